/*
 * Binds all three pages of both onboarding carousels and checks each page's title, message and
 * image. OnboardingCardAdapter gives every page a picture, while OnboardingCardCompactAdapter
 * gives one only to the first. Both adapters reject a position past the last page.
 */
package com.server.auditor.ssh.client.navigation.teamtrialviasharing

import android.view.ContextThemeWrapper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.requestsResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OnboardingCardAdapterTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Cards are inflated under AppTheme so that theme attributes in their layouts resolve.
     */
    private val themed = ContextThemeWrapper(app, R.style.AppTheme)
    /**
     * Titles and messages are expected in page order, so each list index equals the position.
     */
    private val titles = listOf(
        R.string.create_team_promo_first_panel_title,
        R.string.create_team_promo_second_panel_title,
        R.string.create_team_promo_third_panel_title
    )
    private val messages = listOf(
        R.string.create_team_promo_first_panel_message,
        R.string.create_team_promo_second_panel_message,
        R.string.create_team_promo_third_panel_message
    )

    /** Binds each page into a new holder, checks its texts and returns its image view. */
    private fun <VH : RecyclerView.ViewHolder> bindPages(adapter: RecyclerView.Adapter<VH>): List<SimpleDraweeView> {
        // Both adapters must report exactly three pages.
        assertEquals(3, adapter.itemCount)
        return (0..2).map { position ->
            val holder = adapter.createViewHolder(FrameLayout(themed), 0)
            adapter.bindViewHolder(holder, position)
            val card = holder.itemView
            assertEquals(app.getString(titles[position]), card.findViewById<TextView>(R.id.card_title).text.toString())
            assertEquals(app.getString(messages[position]), card.findViewById<TextView>(R.id.card_message).text.toString())
            // The map's last expression, the page's image view, is what bindPages returns.
            card.findViewById(R.id.image)
        }
    }

    @Test
    fun fullCarouselShowsTheThemeImageOnEveryPage() {
        val images = bindPages(OnboardingCardAdapter())
        // requestsResource compares the controller's image request with one built for the resource
        // URI.
        assertTrue(images[0].requestsResource(R.drawable.ttvs_onboarding_first))
        assertTrue(images[1].requestsResource(R.drawable.ttvs_onboarding_second))
        assertTrue(images[2].requestsResource(R.drawable.ttvs_onboarding_third))
    }

    @Test
    fun compactCarouselShowsAnImageOnTheFirstPageOnly() {
        val images = bindPages(OnboardingCardCompactAdapter())
        assertTrue(images[0].requestsResource(R.drawable.create_team_tablet_promo_second))
        // A null controller shows that no image request was set on these pages' views.
        assertNull(images[1].controller)
        assertNull(images[2].controller)
    }

    @Test
    fun positionPastTheLastPageThrows() {
        for (adapter in listOf(OnboardingCardAdapter(), OnboardingCardCompactAdapter())) {
            val holder = adapter.createViewHolder(FrameLayout(themed), 0)
            // Position 3 is one past the last page, and both adapters throw
            // IllegalArgumentException for it.
            assertThrows(IllegalArgumentException::class.java) { adapter.bindViewHolder(holder, 3) }
        }
    }
}
