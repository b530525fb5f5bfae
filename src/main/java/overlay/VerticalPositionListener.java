/*
 * Moves the floating window vertically as a DynamicAnimation runs: each update rounds the animated
 * value to whole pixels, writes it to layoutParams.y and lays the window out again.
 */
package overlay;

import android.view.WindowManager;

import androidx.dynamicanimation.animation.DynamicAnimation;

import kotlin.math.MathKt;

import kotlin.jvm.internal.Intrinsics;

public final class VerticalPositionListener implements DynamicAnimation.OnAnimationUpdateListener {
    public final FloatingWindow overlay;

    public VerticalPositionListener(FloatingWindow overlay) {
        this.overlay = overlay;
    }

    @Override
    public final void onAnimationUpdate(DynamicAnimation dynamicAnimation, float f, float f2) {
        FloatingWindow overlay = this.overlay;
        Intrinsics.checkNotNullParameter(overlay, "this$0");
        int iT = MathKt.roundToInt(f);
        WindowManager.LayoutParams layoutParams = overlay.layoutParams;
        // Returns early when the rounded y matches the current one (for example, 300.2 against
        // 300) or while activeDrag is set, so the animation never moves the window during a drag.
        if (layoutParams.y == iT || overlay.activeDrag != null) {
            return;
        }
        layoutParams.y = iT;
        overlay.updateViewLayout();
    }
}
