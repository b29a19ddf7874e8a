/*
 * Checks connectivity once and passes the answer to a callback. The ConnectivityManager lookup
 * runs on the IO dispatcher, and the Boolean is delivered on the main dispatcher.
 */
package com.server.auditor.ssh.client.utils

import android.content.Context
import android.net.ConnectivityManager
import com.server.auditor.ssh.client.app.TermiusApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Reads the network state off the main thread and reports it on the main thread.
fun asyncOnlineChecker(callback: (Boolean) -> Unit) {
    // Each call builds a new scope, and nothing here cancels it, so the launched work is not tied
    // to any caller's lifecycle.
    val scope = CoroutineScope(Dispatchers.IO)
    val context = TermiusApplication.getAppContext()
    scope.launch {
        val cm = context.getSystemService(
            Context.CONNECTIVITY_SERVICE
        ) as ConnectivityManager

        val activeNetwork = cm.activeNetworkInfo

        withContext(Dispatchers.Main) {
            // When there is no active network, the device counts as offline and the callback
            // receives false.
            val isConnected = (activeNetwork != null &&
                    activeNetwork.isConnected)
            callback(isConnected)
        }
    }
}
