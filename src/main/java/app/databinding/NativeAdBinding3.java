/*
 * Binds a native ad card from two variables: a nullable Boolean that sets visibility and a
 * NativeAd that supplies the text. Each setter stores its value, marks a dirty bit and requests a
 * rebind. executeBindings snapshots and clears the bits under the object lock, then updates only
 * the views whose inputs changed: the call-to-action and ad view visibility from the Boolean, and
 * the body and headline text from the ad. The constructor maps nine view slots, clears their
 * binding tags and calls invalidateAll, so the first pass writes every bound view.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class NativeAdBinding3 extends NativeAdBinding2 {

  /**
   * Views that have ids but no binding expressions, each mapped to its slot in the nine-entry
   * bindings array that mapBindings fills.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ad_container, 4);
    sViewsWithIds.put(R.id.button, 5);
    sViewsWithIds.put(R.id.image, 6);
    sViewsWithIds.put(R.id.pd_context, 7);
    sViewsWithIds.put(R.id.ad, 8);
  }

  // bit 0: showAd, bit 1: nativeAd, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public NativeAdBinding3(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NativeAdBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[1]
        , (ShapeableImageView) bindings[6]
        , (NativeAdView) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    ConstraintLayout adLayout = (ConstraintLayout) bindings[8];
    ConstraintLayout adContainer = (ConstraintLayout) bindings[4];
    ConstraintLayout contextLayout = (ConstraintLayout) bindings[7];
    MaterialCardView button = (MaterialCardView) bindings[5];
    this.callToAction.setTag(null);
    this.adView.setTag(null);
    this.body.setTag(null);
    this.headline.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Setting only bit 2 makes both the 0x5 and 0x6 masks in executeBindings match, so every
      // bound view is rewritten.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Id 39 feeds showAd and id 2 feeds nativeAd; any other id returns false, so the caller knows
    // this binding holds no such variable.
    if (39 == variableId) {
      setShowAd((Boolean) variable);
    }
    else {
      if (2 != variableId) {
        return false;
      }
      setNativeAd((NativeAd) variable);
    }
    return true;
  }

  @Override
  public final void setShowAd(@Nullable Boolean ShowAd) {
    this.mShowAd = ShowAd;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(39);
    super.requestRebind();
  }

  @Override
  public final void setNativeAd(@Nullable NativeAd nativeAd) {
    this.mNativeAd = nativeAd;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // The bits are snapshotted and cleared under the lock, so a setter that runs during this pass
    // marks a fresh change for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean showAd = mShowAd;
    NativeAd nativeAd = mNativeAd;
    long showAdFlags = dirtyFlags & 0x5L;
    boolean hasNativeAd = false;
    int showAdIntVISIBLEInt8;
    if (showAdFlags != 0L) {
      // safeUnbox turns a null Boolean into false, so an unset showAd hides both views with GONE.
      boolean androidxDatabindingViewDataBindingSafeUnboxShowAd = ViewDataBinding.safeUnbox(showAd);
      if (showAdFlags != 0L) {
        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxShowAd ? 0x40L : 0x20L;
      }
      if (!androidxDatabindingViewDataBindingSafeUnboxShowAd) {
        showAdIntVISIBLEInt8 = View.GONE;
      } else {
        showAdIntVISIBLEInt8 = View.VISIBLE;
      }
    } else {
      showAdIntVISIBLEInt8 = 0;
    }
    long nativeAdFlags = dirtyFlags & 0x6L;
    if (nativeAdFlags != 0L) {
      hasNativeAd = nativeAd != null;
      if (nativeAdFlags != 0L) {
        if (hasNativeAd) {
          // Bits 0x10 and 0x100 gate the getBody and getHeadline calls below, so the ad is read
          // only when it is present.
          dirtyFlags = dirtyFlags | 0x10L | 0x100L;
        } else {
          dirtyFlags = dirtyFlags | 0x8L | 0x80L;
        }
      }
    }
    String bodyText = null;
    String nativeAdGetHeadline = (dirtyFlags & 0x100L) != 0L && nativeAd != null ? nativeAd.getHeadline() : null;
    String nativeAdGetBody = (dirtyFlags & 0x10L) != 0L && nativeAd != null ? nativeAd.getBody() : null;
    long textFlags = dirtyFlags & 0x6L;
    String headlineText;
    if (textFlags != 0L) {
      // Example: setNativeAd(null) leaves dirty bit 0x2 and hasNativeAd false, so both texts
      // become empty strings rather than null.
      bodyText = !hasNativeAd ? "" : nativeAdGetBody;
      headlineText = hasNativeAd ? nativeAdGetHeadline : "";
    } else {
      headlineText = null;
    }
    if ((dirtyFlags & 0x5L) != 0L) {
      this.callToAction.setVisibility(showAdIntVISIBLEInt8);
      this.adView.setVisibility(showAdIntVISIBLEInt8);
    }
    if (textFlags != 0L) {
      TextViewBindingAdapter.setText(this.body, bodyText);
      TextViewBindingAdapter.setText(this.headline, headlineText);
    }
  }
}
