/*
 * Holds the window manager, the overlay view and its layout params together. Listeners change
 * layoutParams and then call updateViewLayout to apply them.
 */
package overlay;

import android.view.View;
import android.view.WindowManager;

/**
 * The overlay window that the position listeners move: its layout params, the drag in progress
 * (null when none) and the relayout that applies new params.
 */
public class FloatingWindow {
    public final WindowManager windowManager;
    public final View view;
    public final WindowManager.LayoutParams layoutParams;
    public Object activeDrag;

    public FloatingWindow(WindowManager windowManager, View view, WindowManager.LayoutParams layoutParams) {
        this.windowManager = windowManager;
        this.view = view;
        this.layoutParams = layoutParams;
    }

    /**
     * Changes made while the view is detached are not lost: they stay in layoutParams and are
     * applied on the next call after the view is attached.
     */
    public final void updateViewLayout() {
        // A window that is not attached has nothing to relayout.
        if (this.view.isAttachedToWindow()) {
            this.windowManager.updateViewLayout(this.view, this.layoutParams);
        }
    }
}
