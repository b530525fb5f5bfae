/*
 * Data binding adapters let layout XML load images through Coil, turn theme color attributes into
 * tints, backgrounds and text colors, parse hex colors, and set margins, dividers and throttled
 * clicks. The android:src adapters are overloads chosen by the type of the bound expression: a
 * drawable resource id, a Drawable, a URL string with or without a size, or any other value Coil
 * accepts. Color attributes are resolved with MaterialColors against the view's theme and fall
 * back to black when they are missing. Image loads are only enqueued, so each adapter returns
 * before its image appears.
 */
package com.sysano.dakgg.common.databinding

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.callback.IndexClickListener
import com.sysano.dakgg.R
import com.sysano.dakgg.common.extensions.clicks
import com.sysano.dakgg.common.extensions.dpToPx
import com.sysano.dakgg.common.extensions.throttleFirst
import com.google.android.material.color.MaterialColors
import com.melvinia.beacon.internal.presentation.extensions.isNotNullOrEmpty
import decoration.DividerDecoration
import coil.Coil
import coil.request.ImageRequest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import logging.AppLogger

@BindingAdapter("android:src")
fun ImageView.setSrcResource(@DrawableRes res: Int?) {
    // The view's tag holds the last bound id, so binding the same id again skips the reload. For
    // example, binding 5 twice enqueues one request. A null id on a view with no tag loads
    // nothing.
    if (tag != res) {
        val imageEngine = Coil.imageLoader(context)
        val builder = ImageRequest.Builder(context).apply {
            data(res)
            target(this@setSrcResource)
        }
        imageEngine.enqueue(builder.build())
        tag = res
    }
}

@BindingAdapter("android:src")
fun ImageView.setSrcDrawable(drawable: Drawable?) {
    // Unlike the resource-id version, this one keeps no tag and enqueues a new request on every
    // binding.
    val imageEngine = Coil.imageLoader(context)
    val builder = ImageRequest.Builder(context).apply {
        data(drawable)
        target(this@setSrcDrawable)
    }

    imageEngine.enqueue(builder.build())
}

@BindingAdapter("android:src")
fun ImageView.setSrcUrl(url: String?) {
    // A null or empty URL leaves whatever image the view already shows.
    if (url.isNotNullOrEmpty()) {
        val imageEngine = Coil.imageLoader(context)
        val builder = ImageRequest.Builder(context).apply {
            data(url)
            target(this@setSrcUrl)
        }
        imageEngine.enqueue(builder.build())
    }
}

@BindingAdapter("android:src", "app:img_width", "app:img_height")
fun ImageView.setSrcUrlSized(url: String, width: Float, height: Float) {
    val imageEngine = Coil.imageLoader(context)
    val builder = ImageRequest.Builder(context).apply {
        data(url)
        target(this@setSrcUrlSized)
        // The float sizes are truncated to whole pixels, so 48.7 becomes 48.
        size(width.toInt(), height.toInt())
    }

    imageEngine.enqueue(builder.build())
}


@BindingAdapter("android:src")
fun ImageView.setSrcAny(res: Any) {
    // Only exceptions thrown while building or enqueuing the request reach this catch. They are
    // logged and not rethrown.
    try {
        val imageEngine = Coil.imageLoader(context)
        val builder = ImageRequest.Builder(context).apply {
            data(res)
            target(this@setSrcAny)
        }
        imageEngine.enqueue(builder.build())
    } catch (e: Exception) {
        AppLogger.logger.log("setSrcAny error : ${e.message}")
    }
}

@Suppress("DEPRECATION")
@BindingAdapter(
    value = ["app:drawable_named_src", "app:drawable_suffix"],
    requireAll = false
)
fun ImageView.setDrawableNamed(name: String?, suffix: String?) {
    try {
        // The resource name is name and suffix joined, for example "icon" and "_sm" give
        // "icon_sm".
        val resId = context.resources.getIdentifier(
            "$name$suffix",
            "drawable",
            context.packageName
        )

        // getIdentifier returns 0 for an unknown name, and this lookup then throws
        // Resources.NotFoundException. The catch below swallows it and leaves the view unchanged.
        val drawable = ContextCompat.getDrawable(context, resId)
        val imageEngine = Coil.imageLoader(context)
        val builder = ImageRequest.Builder(context).apply {
            data(drawable)
            target(this@setDrawableNamed)
        }
        imageEngine.enqueue(builder.build())
    } catch (e: Resources.NotFoundException) {
    }
}



@BindingAdapter("app:tint_color")
fun ImageView.setTintColor(@AttrRes color: Int) {
    // The filter goes on the view's background, not its image. Q and later use
    // BlendModeColorFilter, and older versions fall back to the PorterDuff overload.
    val colorInt = MaterialColors.getColor(this, color, Color.BLACK)
    background.apply {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val filter = BlendModeColorFilter(colorInt, BlendMode.SRC_IN)
            this.colorFilter = filter
        } else {
            this.setColorFilter(colorInt, PorterDuff.Mode.SRC_IN)
        }
    }
}

@BindingAdapter("app:textColor")
fun TextView.setHexTextColor(hex: String?) {
    // A null hex leaves the current color. parseColor accepts forms such as #RRGGBB or #AARRGGBB,
    // and anything it rejects falls back to white.
    if (hex is String) {
        try {
            setTextColor(Color.parseColor(hex))
        } catch (e: IllegalArgumentException) {
            setTextColor(ContextCompat.getColor(context, R.color.white))
        }
    }
}


@BindingAdapter("app:backgroundColor")
fun TextView.setHexBackgroundColor(hex: String?) {
    // Invalid hex falls back to a transparent background instead of white.
    if (hex is String) {
        try {
            setBackgroundColor(Color.parseColor(hex))
        } catch (e: IllegalArgumentException) {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        }
    }
}

