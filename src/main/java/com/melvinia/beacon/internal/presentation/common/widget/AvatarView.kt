/*
 * A circular avatar built from two stacked children on a grey oval: a centered initials label
 * underneath and a photo on top. One call sets both. An empty photo lets the initials show
 * through.
 */
package com.melvinia.beacon.internal.presentation.common.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/** A round avatar: the person's photo, over their initials. */
class AvatarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * White centered text, so the initials read on the grey oval.
     */
    private val initials = TextView(context).apply { gravity = Gravity.CENTER; setTextColor(Color.WHITE) }
    private val photo = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }

    init {
        // The oval fill gives the initials a round backdrop while no photo is shown.
        background = GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.rgb(0x5C, 0x6B, 0x7A)) }
        addView(initials, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added after the initials, so FrameLayout draws the photo on top of them.
        addView(photo, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun renderAvatarOrInitials(initials: String?, photoUrl: String?) {
        this.initials.text = initials
        // A null or blank URL clears the photo to reveal the initials. Otherwise Glide loads it
        // cropped to a circle.
        if (photoUrl.isNullOrBlank()) photo.setImageDrawable(null) else Glide.with(this).load(photoUrl).circleCrop().into(photo)
    }

    /**
     * Shows the initials and clears any photo.
     */
    fun renderInitials(initials: String) = renderAvatarOrInitials(initials, null)
}
