/*
 * An Html.ImageGetter for TextView HTML. It hands Html an empty placeholder drawable at once, and
 * Glide fills it asynchronously. When the image arrives, the placeholder gains it as a level with
 * matching bounds. The TextView's text is then set again so the new size is measured and drawn.
 */
package com.melvinia.beacon.internal.presentation.common.widget

import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** The images of a thread's HTML: each loads through Glide into its place, then the text is laid out again. */
class GlideImageGetter(private val view: TextView) : Html.ImageGetter {
    override fun getDrawable(source: String?): Drawable {
        // Html needs a drawable right away, so an empty LevelListDrawable at level 0 goes back
        // first.
        val holder = LevelListDrawable()
        Glide.with(view).load(source).into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // Level 1 holds the loaded image, and the bounds take its intrinsic size so it is
                // not drawn at zero size.
                holder.addLevel(1, 1, resource)
                holder.setBounds(0, 0, resource.intrinsicWidth, resource.intrinsicHeight)
                holder.level = 1
                // Assigning the same text forces the TextView to lay out again and pick up the new
                // bounds.
                view.text = view.text
            }

            // Nothing is released here, so the holder keeps showing the image it already has.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
        return holder
    }
}
