/*
 * Colored tab layout whose solid color, used for fading edges, is the surface_02 theme color, or
 * black if it cannot be resolved. After each measure it clears every tab's minimum width, sets 28
 * px side margins and sets 13 px horizontal padding.
 */
package com.sysano.dakgg.ui.common.view.layout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import com.sysano.dakgg.R
import com.google.android.material.color.MaterialColors
import tablayout.BaseTabLayout as ColoredTabLayout

class LnbTabLayout(context: Context, attrs: AttributeSet?) : ColoredTabLayout(context, attrs) {

    val tabClickLeftMargin = 150

    override fun getSolidColor(): Int =
        MaterialColors.getColor(this, R.attr.surface_02, Color.BLACK)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // This is the same sizing pass as CommonTabLayoutCenterOrder but with wider padding; the
        // first child is the strip of tab views.
        val tabLayout = getChildAt(0) as ViewGroup

        if (tabLayout.childCount > 0) {
            val tabCount = tabLayout.childCount

            for (i in 0 until tabCount) {
                val tab = tabLayout.getChildAt(i)
                tab.minimumWidth = 0

                if (tab.layoutParams is ViewGroup.MarginLayoutParams) {
                    (tab.layoutParams as ViewGroup.MarginLayoutParams).leftMargin = 28
                    (tab.layoutParams as ViewGroup.MarginLayoutParams).rightMargin = 28
                }

                tab.setPadding(
                    13, 0,
                    13, 0
                )
            }
        }
    }
}
