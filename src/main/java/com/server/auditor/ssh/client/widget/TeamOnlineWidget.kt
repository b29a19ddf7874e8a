/*
 * Shows a team name, up to three member avatars and a counter for larger teams. setOnlineUsers
 * fills the three image slots from the first list entries, in order. Each slot shows either a
 * loaded picture or an initial letter over a placeholder avatar, with a border colored by online
 * status. setTeamName only sets a label. Both methods look views up by id on every call, so they
 * depend on the layout that the constructors inflate.
 */
package com.server.auditor.ssh.client.widget

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.facebook.drawee.view.SimpleDraweeView
import com.server.auditor.ssh.client.R
import com.server.auditor.ssh.client.pincode.pattern.theme.ThemeAttributeResolver
import java.util.Locale
import kotlin.math.abs

class TeamOnlineWidget : ConstraintLayout {

    /**
     * Placeholder avatars. An entry picks one by its userId, or by its email length, modulo the
     * size of this list, so equal inputs always give the same image.
     */
    private val avatarResIds = listOf<Int>(
        R.drawable.ic_simple_avatar_1,
        R.drawable.ic_simple_avatar_2,
        R.drawable.ic_simple_avatar_3,
        R.drawable.ic_simple_avatar_4,
        R.drawable.ic_simple_avatar_5,
        R.drawable.ic_simple_avatar_6,
        R.drawable.ic_simple_avatar_7,
        R.drawable.ic_simple_avatar_8,
        R.drawable.ic_simple_avatar_9
    )

    constructor(context: Context) : super(context) {
        init()
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        LayoutInflater.from(context)
            .inflate(R.layout.team_online_widget, this)
    }

    fun setOnlineUsers(onlineList: List<OnlineEntity>) {
        // Slot i takes list entry i, so the first entry goes into the view with id third_image.
        // The letters list uses the same order, so letters[i] overlays imageViews[i].
        val imageViews = listOf(
            findViewById<SimpleDraweeView>(R.id.third_image),
            findViewById<SimpleDraweeView>(R.id.second_image),
            findViewById<SimpleDraweeView>(R.id.first_image)
        )

        val letters = listOf(
            findViewById<AppCompatTextView>(R.id.third_letter),
            findViewById<AppCompatTextView>(R.id.second_letter),
            findViewById<AppCompatTextView>(R.id.first_letter)
        )

        // The counter shows the full list size, not the number of users left over. It appears only
        // when there are more entries than the three slots; for example, five users show "5".
        if (onlineList.size > imageViews.size) {
            findViewById<AppCompatTextView>(R.id.counter).text = "${onlineList.size}"
            findViewById<AppCompatTextView>(R.id.counter).visibility = View.VISIBLE
        } else {
            findViewById<AppCompatTextView>(R.id.counter).visibility = View.GONE
        }

        // Resolved once per call from the theme's accent attribute and reused for the border of
        // every online entry.
        val onlineBorderColor = ContextCompat.getColor(
            context,
            ThemeAttributeResolver.resolve(
                context,
                R.attr.accentUIColor
            )
        )

        for (i in imageViews.indices) {
            val currentImageView = imageViews[i]
            // Slots past the end of the list are hidden, so nothing from an earlier, longer call
            // stays visible.
            if (i <= onlineList.lastIndex) {
                val currentOnlineEntity = onlineList[i]
                // With a picture URI the letter is hidden. Without one, the first character of the
                // uppercased email is drawn over a placeholder avatar.
                if (currentOnlineEntity.imageUri != null) {
                    currentImageView.visibility = View.VISIBLE
                    currentImageView.setImageURI(currentOnlineEntity.imageUri, context)
                    letters[i].visibility = View.GONE
                } else {
                    letters[i].text =
                        currentOnlineEntity.email.toUpperCase(Locale.ROOT).first()
                            .toString()
                    letters[i].visibility = View.VISIBLE

                    currentImageView.visibility = View.VISIBLE
                    if (currentOnlineEntity.userId != 0L) {
                        // A negative id gives a negative remainder, which abs turns into a valid
                        // index. For example, userId -11 gives -11 % 9 = -2, so index 2.
                        val indexRes = abs(currentOnlineEntity.userId % avatarResIds.size).toInt()
                        currentImageView.setActualImageResource(avatarResIds[indexRes])
                    } else {
                        // A userId of 0 falls back to the email length. For example, an
                        // 11-character email gives 11 % 9 = 2.
                        val indexRes = abs(currentOnlineEntity.email.length % avatarResIds.size)
                        currentImageView.setActualImageResource(avatarResIds[indexRes])
                    }
                }
                // The rounding params are read, changed and assigned back to the hierarchy. If
                // none are set, the safe calls skip the border change.
                val roundingParams = currentImageView.hierarchy.roundingParams
                if (currentOnlineEntity.isOnline) {
                    roundingParams?.setBorderColor(onlineBorderColor)
                } else {
                    roundingParams?.setBorderColor(Color.TRANSPARENT)
                }
                currentImageView.hierarchy.roundingParams = roundingParams
            } else {
                currentImageView.visibility = View.GONE
                letters[i].visibility = View.GONE
            }
        }
    }

    fun setTeamName(teamName: String) {
        findViewById<AppCompatTextView>(R.id.team_name).text = teamName
    }

    /**
     * Data for one avatar slot. The email supplies the initial letter and the fallback avatar
     * index, and a userId of 0 sends avatar selection to that fallback.
     */
    data class OnlineEntity(
        val email: String,
        val isOnline: Boolean,
        val imageUri: Uri?,
        val userId: Long
    )
}
