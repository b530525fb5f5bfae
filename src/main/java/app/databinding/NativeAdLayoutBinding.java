/*
 * Holds typed references to the views of a native ad layout and a bindable ad, leaving setAd and
 * the actual binding to a subclass; inflate builds an instance from the
 * ad_native_landscape_small_a layout with no parent and without attaching it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class NativeAdLayoutBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    @NonNull
    public final MaterialButton callToAction;
    @NonNull
    public final NativeAdView adView;
    @NonNull
    public final TextView body;
    @NonNull
    public final ShapeableImageView image;
    @NonNull
    public final TextView headline;
    @Bindable
    public NativeAd mAd;

    /**
     * The parameters take the image before the ad view and the headline before the body, which
     * differs from the field declaration order, so callers must pass views in this parameter
     * order.
     */
    public NativeAdLayoutBinding(Object obj, View view, MaterialButton materialButton, ShapeableImageView shapeableImageView, NativeAdView nativeAdView, TextView textView, TextView textView2) {
        // Zero observable fields are registered with the base class.
        super(obj, view, 0);
        this.callToAction = materialButton;
        this.image = shapeableImageView;
        this.adView = nativeAdView;
        this.headline = textView;
        this.body = textView2;
    }

    public abstract void setAd(@Nullable NativeAd ad);

    @NonNull
    public static NativeAdLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return ViewDataBinding.inflateInternal(inflater, com.sysano.dakgg.R.layout.ad_native_landscape_small_a, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
