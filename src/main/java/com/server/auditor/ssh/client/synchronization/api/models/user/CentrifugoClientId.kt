/*
 * Subscribe request body; a null client is written or dropped according to Gson setup.
 */
package com.server.auditor.ssh.client.synchronization.api.models.user

import com.google.gson.annotations.SerializedName

data class CentrifugoClientId(@SerializedName("client") val client: String?)
