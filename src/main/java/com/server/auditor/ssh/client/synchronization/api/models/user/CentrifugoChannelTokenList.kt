/*
 * Gson model of the subscribe reply: a "channels" array whose entries each pair a channel name
 * with its own token.
 */
package com.server.auditor.ssh.client.synchronization.api.models.user

import com.google.gson.annotations.SerializedName

data class CentrifugoChannelTokenList(@SerializedName("channels") val channels: List<ChannelToken>) {

    data class ChannelToken(
        @SerializedName("channel") val channel: String,
        @SerializedName("token") val token: String
    )
}
