/*
 * Describes a corner-radius modifier in a shape tree. It holds an animatable radius and builds a
 * CornerRadiusContent bound to itself.
 */
package lottie.shapes;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import animatable.AnimatableFloatValue;
import animatable.AnimatableValue;

import content.Content;
import content.CornerRadiusContent;

public final class CornerRadiusShape implements ContentFactory {
    public final AnimatableValue<Float, Float> radius;

    /**
     * Only the radius is kept. The name argument is not stored.
     */
    public CornerRadiusShape(String name, AnimatableFloatValue radius) {
        this.radius = radius;
    }

    /**
     * Passes this shape to the content, which reads its values from this object.
     */
    @Override
    @Nullable
    public final Content createContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new CornerRadiusContent(lottieDrawable, layer, this);
    }
}
