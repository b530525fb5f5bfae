/*
 * Describes one path in a shape tree by name, index, animatable path data and a hidden flag.
 * createContent builds a ShapeContent that reads these fields.
 */
package lottie.shapes;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import animatable.AnimatableIntegerValue;

import content.Content;
import content.ShapeContent;

public final class ShapePath implements ContentFactory {
    public final int index;
    public final AnimatableIntegerValue shapePathData;
    public final String name;
    public final boolean hidden;

    /**
     * Values are stored as given. The index is not range-checked.
     */
    public ShapePath(String name, int index, AnimatableIntegerValue shapePathData, boolean hidden) {
        this.name = name;
        this.index = index;
        this.shapePathData = shapePathData;
        this.hidden = hidden;
    }

    /**
     * Each call yields a new ShapeContent for the given drawable and layer.
     */
    @Override
    public final Content createContent(
        LottieDrawable drawable,
        BaseLayer layer) {
        return new ShapeContent(drawable, layer, this);
    }

    /**
     * Shows only the name and index, for example "ShapePath{name=p, index=2}".
     */
    @Override
    public final String toString() {
        return "ShapePath{" + "name=" + name + ", index=" + index + '}';
    }
}
