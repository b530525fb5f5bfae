/*
 * Gives a RecyclerView overscroll edge effects tinted with the primary color from the colors
 * provider.
 */
package app.ui;

import android.widget.EdgeEffect;

import androidx.recyclerview.widget.RecyclerView;

import app.beacon.BeaconColors;

public final class ColorEdgeEffectFactory extends RecyclerView.EdgeEffectFactory {
    public final BeaconColors colorProvider;

    public ColorEdgeEffectFactory(BeaconColors colorProvider) {
        this.colorProvider = colorProvider;
    }

    @Override
    public final EdgeEffect createEdgeEffect(RecyclerView view, int direction) {
        // A new EdgeEffect is built for each direction requested, and the color is read at
        // creation, so effects already created keep their earlier color.
        EdgeEffect edgeEffect = new EdgeEffect(view.getContext());
        edgeEffect.setColor(this.colorProvider.getPrimaryColor());
        return edgeEffect;
    }
}
