/*
 * Reserves space below each item except the last and paints a filled rectangle into that space.
 * Offsets and drawing use the same position test, so they always line up.
 */
package decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider line of the given height (px) and colour under every item but the last, inset by the
 * given padding (px) on both sides.
 */
class DividerDecoration(
    private val height: Float,
    private val padding: Float,
    color: Int,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 3 items, positions 0 and 1 get the offset and 2 does not. Views being removed
        // report NO_POSITION and get none. The height is truncated to whole pixels.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.bottom = height.toInt()
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= state.itemCount - 1) continue
            val top = child.bottom.toFloat()
            // Drawn from the child's bottom edge across the list's padded width, minus the inset
            // on each side.
            c.drawRect(parent.paddingLeft + padding, top, parent.width - parent.paddingRight - padding, top + height, paint)
        }
    }
}
