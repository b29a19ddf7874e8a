package com.server.auditor.ssh.client.app

import com.server.auditor.ssh.client.synchronization.api.models.ApiKey
import com.server.auditor.ssh.client.synchronization.retrofit.RetrofitHelper
import com.server.auditor.ssh.client.synchronization.retrofit.SyncRestInterface

/**
 * Builds the authorised sync client for the device's API key; without a key there is no client.
 */
class RestApiClientFactory(private val apiKey: ApiKey?) {

    /**
     * Returns null when no API key was given, so no request is possible and callers must handle
     * that case.
     */
    fun syncRestInterface(): SyncRestInterface? =
        apiKey?.let { RetrofitHelper.getAuthSyncRestInterface(it) }
}
