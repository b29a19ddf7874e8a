/*
 * Fetches a Centrifugo connection token from the sync REST API and reduces the outcome to a
 * RequestTokenResult. The request runs on the injected network dispatcher. Statuses go through
 * toErrorResult, and caught exceptions become NetworkError or UnknownError.
 */
package com.server.auditor.ssh.client.centrifugo

import com.server.auditor.ssh.client.app.RestApiClientFactory
import com.server.auditor.ssh.client.synchronization.api.models.user.CentrifugeToken
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONException
import java.io.IOException

class RequestCentrifugeTokenRepository(
    private val restApiClientFactory: RestApiClientFactory,
    private val networkDispatcher: CoroutineDispatcher
) {
    sealed class RequestTokenResult {
        data class Success(val centrifugeToken: CentrifugeToken) : RequestTokenResult()
        object Unauthorized : RequestTokenResult()
        object NetworkError : RequestTokenResult()
        object Forbidden : RequestTokenResult()
        object UnknownError : RequestTokenResult()
    }

    /**
     * Maps 401 to Unauthorized and 403 to Forbidden; every other code, including 2xx with no body,
     * gives UnknownError.
     */
    private fun toErrorResult(code: Int): RequestTokenResult {
        return when (code) {
            401 -> RequestTokenResult.Unauthorized
            403 -> RequestTokenResult.Forbidden
            else -> RequestTokenResult.UnknownError
        }
    }

    suspend fun requestCentrifugoToken(): RequestTokenResult {
        // Called outside the try, so its exceptions propagate.
        val api = restApiClientFactory.syncRestInterface()
        try {
            if (api == null) return RequestTokenResult.UnknownError

            val response = withContext(networkDispatcher) {
                api.requestCentrifugoToken()
            }
            val result = response.body()
            // A success status alone is not enough: a null body also goes to toErrorResult.
            if (response.isSuccessful && result != null) {
                return RequestTokenResult.Success(result)
            } else {
                return toErrorResult(response.code())
            }
        } catch (jex: JSONException) {
        } catch (ioe: IOException) {
            return RequestTokenResult.NetworkError
        } catch (cex: CancellationException) {
            // Rethrown to keep coroutine cancellation working.
            throw cex
        } catch (ex: Exception) {
        }

        // Only JSONException or other swallowed Exceptions end here.
        return RequestTokenResult.UnknownError
    }
}
