/*
 * Tab layout that, after each measure, clears every tab's minimum width, sets 28 px left and right
 * margins where the tab has margin params, and sets 10 px horizontal padding, so tabs size to
 * their content.
 */
package com.sysano.dakgg.ui.common.view.layout

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout

open class CommonTabLayoutCenterOrder(context: Context, attributeSet: AttributeSet?) :
    TabLayout(context, attributeSet) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // The first child is taken to be the strip that holds one view per tab.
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
                    10, 0,
                    10, 0
                )
            }
        }
    }
}
