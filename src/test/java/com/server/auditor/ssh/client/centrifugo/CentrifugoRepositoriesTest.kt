/*
 * Tests the two Centrifugo repositories against a MockWebServer. Each test queues canned replies,
 * points the sync service URL at the server, and calls a repository built on a
 * RestApiClientFactory. It then asserts both the mapped result and what the server received.
 * Status codes, a dead server and a missing API key each map to a fixed result value.
 */
package com.server.auditor.ssh.client.centrifugo

import com.server.auditor.ssh.client.app.RestApiClientFactory
import com.server.auditor.ssh.client.centrifugo.RequestCentrifugeChannelsRepository.RequestChannelsResult
import com.server.auditor.ssh.client.centrifugo.RequestCentrifugeTokenRepository.RequestTokenResult
import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.synchronization.api.models.user.CentrifugeToken
import com.server.auditor.ssh.client.synchronization.api.models.user.CentrifugoChannelTokenList
import com.server.auditor.ssh.client.synchronization.retrofit.RetrofitHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CentrifugoRepositoriesTest {

    private val server = MockWebServer()
    /**
     * The key set here comes back in the first test as the header "DeviceToken device-key".
     */
    private val factory = RestApiClientFactory(ApiKey("device-key"))
    private val tokenRepository = RequestCentrifugeTokenRepository(factory, Dispatchers.IO)
    private val channelsRepository = RequestCentrifugeChannelsRepository(factory, Dispatchers.IO)

    @Before
    fun setUp() {
        server.start()
        // Runs before each test's requests, so this run's calls reach the mock server.
        RetrofitHelper.SYNC_SERVICE_URL = server.url("/").toString()
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun tokenIsRequestedWithTheDeviceKey() {
        server.enqueue(MockResponse().setBody("""{"token":"conn-token"}"""))
        // The token request is a suspend call, so the test drives it with runBlocking.
        val result = runBlocking { tokenRepository.requestCentrifugoToken() }
        assertEquals(RequestTokenResult.Success(CentrifugeToken("conn-token")), result)
        assertEquals("DeviceToken device-key", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun channelTokensAreRequestedForTheClientId() {
        server.enqueue(MockResponse().setBody("""{"channels":[{"channel":"user#1","token":"ch-token"}]}"""))
        // The blocking variant needs no coroutine and returns the same result type.
        val result = channelsRepository.requestCentrifugoChannelsBlocking("client-9")
        val expected = CentrifugoChannelTokenList(listOf(CentrifugoChannelTokenList.ChannelToken("user#1", "ch-token")))
        assertEquals(RequestChannelsResult.Success(expected), result)
        // The client id goes out as the JSON body of the POST.
        assertEquals("""{"client":"client-9"}""", server.takeRequest().body.readUtf8())
    }

    @Test
    fun failuresMapToTheirResults() {
        // 401 and 403 each get their own result; 500 and a bodyless 204 both end as UnknownError.
        val cases = listOf(
            MockResponse().setResponseCode(401) to (RequestTokenResult.Unauthorized to RequestChannelsResult.Unauthorized),
            MockResponse().setResponseCode(403) to (RequestTokenResult.Forbidden to RequestChannelsResult.Forbidden),
            MockResponse().setResponseCode(500) to (RequestTokenResult.UnknownError to RequestChannelsResult.UnknownError),
            MockResponse().setResponseCode(204) to (RequestTokenResult.UnknownError to RequestChannelsResult.UnknownError)
        )
        for ((response, expected) in cases) {
            // Each call consumes one queued reply, so the same response is queued once per
            // repository.
            server.enqueue(response)
            assertEquals(expected.first, runBlocking { tokenRepository.requestCentrifugoToken() })
            server.enqueue(response)
            assertEquals(expected.second, runBlocking { channelsRepository.requestCentrifugoChannels("client-9") })
        }

        // With the server down the connection fails, and both repositories report this as
        // NetworkError.
        server.shutdown()
        assertEquals(RequestTokenResult.NetworkError, runBlocking { tokenRepository.requestCentrifugoToken() })
        assertEquals(RequestChannelsResult.NetworkError, runBlocking { channelsRepository.requestCentrifugoChannels("client-9") })
    }

    @Test
    fun withoutApiKeyNothingIsSent() {
        // Without a key the factory returns no client, so both calls give UnknownError and nothing
        // reaches the server.
        val noKey = RestApiClientFactory(null)
        assertEquals(RequestTokenResult.UnknownError, runBlocking {
            RequestCentrifugeTokenRepository(noKey, Dispatchers.IO).requestCentrifugoToken()
        })
        assertEquals(RequestChannelsResult.UnknownError, runBlocking {
            RequestCentrifugeChannelsRepository(noKey, Dispatchers.IO).requestCentrifugoChannels("client-9")
        })
        assertEquals(0, server.requestCount)
    }
}
