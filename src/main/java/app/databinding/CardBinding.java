/*
 * Base binding for a card layout holding a material card, an image, a native ad view, and title
 * and description text views, plus one nullable Boolean variable. Subclasses implement setFlag to
 * store the value and schedule view updates; getFlag only returns the stored field.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding extends ViewDataBinding {

    // variables
    @Bindable
    public Boolean mFlag;

    public CardBinding(Object _bindingComponent, View _root
        , com.google.android.material.card.MaterialCardView cardView, android.widget.ImageView image, com.google.android.gms.ads.nativead.NativeAdView adView, android.widget.TextView title, android.widget.TextView description) {
        // Passes zero observable local fields, so this binding registers no field-change
        // listeners.
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.image = image;
        this.adView = adView;
        this.title = title;
        this.description = description;
    }

    public abstract void setFlag(@Nullable Boolean Flag);

    @Nullable
    public Boolean getFlag() {
        return mFlag;
    }

    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.google.android.gms.ads.nativead.NativeAdView adView;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final android.widget.TextView description;
}
