/*
 * Binds three invite rows in InviteMemberAdapter and checks each row's texts, wheel colour,
 * spinning state and stable id. The application instance and Fresco set-up, which
 * TermiusApplication.onCreate provides under Robolectric, are asserted first.
 */
package com.server.auditor.ssh.client.navigation.teamtrialviasharing

import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.backends.pipeline.Fresco
import com.pnikosis.materialishprogress.ProgressWheel
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.app.TermiusApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class InviteMemberAdapterTest {

    @Test
    fun bindsEachInviteWithItsProgressState() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric creates the manifest's application, and its onCreate stored this instance
        // and initialised Fresco.
        assertSame(app, TermiusApplication.getInstance())
        assertTrue(Fresco.hasBeenInitialized())

        val adapter = InviteMemberAdapter()
        adapter.items.addAll(
            listOf(
                InviteMemberItem(40, 0, "ann@example.com", "Sending invite"),
                InviteMemberItem(41, 1, "bob@example.com", "Invite failed"),
                InviteMemberItem(42, 2, "cid@example.com", "Invite sent")
            )
        )
        assertTrue(adapter.hasStableIds())
        assertEquals(3, adapter.itemCount)

        // Expected bar colours by position: blue for the first row, red for the second and green
        // for the third.
        val colors = listOf(R.color.palette_blue, R.color.palette_red, R.color.palette_green)
        val parent = FrameLayout(app)
        for (position in 0..2) {
            val item = adapter.items[position]
            // Each row gets a fresh holder, with view type 0.
            val holder = adapter.createViewHolder(parent, 0)
            adapter.bindViewHolder(holder, position)
            val row = holder.itemView
            assertEquals(item.email, row.findViewById<TextView>(R.id.member_email).text.toString())
            assertEquals(item.message, row.findViewById<TextView>(R.id.result_message).text.toString())
            val wheel = row.findViewById<ProgressWheel>(R.id.progressWheel)
            assertEquals(ContextCompat.getColor(app, colors[position]), wheel.barColor)
            // Only the first row spins; the others stop with the wheel full at 1.0.
            assertEquals(position == 0, wheel.isSpinning)
            if (position > 0) assertEquals(1.0f, wheel.progress, 0f)
            // getItemId returns the item's own id, 40 to 42, which matches hasStableIds.
            assertEquals(item.itemId, adapter.getItemId(position))
        }
    }
}
