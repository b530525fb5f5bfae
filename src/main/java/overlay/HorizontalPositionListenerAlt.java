/*
 * Applies each frame of a DynamicAnimation to the floating window's x coordinate, rounding the
 * float to an int pixel and pushing the new layout only when something changed.
 */
package overlay;

import android.view.WindowManager;

import androidx.dynamicanimation.animation.DynamicAnimation;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class HorizontalPositionListenerAlt implements DynamicAnimation.OnAnimationUpdateListener {
    public final FloatingWindow overlay;

    public HorizontalPositionListenerAlt(FloatingWindow overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation dynamicAnimation, float f, float f2) {
        FloatingWindow overlay = this.overlay;
        Intrinsics.checkNotNullParameter(overlay, "this$0");
        int iT = MathKt.roundToInt(f);
        WindowManager.LayoutParams layoutParams = overlay.layoutParams;
        // Equal values skip the relayout; for example, 87.6 rounds to 88 and matches a current x
        // of 88. A non-null activeDrag also blocks the write, leaving the dragged window where it
        // is.
        if (layoutParams.x == iT || overlay.activeDrag != null) {
            return;
        }
        layoutParams.x = iT;
        overlay.updateViewLayout();
    }
}
