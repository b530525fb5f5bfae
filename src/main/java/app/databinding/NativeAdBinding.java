/*
 * Concrete binding for a native ad layout. It maps eight view slots, hands five of them to the
 * base binding, and fills the headline and body texts from the current NativeAd. Setting an ad
 * raises bit 1, and invalidating sets bit 2. On each bind executeBindings either reads the ad's
 * texts or writes empty strings, depending on whether an ad is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysano.dakgg.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.imageview.ShapeableImageView;

public final class NativeAdBinding extends NativeAdBinding5 {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.cl_ad_layer, 3);
        sViewsWithIds.put(R.id.iv_ad_image, 4);
        sViewsWithIds.put(R.id.cl_ad_text_layer, 5);
        sViewsWithIds.put(R.id.cl_ad_body_layer, 6);
        sViewsWithIds.put(R.id.cv_ad_icon, 7);
    }

    public NativeAdBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight is the number of slots; mapBindings fills the array in slot order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // the views are mapped once and then handed to the base binding
    private NativeAdBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[3]
                , (ShapeableImageView) bindings[4]
                , (NativeAdView) bindings[0]
                , (TextView) bindings[2]
                , (TextView) bindings[1]);

        // Clears the binding tags on these views once mapping is done.
        this.image.setTag(null);
        this.body.setTag(null);
        this.headline.setTag(null);

        setRootTag(root);
        // Sets the flags so the first bind writes both texts.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        NativeAd ad = this.mAd;
        // Either bit 1 (new ad) or bit 2 (full rebind) means both texts must be recomputed.
        long ladWholeAd = dirtyFlags & 3L;
        boolean isAd = false;
        if (ladWholeAd != 0L) {
            isAd = ad != null;
            if (ladWholeAd != 0L) {
                // A present ad raises bits 8 and 32, which gate reading the headline and body; a
                // null ad raises 4 and 16 instead.
                if (isAd) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }
        }

        String headline = null;
        // Example: after setAd with a non-null ad, the flags are 1, then become 1|8|32 = 41, so
        // both the headline and the body are read.
        if ((dirtyFlags & 8L) != 0L && ad != null) {
            headline = ad.getHeadline();
        }

        String body = null;
        if ((dirtyFlags & 32L) != 0L && ad != null) {
            body = ad.getBody();
        }

        long ladWholeAd2 = dirtyFlags & 3L;
        String bodyValue = null;
        String headlineValue = null;
        if (ladWholeAd2 != 0L) {
            // With no ad both views get empty strings, so text from an earlier ad does not stay on
            // screen.
            bodyValue = isAd ? body : "";
            headlineValue = isAd ? headline : "";
        }

        // Texts are written only when bit 1 or 2 was set, so a bind with other bits changes
        // neither view.
        if (ladWholeAd2 != 0L) {
            TextViewBindingAdapter.setText(this.body, bodyValue);
            TextViewBindingAdapter.setText(this.headline, headlineValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 2 alone, which is enough to make the next bind rewrite
            // both texts.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean result = true;
        // Id 49 is the ad variable; other ids return false and leave the binding unchanged.
        if (49 == variableId) {
            setAd((NativeAd) variable);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void setAd(@Nullable NativeAd ad) {
        this.mAd = ad;
        synchronized (this) {
            // Bit 1 makes the next bind recompute both texts from the new ad, or blank them when
            // it is null.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
