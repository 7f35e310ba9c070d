/*
 * Fetches data from the app's API server through a plain HttpURLConnection; the base address comes
 * from the caller on each call.
 */
package com.github.dalsanix.kriper.services.api

import java.net.HttpURLConnection
import java.net.URL

/**
 * The app's API server. Its address is a setting (R.string.api_base_url) that the caller passes
 * in.
 */
class APIService {
    /**
     * Ids of the stories blocked at their right holders' request: GET <baseUrl>/blocked-stories
     * answers them as plain text, one id a line. Throws an IOException when the server can't be
     * reached or answers with an error.
     */
    fun getBlockedStoryIds(baseUrl: String): Set<String> {
        val connection = URL("$baseUrl/blocked-stories").openConnection() as HttpURLConnection
        try {
            // useLines closes the reader; lines are trimmed, blank lines dropped and duplicates
            // merged, so the lines a, " b ", an empty line and a give {a, b}.
            return connection.inputStream.bufferedReader().useLines { lines ->
                lines.map { it.trim() }.filter { it.isNotEmpty() }.toSet()
            }
        } finally {
            // Runs on both success and failure.
            connection.disconnect()
        }
    }
}
