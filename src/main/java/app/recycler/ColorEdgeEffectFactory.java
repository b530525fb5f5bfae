/*
 * Supplies the RecyclerView's overscroll edge effects. The bottom edge gets a standard EdgeEffect
 * tinted with the injected primary colour, and every other direction gets a BlankEdgeEffect that
 * paints nothing. RecyclerView asks the factory once for each edge it needs, so the colour source
 * is held for the factory's lifetime.
 */
package app.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.beacon.BeaconColors;

public final class ColorEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {

    public final BeaconColors colors;

    public ColorEdgeEffectFactory(BeaconColors colors) {
        super();
        Intrinsics.checkNotNullParameter(colors, "colors");
        this.colors = colors;
    }

    @Override
    public final android.widget.EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        Intrinsics.checkNotNullParameter(view, "view");
        EdgeEffect edgeEffect;
        // Only the bottom edge shows a glow, tinted with the primary colour.
        if (direction == DIRECTION_BOTTOM) {
            Context context = view.getContext();
            edgeEffect = new EdgeEffect(context);
            edgeEffect.setColor(colors.getPrimaryColor());


        } else {
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "view.context");
            // Top, left and right all end up here, so overscrolling at those edges gives no
            // visible feedback.
            edgeEffect = new BlankEdgeEffect(context);

        }
        return edgeEffect;
    }

    /**
     * Edge effect that never paints: getColor reports 0, and draw returns false, which tells the
     * framework that no further invalidation is needed.
     */
    public static final class BlankEdgeEffect extends EdgeEffect {

        public BlankEdgeEffect(Context context) {
            super(context);
        }

        @Override
        public final int getColor() {
            return 0;
        }

        @Override
        public final boolean draw(Canvas canvas) {
            return false;
        }
    }

}
