/*
 * Simulates a user's tap in Robolectric tests, failing loudly when a real finger could not reach
 * the view. tap scrolls the view into the window and idles the looper so layout settles. It then
 * asks topmostAt which view a touch at the view's centre would hit, and clicks only if that hit
 * lands inside the view. name labels views in the failure messages.
 */
package com.sysano.dakgg

import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import org.robolectric.Shadows.shadowOf

/**
 * Taps [view] as a finger would: scrolls it into its window as a user would, then fails when it is
 * not shown, has no width or height, or another view lies over its centre; else clicks it.
 */
fun tap(view: View) {
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    shadowOf(Looper.getMainLooper()).idle()
    check(view.isShown) { "${name(view)} is not shown" }
    check(view.width > 0 && view.height > 0) { "${name(view)} has no size (${view.width}x${view.height})" }
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    // Example: a view at (100, 40) in the window, sized 80x20, is probed at (140, 50).
    val top = topmostAt(view.rootView, at[0] + view.width / 2, at[1] + view.height / 2)
    // Passes when the hit view is the target or one of its descendants, since a touch on a child
    // still lands inside the target.
    check(generateSequence(top) { it.parent as? View }.any { it === view }) {
        "${name(view)} is covered at its centre by ${top?.let(::name)}"
    }
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The view drawn topmost at (x, y) of the window, as a touch finds it (higher z first, then later children). */
private fun topmostAt(v: View, x: Int, y: Int): View? {
    if (v.visibility != View.VISIBLE) return null
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    // Bounds are half-open, so a point on the right or bottom edge falls outside.
    if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
    if (v is ViewGroup) {
        // Sorts by ascending z, then by index, and reverses the result, so the highest z is probed
        // first and, among equal z, the last child.
        val children = (0 until v.childCount).map { v.getChildAt(it) }.withIndex()
            .sortedWith(compareBy({ it.value.z }, { it.index })).reversed()
        for ((_, child) in children) topmostAt(child, x, y)?.let { return it }
    }
    return v
}

/**
 * Prefers the id's resource entry name. A view with no id falls back to its class name plus its
 * tag, and an id with no resource entry falls back to its number.
 */
private fun name(v: View): String =
    if (v.id == View.NO_ID) v.javaClass.simpleName + (v.tag?.let { " $it" } ?: "")
    else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.id.toString())
