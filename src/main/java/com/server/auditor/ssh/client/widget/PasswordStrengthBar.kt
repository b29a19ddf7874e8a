/*
 * Shows a zxcvbn password strength as three segments, all lit in one color. Both constructors
 * inflate the layout into this view and collect its three segment views, which start with the
 * neutral background. setStrength maps the password and score to a number of lit segments and one
 * drawable, then paints every other segment neutral.
 */
package com.server.auditor.ssh.client.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.nulabinc.zxcvbn.Strength
import com.server.auditor.ssh.client.R

class PasswordStrengthBar : LinearLayout {

    private lateinit var viewArray: Array<View>

    constructor(context: Context?) : super(context) {
        init()
    }

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        val baseLayout: LinearLayout = LayoutInflater.from(context)
            .inflate(R.layout.password_strength_bar_layout, this) as LinearLayout
        viewArray = arrayOf(
            baseLayout.findViewById(R.id.view1),
            baseLayout.findViewById(R.id.view2),
            baseLayout.findViewById(R.id.view3)
        )
        for (view in viewArray) view.setBackgroundResource(R.drawable.pass_strength_bg)
    }

    fun setStrength(strength: Strength) {
        val score = strength.score
        val activeLinesCount: Int
        val password = strength.password
        // A null or empty password resets the bar to zero lit segments, whatever the score says.
        val isPasswordEmpty = password == null || password.isEmpty()
        val colorId = if (isPasswordEmpty) {
            activeLinesCount = 0
            R.drawable.pass_strength_bg
        } else {
            // Scores 0 to 2 light one red segment, and 3 lights two yellow segments. Any other
            // score, which is 4 on zxcvbn's scale, lights all three green. For example, score 3
            // makes segments 0 and 1 yellow and leaves segment 2 neutral.
            val isPasswordFail = score in 0..2
            if (isPasswordFail) {
                activeLinesCount = 1
                R.drawable.pass_strength_red
            } else {
                if (score == 3) {
                    activeLinesCount = 2
                    R.drawable.pass_strength_yellow
                } else {
                    activeLinesCount = 3
                    R.drawable.pass_strength_green
                }
            }
        }

        // Every segment is repainted, so a lower score clears segments that an earlier call lit.
        for (i in viewArray.indices) {
            if (i < activeLinesCount) viewArray[i].setBackgroundResource(colorId)
            else viewArray[i].setBackgroundResource(R.drawable.pass_strength_bg)
        }
    }

    companion object
}
