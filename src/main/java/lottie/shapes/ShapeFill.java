/*
 * Describes a solid fill: an enabled flag, the path fill rule, an optional colour and opacity, a
 * name and a hidden flag. createContent builds a FillContent that reads these fields from this
 * object.
 */
package lottie.shapes;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.BaseLayer;

import animatable.AnimatableIntegerValue;
import animatable.AnimatablePointValue;

import app.text.TaskHelper;

import content.Content;
import content.FillContent;

public final class ShapeFill implements ContentFactory {
    public final boolean fillEnabled;

    public final Path.FillType fillType;

    /**
     * May be null, so anything reading the colour must handle its absence. The opacity field below
     * is nullable in the same way.
     */
    @Nullable
    public final AnimatablePointValue color;

    @Nullable
    public final AnimatableIntegerValue opacity;
    public final String name;

    public final boolean hidden;

    /**
     * Arguments are stored without checks, including the two nullable ones.
     */
    public ShapeFill(String name, boolean fillEnabled, Path.FillType fillType, @Nullable AnimatablePointValue color,
            @Nullable AnimatableIntegerValue opacity, boolean hidden) {
        this.name = name;
        this.fillEnabled = fillEnabled;
        this.fillType = fillType;
        this.color = color;
        this.opacity = opacity;
        this.hidden = hidden;
    }

    /**
     * Each call creates a new FillContent bound to this fill for the given layer.
     */
    @Override
    public final Content createContent(LottieDrawable drawable, BaseLayer layer) {
        return new FillContent(drawable, layer, this);
    }

    @Override
    public final String toString() {
        StringBuilder builder = android.support.v4.media.c_2.j("ShapeFill{color=, fillEnabled=");
        return TaskHelper.appendBooleanAndChar(builder, fillEnabled, '}');
    }
}
