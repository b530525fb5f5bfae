/*
 * Describes a gradient fill: the gradient kind, the path fill rule, the animatable colour stops,
 * the opacity, and the start and end points. createContent builds a GradientFillContent, which
 * reads these fields from this object to paint the gradient.
 */
package lottie.shapes;

import android.graphics.Path;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;
import com.airbnb.lottie.model.layer.BaseLayer;

import animatable.AnimatableGradientColorValue;
import animatable.AnimatableIntegerValue;
import animatable.AnimatablePointValue;

import content.Content;
import content.GradientFillContent;

public final class GradientFillShape implements ContentFactory {
    public final GradientType gradientType;
    public final Path.FillType fillType;
    public final AnimatableGradientColorValue gradientColor;
    public final AnimatableIntegerValue opacity;
    public final AnimatablePointValue startPoint;
    public final AnimatablePointValue endPoint;
    public final String name;
    public final boolean hidden;

    /**
     * Stores each argument unchanged. Nothing is validated, so null values reach
     * GradientFillContent as they are.
     */
    public GradientFillShape(String name, GradientType gradientType, Path.FillType fillType, AnimatableGradientColorValue gradientColor,
            AnimatableIntegerValue opacity, AnimatablePointValue startPoint, AnimatablePointValue endPoint, boolean hidden) {
        this.gradientType = gradientType;
        this.fillType = fillType;
        this.gradientColor = gradientColor;
        this.opacity = opacity;
        this.startPoint = startPoint;
        this.endPoint = endPoint;
        this.name = name;
        this.hidden = hidden;
    }

    /**
     * A new content object is created for each drawable and layer pair. It refers back to this
     * shape rather than copying its values.
     */
    @Override
    public final Content createContent(LottieDrawable drawable, BaseLayer layer) {
        return new GradientFillContent(drawable, layer, this);
    }
}
