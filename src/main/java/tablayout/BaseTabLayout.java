/*
 * A TabLayout that reports whether its tab strip overflows and exposes a scrollToX property that
 * scrolls the strip.
 */
package tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * The app's menu tab strips (LNB and SNB): a TabLayout that tells whether its tabs overflow and
 * scrolls to a given x.
 */
public class BaseTabLayout extends TabLayout {
    private int scrollToX;

    public BaseTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** True when the tabs are wider than the strip, so it can scroll. */
    public boolean isScrollable() {
        // TabLayout's single child is the tab strip. For example, a 1200 px strip in a 1080 px
        // layout with 16 px padding on each side gives 1200 > 1048, so the result is true.
        View strip = getChildAt(0);
        return strip != null && strip.getWidth() > getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getScrollToX() {
        return scrollToX;
    }

    /** Keeps x and scrolls the strip there. */
    public void setScrollToX(int x) {
        // The stored x is kept as requested, even where the scroll stops at the end of its range.
        scrollToX = x;
        smoothScrollTo(x, 0);
    }
}
