/*
 * Checks that asyncOnlineChecker reports the active network's connected state to a callback on the
 * main looper. It covers a connected network, a disconnected one and a missing one, each set
 * through the ConnectivityManager shadow.
 */
package com.server.auditor.ssh.client.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class AsyncOnlineCheckerTest {

    /** Runs the check and idles the main looper until its callback has run there. */
    private fun check(): Boolean {
        // Stays null until the callback runs, which is how the wait loop knows it is done.
        var result: Boolean? = null
        asyncOnlineChecker {
            assertEquals(Looper.getMainLooper(), Looper.myLooper())
            result = it
        }
        // The result can arrive after asyncOnlineChecker returns, so the loop sleeps and idles the
        // main looper for up to 5000 ms.
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // If no result came within the deadline, !! throws here.
        return result!!
    }

    @Test
    fun reportsWhetherTheActiveNetworkIsConnected() {
        val cm = RuntimeEnvironment.getApplication()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val shadow = shadowOf(cm)
        shadow.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        assertEquals(true, check())
        shadow.setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED
            )
        )
        assertEquals(false, check())
        // No active network at all also counts as offline.
        shadow.setActiveNetworkInfo(null)
        assertEquals(false, check())
    }
}
