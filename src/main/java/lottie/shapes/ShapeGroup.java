/*
 * A named, possibly hidden group of child shape factories. createContent turns the group into a
 * ContentGroup, and toString lists each child through that child's own toString.
 */
package lottie.shapes;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import content.Content;
import content.ContentGroup;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ContentFactory {
    public final String name;
    public final List<ContentFactory> shapes;
    public final boolean hidden;

    /**
     * The list is kept as passed, not copied, so changes by the caller show through this group.
     */
    public ShapeGroup(String name, boolean hidden, List<ContentFactory> shapes) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(
        LottieDrawable drawable,
        BaseLayer layer) {
        return new ContentGroup(drawable, layer, this);
    }

    /**
     * Prints the name and each child, for example "ShapeGroup{name='g' Shapes: [ShapePath{...}]}".
     */
    @Override
    public final String toString() {
        return "ShapeGroup{" + "name='" + name + "' Shapes: " + Arrays.toString(shapes.toArray()) + '}';
    }
}
