/*
 * Describes one animation segment: a start and end value, the frame where it begins and optionally
 * ends, and up to three interpolators. Without a composition the keyframe spans the whole
 * animation, so its progress runs from 0 to 1. With a composition, getStartProgress and
 * getEndProgress turn frames into fractions of the composition's frame range and cache them in
 * startProgress and endProgress on first call. getEndProgress calls getStartProgress itself, so
 * the two getters can be called in any order.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieComposition;

public class Keyframe<T> {

    @Nullable
    public final LottieComposition composition;
    public final T startValue;

    /**
     * endValue and endFrame are not final and can be assigned after construction, but
     * getEndProgress reads endFrame only until endProgress is cached.
     */
    public T endValue;
    public Float endFrame;
    @Nullable
    public final Interpolator interpolator;
    public final float startFrame;
    @Nullable
    public final Interpolator xInterpolator;
    @Nullable
    public final Interpolator yInterpolator;

    public float startValueFloat = -3987645.8f;
    public float endValueFloat = -3987645.8f;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;

    @Nullable
    public PointF pathStart;
    @Nullable
    public PointF pathEnd;

    /**
     * Float.MIN_VALUE marks a progress as not yet computed; the getters below replace it on first
     * use.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public Keyframe(LottieComposition composition,
                    @Nullable T startValue, @Nullable T endValue,
                    @Nullable Interpolator interpolator, float startFrame,
                    @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * The PointF values are stored through an unchecked cast to T, so this constructor fits
     * keyframes whose T is PointF; it also keeps separate x and y interpolators.
     */
    public Keyframe(LottieComposition composition, @Nullable PointF startValue,
                    @Nullable PointF endValue, @Nullable Interpolator interpolator,
                    @Nullable Interpolator xInterpolator,
                    @Nullable Interpolator yInterpolator, float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * No end frame is given here, so getEndProgress yields 1 for such a keyframe when it has a
     * composition.
     */
    public Keyframe(LottieComposition composition, @Nullable T startValue,
                    @Nullable T endValue, @Nullable Interpolator xInterpolator,
                    @Nullable Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * A fixed keyframe with no composition, no interpolators and the same start and end value, so
     * isStatic is true and progress runs from 0 to 1.
     */
    public Keyframe(T startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        } else if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float frameRange = endFrame - startFrame;
                float progressRange = composition.getEndFrame() - composition.getStartFrame();
                // Example: composition frames 0 to 100 and this keyframe from 20 to 50 give a
                // start of 0.2 and an end of 0.2 + 30/100 = 0.5.
                endProgress = startProgress + (frameRange / progressRange);
            }
        }
        return endProgress;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Offset from the composition's first frame divided by its frame span; frame 20 in a 0
            // to 100 composition gives 0.2.
            startProgress = (startFrame - composition.getStartFrame())
                    / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame="
                + startFrame + ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
    }
}
