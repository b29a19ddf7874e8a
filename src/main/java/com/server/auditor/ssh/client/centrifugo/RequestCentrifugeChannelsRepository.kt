/*
 * Requests Centrifugo private-subscription channel tokens for one client id from the sync REST API
 * and turns every HTTP status and Exception into a RequestChannelsResult. The suspend method runs
 * the call on the injected network dispatcher and maps non-success codes through toErrorResult.
 * The blocking wrapper runs that same path for callers outside coroutines.
 */
package com.server.auditor.ssh.client.centrifugo

import com.server.auditor.ssh.client.app.RestApiClientFactory
import com.server.auditor.ssh.client.synchronization.api.models.user.CentrifugoChannelTokenList
import com.server.auditor.ssh.client.synchronization.api.models.user.CentrifugoClientId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.json.JSONException
import java.io.IOException

class RequestCentrifugeChannelsRepository(
    private val restApiClientFactory: RestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher
) {
    sealed class RequestChannelsResult {
        data class Success(val channels: CentrifugoChannelTokenList) : RequestChannelsResult()
        object Unauthorized : RequestChannelsResult()
        object NetworkError : RequestChannelsResult()
        object Forbidden : RequestChannelsResult()
        object UnknownError : RequestChannelsResult()
    }

    /**
     * Only 401 and 403 get their own results; any other code, for example 404 or 500, becomes
     * UnknownError.
     */
    private fun toErrorResult(code: Int): RequestChannelsResult {
        return when (code) {
            401 -> RequestChannelsResult.Unauthorized
            403 -> RequestChannelsResult.Forbidden
            else -> RequestChannelsResult.UnknownError
        }
    }

    suspend fun requestCentrifugoChannels(clientId: String): RequestChannelsResult {
        // This call sits outside the try, so anything the factory throws reaches the caller
        // unconverted.
        val api = restApiClientFactory.syncRestInterface()
        try {
            if (api == null) return RequestChannelsResult.UnknownError

            val response = withContext(networkDispatcher) {
                api.requestPrivateSubscriptionToken(CentrifugoClientId(clientId))
            }
            val result = response.body()
            // A successful status with a null body, such as 204, falls to toErrorResult and yields
            // UnknownError.
            if (response.isSuccessful && result != null) {
                return RequestChannelsResult.Success(result)
            } else {
                return toErrorResult(response.code())
            }

        } catch (jex: JSONException) {
        } catch (ioe: IOException) {
            // IOException covers connection and read failures, which are reported apart from
            // server-side errors.
            return RequestChannelsResult.NetworkError
        } catch (cex: CancellationException) {
            // Cancellation is rethrown so the coroutine still cancels instead of being reported as
            // UnknownError.
            throw cex
        } catch (ex: Exception) {
        }

        // Reached only after a JSONException or another Exception was swallowed above.
        return RequestChannelsResult.UnknownError
    }

    fun requestCentrifugoChannelsBlocking(clientId: String): RequestChannelsResult {
        // Blocks the calling thread until the request completes; the network step still switches
        // to networkDispatcher.
        return runBlocking {
            return@runBlocking requestCentrifugoChannels(clientId)
        }
    }
}
