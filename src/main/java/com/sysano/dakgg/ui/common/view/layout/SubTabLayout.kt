/*
 * Colored tab layout whose solid color is the surface_01 theme color, or black if it cannot be
 * resolved, and which sets scrollToX to 0 before all tabs are removed.
 */
package com.sysano.dakgg.ui.common.view.layout

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.sysano.dakgg.R
import com.google.android.material.color.MaterialColors
import tablayout.BaseTabLayout as ColoredTabLayout

class SubTabLayout constructor(context: Context, attrs: AttributeSet?) :
    ColoredTabLayout(context, attrs) {

    override fun getSolidColor(): Int =
        MaterialColors.getColor(this, R.attr.surface_01, Color.BLACK)

    override fun removeAllTabs() {
        scrollToX = 0
        super.removeAllTabs()
    }
}
