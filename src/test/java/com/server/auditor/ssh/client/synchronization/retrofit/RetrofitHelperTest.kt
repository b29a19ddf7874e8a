/*
 * Sends the same subscribe POST through each of RetrofitHelper's four sync clients to a
 * MockWebServer. For each one it checks the method, the body, the Authorization header and the
 * device headers. The clients differ in whether a key is attached and whether Gson writes null
 * fields.
 */
package com.server.auditor.ssh.client.synchronization.retrofit

import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.synchronization.api.models.user.CentrifugoClientId
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RetrofitHelperTest {

    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // Set before the clients are built below, so all four target this server.
        RetrofitHelper.SYNC_SERVICE_URL = server.url("/").toString()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun syncClientsSendTheirHeadersAndKeepMethodAndBody() {
        // client to (expected Authorization header, expected body for a null client id)
        val clients = listOf(
            RetrofitHelper.getAuthSyncRestInterface(ApiKey("key-a")) to ("DeviceToken key-a" to """{"client":null}"""),
            RetrofitHelper.getAuthSyncRestInterfaceWithoutSerializeNulls(ApiKey("key-b")) to ("DeviceToken key-b" to "{}"),
            RetrofitHelper.getAuthSyncRestInterface() to (null to "{}"),
            RetrofitHelper.getRegularSyncRestInterface() to (null to """{"client":null}""")
        )
        for ((client, expected) in clients) {
            // One reply is queued per client, so takeRequest then returns that client's request.
            server.enqueue(MockResponse().setBody("""{"channels":[]}"""))
            // A null client id shows whether the client's Gson writes nulls: the body is either
            // {"client":null} or {}.
            runBlocking { client.requestPrivateSubscriptionToken(CentrifugoClientId(null)) }
            val request = server.takeRequest()
            assertEquals("POST", request.method)
            assertEquals(expected.second, request.body.readUtf8())
            // Only the two clients given an ApiKey send "DeviceToken <key>"; the others send no
            // Authorization header.
            assertEquals(expected.first, request.getHeader("Authorization"))
            // All four clients add the same app version and platform headers.
            assertEquals("1.0", request.getHeader("X-DEVICE-APP-VERSION"))
            assertEquals("Google", request.getHeader("X-DEVICE-PLATFORM"))
        }
        assertNotNull(RetrofitHelper.getHaveIBeenPwnedRestInterface())
    }
}
