/*
 * Keeps the set of blocked story ids in private SharedPreferences. tryInit refreshes the set from
 * the API server in the background, and isBlocked answers from whatever set is stored at the time.
 * Until the first successful fetch, isBlocked returns false for every id.
 */
package com.github.dalsanix.kriper.services.copyrightblock

import android.content.Context
import com.github.dalsanix.kriper.R
import com.github.dalsanix.kriper.services.api.APIService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.io.IOException

/**
 * Knows the stories blocked at their right holders' request. The ids are kept in
 * SharedPreferences, so the last ones fetched still count when a later fetch fails.
 */
class CopyrightBlock(private val context: Context, private val apiService: APIService) {
    private val preferences = context.getSharedPreferences("copyright_block", Context.MODE_PRIVATE)

    /**
     * Fetches the blocked ids off the main thread and keeps them; on failure the kept ids stay.
     */
    fun tryInit(): Job = CoroutineScope(Dispatchers.IO + SupervisorJob()).launch {
        try {
            val ids = apiService.getBlockedStoryIds(context.getString(R.string.api_base_url))
            // Replaces the whole set, so ids the server no longer lists stop counting; apply
            // writes to disk asynchronously.
            preferences.edit().putStringSet(BLOCKED_IDS_KEY, ids).apply()
        } catch (e: IOException) {
            // Server unreachable or failing: keep the ids of the last successful fetch
        }
    }

    fun isBlocked(storyId: String): Boolean {
        // Reads the stored set on every call, so the answer changes as soon as a background fetch
        // has saved a new set.
        return preferences.getStringSet(BLOCKED_IDS_KEY, emptySet())?.contains(storyId) == true
    }

    private companion object {
        const val BLOCKED_IDS_KEY = "blocked_ids"
    }
}
