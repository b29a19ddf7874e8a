/*
 * Gson model of the token reply, {"token": ...}, returned by requestCentrifugoToken.
 */
package com.server.auditor.ssh.client.synchronization.api.models.user

import com.google.gson.annotations.SerializedName

data class CentrifugeToken(@SerializedName("token") val token: String)
