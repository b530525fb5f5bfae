/*
 * Describes an ellipse by an animatable position and size, plus reversed and hidden flags.
 * createContent hands the whole shape to EllipseContent, which reads these fields to draw.
 */
package lottie.shapes;

import android.graphics.PointF;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import animatable.AnimatablePointValue;
import animatable.AnimatableValue;

import content.Content;
import content.EllipseContent;

public final class EllipseShape implements ContentFactory {
    public final String name;
    public final boolean reversed;
    public final AnimatablePointValue size;
    public final AnimatableValue<PointF, PointF> position;
    public final boolean hidden;

    /**
     * All values are stored as given. None is checked for null here.
     */
    public EllipseShape(String name, AnimatableValue<PointF, PointF> position, AnimatablePointValue size, boolean reversed, boolean hidden) {
        this.name = name;
        this.position = position;
        this.size = size;
        this.reversed = reversed;
        this.hidden = hidden;
    }

    /**
     * Each call creates a new EllipseContent for the given drawable and layer.
     */
    @Override
    public final Content createContent(LottieDrawable drawable, BaseLayer layer) {
        return new EllipseContent(drawable, layer, this);
    }
}
