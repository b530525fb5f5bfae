/*
 * Declares the views and bindable state of a native-ad layout. A generated subclass implements
 * setShowAd and setNativeAd, and the getters here return whatever those setters last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NativeAdBinding2 extends ViewDataBinding {

    /**
     * Both bindable fields start null, so getShowAd returns null, not false, until a value is set.
     */
    @Bindable
    public Boolean mShowAd;

    @Bindable
    public NativeAd mNativeAd;
    @NonNull
    public final ConstraintLayout callToAction;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final NativeAdView adView;

    @NonNull
    public final TextView body;

    @NonNull
    public final TextView headline;

    public NativeAdBinding2(Object _bindingComponent, View _root
        , ConstraintLayout callToAction
        , ShapeableImageView image
        , NativeAdView adView
        , TextView body
        , TextView headline
    ) {
        // The 0 registers no observable local fields, so only the subclass setters feed new values
        // to the views.
        super(_bindingComponent, _root, 0);
        this.callToAction = callToAction;
        this.image = image;
        this.adView = adView;
        this.body = body;
        this.headline = headline;
    }

    public abstract void setShowAd(@Nullable Boolean ShowAd);
    public abstract void setNativeAd(@Nullable com.google.android.gms.ads.nativead.NativeAd NativeAd);

    @Nullable
    public Boolean getShowAd() {
        return mShowAd;
    }

    @Nullable
    public NativeAd getNativeAd() {
        return mNativeAd;
    }
}
