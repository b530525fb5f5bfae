/*
 * Applies each frame of a DynamicAnimation to the floating window's y coordinate, rounding the
 * float to an int pixel and pushing the new layout only when the value changed.
 */
package overlay;

import android.view.WindowManager;

import androidx.dynamicanimation.animation.DynamicAnimation;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalPositionListenerAlt implements DynamicAnimation.OnAnimationUpdateListener {
    public final FloatingWindow overlay;

    public VerticalPositionListenerAlt(FloatingWindow overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation dynamicAnimation, float f, float f2) {
        FloatingWindow overlay = this.overlay;
        Intrinsics.checkNotNullParameter(overlay, "this$0");
        int iT = MathKt.roundToInt(f);
        WindowManager.LayoutParams layoutParams = overlay.layoutParams;
        // Equal values skip the relayout; for example, 45.5 rounds to 46 and matches a current y
        // of 46. A non-null activeDrag also blocks the write, so a dragged window stays put.
        if (layoutParams.y == iT || overlay.activeDrag != null) {
            return;
        }
        layoutParams.y = iT;
        overlay.updateViewLayout();
    }
}
