/*
 * Retrofit declarations of the two Centrifugo calls on the sync service: a GET for the connection
 * token, and a POST that sends the client id and gets per-channel tokens.
 */
package com.server.auditor.ssh.client.synchronization.retrofit

import com.server.auditor.ssh.client.synchronization.api.models.user.CentrifugeToken
import com.server.auditor.ssh.client.synchronization.api.models.user.CentrifugoChannelTokenList
import com.server.auditor.ssh.client.synchronization.api.models.user.CentrifugoClientId
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SyncRestInterface {

    /**
     * The paths are relative, so they resolve against the client's base URL, and Response leaves
     * status handling to callers.
     */
    @GET("api/centrifugo/token/")
    suspend fun requestCentrifugoToken(): Response<CentrifugeToken>

    @POST("api/centrifugo/subscribe/")
    suspend fun requestPrivateSubscriptionToken(@Body clientId: CentrifugoClientId): Response<CentrifugoChannelTokenList>
}
