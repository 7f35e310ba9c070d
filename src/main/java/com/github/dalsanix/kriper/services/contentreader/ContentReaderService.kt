/*
 * Reads whole text assets through the injected openAsset function, mapping each kind of content to
 * a fixed relative path.
 */
package com.github.dalsanix.kriper.services.contentreader

import java.io.IOException
import java.io.InputStream

/**
 * Reads the bundled content: the index JSON, each story's markdown and its short description.
 * openAsset opens a file by its path inside the app's assets.
 */
class ContentReaderService(private val openAsset: (path: String) -> InputStream) {
    /**
     * A missing index yields an empty string rather than null.
     */
    fun readIndex(): String = read(INDEX_PATH) ?: ""

    fun readStoryMarkdown(storyId: String): String? = read("stories/$storyId.md")

    fun readShortDescription(storyId: String): String? = read("descriptions/$storyId.txt")

    // Null when the asset is missing
    private fun read(path: String): String? = try {
        // use closes the stream even when reading fails; only an IOException becomes null, and any
        // other exception reaches the caller.
        openAsset(path).bufferedReader().use { it.readText() }
    } catch (e: IOException) {
        null
    }

    companion object {
        const val INDEX_PATH = "index.json"
    }
}
