package com.github.dalsanix.kriper.services.copyrightblock

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.github.dalsanix.kriper.R
import com.github.dalsanix.kriper.services.api.APIService
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetAddress
import java.net.URL

/**
 * The blocked ids outlast a failed fetch: an error answer, then no server at all.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CopyrightBlockTest {
    @Test
    fun failedFetchKeepsTheIdsAlreadyKept() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The API server plays at the address the app is set to
        val port = URL(context.getString(R.string.api_base_url)).port
        val server = MockWebServer()
        server.start(InetAddress.getByName("127.0.0.1"), port)
        try {
            // Two ids, one per line.
            server.enqueue(MockResponse().setBody("101\n202\n"))
            val first = CopyrightBlock(context, APIService())
            // Nothing has been fetched or kept yet, so 101 reads as not blocked.
            assertFalse(first.isBlocked("101"))
            runBlocking { first.tryInit().join() }
            assertEquals("/blocked-stories", server.takeRequest().path)
            assertTrue(first.isBlocked("101"))
            assertTrue(first.isBlocked("202"))
            assertFalse(first.isBlocked("303"))

            server.enqueue(MockResponse().setResponseCode(500))
            // A fresh instance, so any id it reports as blocked has to come from what the first
            // one kept.
            val afterError = CopyrightBlock(context, APIService())
            runBlocking { afterError.tryInit().join() }
            assertTrue(afterError.isBlocked("101"))
            assertTrue(afterError.isBlocked("202"))
            assertFalse(afterError.isBlocked("303"))
        } finally {
            server.shutdown()
        }

        // After shutdown, nothing listens on the port at all.
        val serverDown = CopyrightBlock(context, APIService())
        runBlocking { serverDown.tryInit().join() }
        assertTrue(serverDown.isBlocked("101"))
        assertFalse(serverDown.isBlocked("303"))
    }
}
