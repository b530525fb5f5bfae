/*
 * ScrollView whose touch scrolling can be switched off at runtime.
 */
package com.sysano.dakgg.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class CustomScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    // If true, scrolling is enabled. If not, scrolling is disabled.
    private var scrollingEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // When scrolling is disabled, returning false leaves gestures to child views instead of
        // intercepting them.
        return if (scrollingEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (scrollingEnabled) super.onTouchEvent(ev) else false
    }

    /**
     * Takes effect from the next touch event. Scrolling from code is not blocked.
     */
    fun setEnableScrolling(enableScrolling: Boolean) {
        scrollingEnabled = enableScrolling
    }
}
