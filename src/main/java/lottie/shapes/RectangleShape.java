/*
 * Describes a rectangle by an animatable position and size, a corner radius and a hidden flag.
 * createContent builds a RectangleContent that reads these fields. toString prints only the
 * geometry.
 */
package lottie.shapes;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import animatable.AnimatableFloatValue;
import animatable.AnimatablePointValue;
import animatable.AnimatableValue;

import content.Content;
import content.RectangleContent;

public final class RectangleShape implements ContentFactory {
    public final String name;
    public final AnimatableValue<PointF, PointF> position;
    public final AnimatableValue<PointF, PointF> size;
    public final AnimatableFloatValue cornerRadius;
    public final boolean hidden;

    /**
     * The size arrives as an AnimatablePointValue but is stored in a field typed AnimatableValue
     * of PointF.
     */
    public RectangleShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size, AnimatableFloatValue cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    /**
     * Each call creates a new RectangleContent bound to this shape.
     */
    @Override
    public final Content createContent(
        LottieDrawable drawable,
        BaseLayer layer) {
        return new RectangleContent(drawable, layer, this);
    }

    /**
     * Includes only position and size. The name, corner radius and hidden flag are left out.
     */
    @Override
    public final String toString() {
        return "RectangleShape{" + "position=" + position + ", size=" + size + '}';
    }
}
