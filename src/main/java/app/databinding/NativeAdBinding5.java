/*
 * Holds the views of a small landscape native-ad layout: a call-to-action container, an image, the
 * NativeAdView, a headline and a body. Subclasses implement setAd to bind a NativeAd into these
 * views. inflate creates the layout without a parent.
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

public abstract class NativeAdBinding5 extends ViewDataBinding {
    @NonNull
    public final TextView body;

    @NonNull
    public final ShapeableImageView image;

    @NonNull
    public final TextView headline;

    @NonNull
    public final NativeAdView adView;

    /**
     * The ad currently bound; it is assigned through the abstract setAd.
     */
    @Bindable
    public NativeAd mAd;

    @NonNull
    public final ConstraintLayout callToAction;

    /**
     * The argument order differs from the field order: the first TextView becomes headline and the
     * second becomes body.
     */
    public NativeAdBinding5(Object obj, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView, NativeAdView adView, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.callToAction = constraintLayout;
        this.image = shapeableImageView;
        this.adView = adView;
        this.headline = textView;
        this.body = textView2;
    }

    public abstract void setAd(@Nullable NativeAd ad);

    @NonNull
    public static NativeAdBinding5 inflate(@NonNull android.view.LayoutInflater inflater) {
        // The root is not attached, so the caller adds it to a parent and then calls setAd.
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.ad_native_landscape_small_b, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
