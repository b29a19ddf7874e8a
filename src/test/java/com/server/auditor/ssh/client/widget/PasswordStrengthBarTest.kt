/*
 * Checks how PasswordStrengthBar colours its three segments for zxcvbn scores, and that an empty
 * password clears them.
 */
package com.server.auditor.ssh.client.widget

import android.view.ContextThemeWrapper
import android.view.View
import com.nulabinc.zxcvbn.Strength
import com.server.auditor.ssh.client.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordStrengthBarTest {

    private val bar = PasswordStrengthBar(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * The shadow reports which drawable resource each segment's background was created from.
     */
    private fun segments() = listOf(R.id.view1, R.id.view2, R.id.view3)
        .map { shadowOf(bar.findViewById<View>(it).background).createdFromResId }

    /**
     * Password and score are set directly, so no zxcvbn estimate runs.
     */
    private fun strength(password: String, score: Int) = Strength().apply {
        this.password = password
        this.score = score
    }

    @Test
    fun scoreLightsItsSegments() {
        val bg = R.drawable.pass_strength_bg
        assertEquals(listOf(bg, bg, bg), segments())
        // Score 4 lights all three segments green, score 3 lights the first two yellow, and score
        // 2 lights only the first red.
        bar.setStrength(strength("correct horse battery staple", 4))
        val green = R.drawable.pass_strength_green
        assertEquals(listOf(green, green, green), segments())
        bar.setStrength(strength("Tr0ub4dor&3", 3))
        val yellow = R.drawable.pass_strength_yellow
        assertEquals(listOf(yellow, yellow, bg), segments())
        bar.setStrength(strength("password", 2))
        assertEquals(listOf(R.drawable.pass_strength_red, bg, bg), segments())
    }

    @Test
    fun emptyPasswordLightsNothingWhateverItsScore() {
        bar.setStrength(strength("correct horse battery staple", 4))
        // The empty password wins over score 4 and resets the segments lit by the previous call.
        bar.setStrength(strength("", 4))
        val bg = R.drawable.pass_strength_bg
        assertEquals(listOf(bg, bg, bg), segments())
    }
}