// android:layout_marginBottom value dp
@BindingAdapter("app:layout_marginBottom")
fun View.setMarginBottom(dp: Int) {
    // The view's layout params must be MarginLayoutParams or this cast throws. The dp value is
    // converted to pixels first.
    val params = (layoutParams as ViewGroup.MarginLayoutParams).apply {
        bottomMargin = dp.dpToPx().toInt()
    }

    // Assigning the params back makes the view lay itself out again with the new margin.
    layoutParams = params
}

@BindingAdapter("app:radius_background", "app:radius_value")
fun View.setRadiusBackground(@AttrRes color: Int, radius: Int) {
    val colorInt = MaterialColors.getColor(this, color, Color.BLACK)
    // Replaces the whole background with a new filled shape whose corner radius is given in dp.
    background = GradientDrawable().apply {
        setColor(colorInt)
        cornerRadius = radius.dpToPx()
    }
}

@BindingAdapter("app:press_white_overlay_background")
fun View.setPressWhiteOverlayBackground(@AttrRes color: Int) {
    val colorInt = MaterialColors.getColor(this, color, Color.BLACK)
    val overlayColorInt = MaterialColors.getColor(this, R.attr.colorOnBackground, Color.BLACK)

    val defaultColorDrawable = GradientDrawable().apply {
        setColor(colorInt)
    }

    val pressColorDrawable = GradientDrawable().apply {
        setColor(overlayColorInt)
        // 255 × 0.08 = 20.4, truncated to alpha 20.
        alpha = (255 * 0.08f).toInt()
    }

    // StateListDrawable uses the first state that matches, in the order added. Selected or pressed
    // shows only the translucent overlay. Otherwise the enabled and not-enabled entries together
    // mean every other state gets the base color.
    background = StateListDrawable().apply {
        addState(intArrayOf(android.R.attr.state_selected), pressColorDrawable)
        addState(intArrayOf(android.R.attr.state_pressed), pressColorDrawable)
        addState(intArrayOf(android.R.attr.state_enabled), defaultColorDrawable)
        addState(intArrayOf(-android.R.attr.state_enabled), defaultColorDrawable)
    }
}

@BindingAdapter("app:enable_text_color", "app:disable_text_color")
fun TextView.setEnableDisableTextColor(@AttrRes enableColor: Int, @AttrRes disableColor: Int) {
    val overlayColorInt = MaterialColors.getColor(this, R.attr.colorOnBackground, Color.BLACK)
    val enabledColorInt = MaterialColors.getColor(this, enableColor, Color.BLACK)
    // If the disable attribute is missing, the fallback is colorOnBackground rather than black.
    val disabledColorInt = MaterialColors.getColor(this, disableColor, overlayColorInt)
    // The enabled state uses the given enable color and the disabled state uses the given disable color.
    setTextColor(ColorStateList(
        arrayOf(
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf(-android.R.attr.state_enabled)),
        intArrayOf(enabledColorInt,disabledColorInt)
    ))
}

@BindingAdapter("app:text_tint_color")
fun TextView.setTextTintColor(@AttrRes color: Int) {
    val colorInt = MaterialColors.getColor(this, color, Color.BLACK)
    setTextColor(colorInt)
}

@BindingAdapter("app:circle_background")
fun View.setCircleBackground() {
    // The bound attribute value is ignored; the circle is always filled with greyscale_900.
    val colorGrey900 = MaterialColors.getColor(this, R.attr.greyscale_900, Color.BLACK)

    background = GradientDrawable().apply {
        setColor(colorGrey900)
        shape = GradientDrawable.OVAL
    }
}

@BindingAdapter(
    "app:set_divider_height",
    "app:set_divider_padding"
)
fun RecyclerView.setDividerDecoration(
    divider_height: Float,
    divider_padding: Float,
) {
    val colorGrey800 = MaterialColors.getColor(this, R.attr.greyscale_800, Color.BLACK)
    // Each call adds another decoration and never removes earlier ones.
    addItemDecoration(
        DividerDecoration(
            height = divider_height,
            padding = divider_padding,
            color = colorGrey800
        )
    )
}

@BindingAdapter("app:onDebounceClick")
fun View.setOnDebounceClick(
    action: IndexClickListener?
) {
    // Nothing is attached if the view is not clickable at bind time or has no view-tree lifecycle
    // owner.
    if (this.isClickable) {
        findViewTreeLifecycleOwner()?.let{
            // throttleFirst lets the first click through and drops the rest within the window read
            // from debounce_milli_second. Collection runs in the owner's lifecycleScope and stops
            // when that scope is cancelled.
            clicks()
                .throttleFirst(context.resources.getInteger(R.integer.debounce_milli_second).toLong())
                .onEach {
                    action?.onClick(this)
                }
                .launchIn(it.lifecycleScope)
        }

    }
}

/** The drawable, cropped to fill the view and rounded at the corners (the selected game's icon). */
@BindingAdapter("app:image_round_center_crop")
fun ImageView.bindImageRoundCenterCrop(@DrawableRes res: Int) {
    // The scale type is set before the load, so the image is cropped when it arrives. The corner
    // radius is 8 dp converted to pixels.
    scaleType = ImageView.ScaleType.CENTER_CROP
    val builder = ImageRequest.Builder(context).apply {
        data(res)
        transformations(coil.transform.RoundedCornersTransformation(8f.dpToPx()))
        target(this@bindImageRoundCenterCrop)
    }
    Coil.imageLoader(context).enqueue(builder.build())
}
