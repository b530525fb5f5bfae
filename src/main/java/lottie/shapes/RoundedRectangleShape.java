/*
 * Describes a rounded rectangle by its position, size and corner radius values, plus a hidden
 * flag. createContent builds a RoundedRectangleContent that reads these fields from this object.
 */
package lottie.shapes;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import animatable.AnimatableFloatValue;
import animatable.AnimatableTransform;

import content.Content;
import content.RoundedRectangleContent;

public final class RoundedRectangleShape implements ContentFactory {
    public final String name;
    public final AnimatableFloatValue position;

    public final AnimatableFloatValue size;

    public final AnimatableTransform cornerRadius;

    public final boolean hidden;

    /**
     * Fields are stored exactly as typed: position and size as AnimatableFloatValue, and
     * cornerRadius as AnimatableTransform.
     */
    public RoundedRectangleShape(String name, AnimatableFloatValue position, AnimatableFloatValue size, AnimatableTransform cornerRadius, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.hidden = hidden;
    }

    /**
     * Declared nullable, although this implementation always returns a new object.
     */
    @Override
    @Nullable
    public final Content createContent(LottieDrawable lottieDrawable, BaseLayer layer) {
        return new RoundedRectangleContent(lottieDrawable, layer, this);
    }
}
