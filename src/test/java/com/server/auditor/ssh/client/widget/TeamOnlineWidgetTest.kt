/*
 * Checks TeamOnlineWidget's team name, its three avatar slots and its online counter. Entries fill
 * the slots from the third backwards. Each slot shows a photo when one is given, or otherwise a
 * letter over a numbered stock avatar picked by id or by email length. The counter shows the list
 * size when the list holds more than three users.
 */
package com.server.auditor.ssh.client.widget

import android.graphics.Color
import android.net.Uri
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.requests
import com.server.auditor.ssh.client.requestsResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TeamOnlineWidgetTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Inflated under AppTheme so that theme attributes in the layout resolve.
     */
    private val widget = TeamOnlineWidget(ContextThemeWrapper(app, R.style.AppTheme))

    private fun image(id: Int) = widget.findViewById<SimpleDraweeView>(id)
    private fun text(id: Int) = widget.findViewById<TextView>(id)
    /**
     * The !! fails the test if the image has no rounding params.
     */
    private fun SimpleDraweeView.borderColor() = hierarchy.roundingParams!!.borderColor

    @Test
    fun showsTeamNameAndOnlineUsers() {
        widget.setTeamName("Ops team")
        assertEquals("Ops team", text(R.id.team_name).text.toString())

        val photo = Uri.parse("https://example.com/ann.png")
        // Four entries fill three slots: the fourth, dan, gets no slot and only adds to the
        // counter.
        widget.setOnlineUsers(
            listOf(
                TeamOnlineWidget.OnlineEntity("ann@example.com", true, photo, 5),
                TeamOnlineWidget.OnlineEntity("bob@example.com", false, null, 20),
                TeamOnlineWidget.OnlineEntity("cid@example.io", true, null, 0),
                TeamOnlineWidget.OnlineEntity("dan@example.com", true, null, 3)
            )
        )
        val accent = ContextCompat.getColor(app, R.color.accent_ui_color)

        // The list's first entry fills the third slot.
        assertTrue(image(R.id.third_image).requests(photo))
        // When a photo is shown, the letter is hidden.
        assertEquals(View.GONE, text(R.id.third_letter).visibility)
        // Entries with true as the second value get the accent border; bob's false gives a
        // transparent one.
        assertEquals(accent, image(R.id.third_image).borderColor())

        // Avatar by user id: 20 % 9 = 2.
        assertEquals("B", text(R.id.second_letter).text.toString())
        assertEquals(View.VISIBLE, text(R.id.second_letter).visibility)
        // Index 2 selects ic_simple_avatar_3, since the drawable number is the index plus one.
        assertTrue(image(R.id.second_image).requestsResource(R.drawable.ic_simple_avatar_3))
        assertEquals(Color.TRANSPARENT, image(R.id.second_image).borderColor())

        // Without an id, by email length: 14 % 9 = 5.
        assertEquals("C", text(R.id.first_letter).text.toString())
        // Index 5 gives ic_simple_avatar_6, and the letter is the email's first character in upper
        // case.
        assertTrue(image(R.id.first_image).requestsResource(R.drawable.ic_simple_avatar_6))
        assertEquals(accent, image(R.id.first_image).borderColor())

        assertEquals(View.VISIBLE, text(R.id.counter).visibility)
        // The counter shows the whole list's size, not the number of users left over.
        assertEquals("4", text(R.id.counter).text.toString())
    }

    @Test
    fun counterIsHiddenForThreeUsersOrFewer() {
        // Four users go in first, so the counter has been shown before the call with three.
        widget.setOnlineUsers(
            List(4) { TeamOnlineWidget.OnlineEntity("user$it@example.com", true, null, it + 1L) }
        )
        widget.setOnlineUsers(
            List(3) { TeamOnlineWidget.OnlineEntity("user$it@example.com", true, null, it + 1L) }
        )
        // A shorter list hides the counter again rather than leaving the earlier state.
        assertEquals(View.GONE, text(R.id.counter).visibility)
    }

    @Test
    fun slotsLeftEmptyByAShorterListAreHidden() {
        widget.setOnlineUsers(
            List(3) { TeamOnlineWidget.OnlineEntity("user$it@example.com", true, null, it + 1L) }
        )
        // One user lands in the third slot, and the second and first slots, filled by the previous
        // call, must be hidden.
        widget.setOnlineUsers(listOf(TeamOnlineWidget.OnlineEntity("ann@example.com", true, null, 5)))
        assertEquals(View.VISIBLE, image(R.id.third_image).visibility)
        for (id in listOf(R.id.second_image, R.id.second_letter, R.id.first_image, R.id.first_letter)) {
            assertEquals(View.GONE, widget.findViewById<View>(id).visibility)
        }
    }
}
