/*
 * Runs NetworkClient requests synchronously against the server that StandInServerRule sets up. For
 * a found resource, a missing path and a rejected registration, it checks the success flag, the
 * status, and the body or message. The first request uses the method and url builder calls, and
 * the later ones use setMethod and setUrl, so both forms are exercised.
 */
package com.qualadex.android.network

import com.qualadex.android.StandInServerRule
import com.qualadex.android.model.user.UserRegistration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NetworkClientTest {

    @get:Rule
    val standIn = StandInServerRule()

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun requestsReachTheConfiguredServerAndReportItsAnswer() {
        val response = NetworkClient.Builder(context).method(NetworkClient.Method.GET)
            .url("https://api.example/api/v3/categories").buildAndRunSynchronously()
        assertTrue(response.successful)
        assertEquals(200, response.status)
        assertTrue(response.content!!.contains("Pharmacology"))

        val missing = NetworkClient.Builder(context).setMethod(NetworkClient.Method.GET)
            .setUrl("https://api.example/api/v3/nothing_here").buildAndRunSynchronously()
        assertFalse(missing.successful)
        assertEquals(404, missing.status)
        // A 404 carries a message that names the requested path.
        assertEquals("No content at /api/v3/nothing_here", missing.message)

        // A registration with an empty email is answered with 422 and a non-empty message.
        val invalid = NetworkClient.Builder(context).setMethod(NetworkClient.Method.POST)
            .setUrl("https://api.example/api/v3/registrations")
            .setRequestBody(UserRegistration("Guest", "", "secret").toString()).buildAndRunSynchronously()
        assertEquals(422, invalid.status)
        assertTrue(invalid.message!!.isNotEmpty())
    }
}
