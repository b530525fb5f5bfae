/*
 * Binds a NativeAd to a native ad layout by writing its headline, body and call-to-action text
 * into three views. setAd stores the ad and sets dirty bit 0x1, while invalidateAll sets 0x2, and
 * both request a rebind. executeBindings snapshots and clears the flags under the object lock,
 * then rewrites all three texts when either bit is set. A null ad shows empty strings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysano.dakgg.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class NativeAdBinding4 extends NativeAdLayoutBinding {
  /**
   * Ids of views with no binding expression, mapped to their slots in the bindings array; the icon
   * in slot 5 goes to the base class.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ad_body, 4);
    sViewsWithIds.put(R.id.ad_icon, 5);
    sViewsWithIds.put(R.id.ad_press, 6);
    sViewsWithIds.put(R.id.bottom_layout, 7);
    sViewsWithIds.put(R.id.card, 8);
  }

  // bit 0: nativeAd changed, bit 1: full rebind requested
  public long mDirtyFlags = -1L;

  public NativeAdBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings walks the tree under root and fills a 9-slot array: slots 0 to 3 hold the bound
    // views and slots 4 to 8 hold the ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private NativeAdBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[3]
        , (ShapeableImageView) bindings[5]
        , (NativeAdView) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // This clears the tags that the lookup relied on, once the base class holds the views.
    this.callToAction.setTag(null);
    this.adView.setTag(null);
    this.body.setTag(null);
    this.headline.setTag(null);
    setRootTag(root);
    // This forces a first full bind, so the texts become empty strings even before any ad arrives.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending 0x1, which does no harm because 0x2
        // already rebinds all three texts.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 49, the same id that setAd announces, is handled; any other id returns false and
    // nothing is stored.
    if (49 == variableId) {
      setAd((NativeAd) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAd(@Nullable NativeAd nativeAd) {
    // The ad is stored before its dirty bit is set, so the bind pass that the bit triggers reads
    // the new value.
    this.mAd = nativeAd;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never causes a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing the flags in one locked step means a setAd that arrives mid-pass sets a
    // fresh bit and gets its own rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String nativeAdCallToAction = null;
    java.lang.String nativeAdHeadline = null;
    java.lang.String nativeAdBody = null;
    com.google.android.gms.ads.nativead.NativeAd nativeAd = this.mAd;
    int nativeAdJavaLangObjectNullNativeAdNativeAdNull1NativeAdNull = 0;

    if ((dirtyFlags & 0x3L) != 0) {



            if (nativeAd != null) {
                // read nativeAd != null ? 1 : 0
                nativeAdJavaLangObjectNullNativeAdNativeAdNull1NativeAdNull = 1;
            }
        // Local bits 0x8, 0x20 and 0x80 allow the three getter reads when an ad exists; 0x4, 0x10
        // and 0x40 mark the null case. Example: setAd(null) leaves flags at 0x1 with a null ad, so
        // only 0x4, 0x10 and 0x40 are added and no getter runs.
        if ((dirtyFlags & 0x3L) != 0) {
            if(nativeAdJavaLangObjectNullNativeAdNativeAdNull1NativeAdNull != 0) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
    }
        // read nativeAd.getCallToAction()
        nativeAdCallToAction = ((dirtyFlags & 0x20L) != 0) ? ((nativeAd != null) ? nativeAd.getCallToAction() : null) : null;
        // read nativeAd.getHeadline()
        nativeAdHeadline = ((dirtyFlags & 0x8L) != 0) ? ((nativeAd != null) ? nativeAd.getHeadline() : null) : null;
        // read nativeAd.getBody()
        nativeAdBody = ((dirtyFlags & 0x80L) != 0) ? ((nativeAd != null) ? nativeAd.getBody() : null) : null;
    java.lang.String nativeAdJavaLangObjectNullNativeAdCallToActionJavaLangObjectEmptyString = null;
    java.lang.String nativeAdJavaLangObjectNullNativeAdHeadlineJavaLangObjectEmptyString = null;
    java.lang.String nativeAdJavaLangObjectNullNativeAdBodyJavaLangObjectEmptyString = null;

    if ((dirtyFlags & 0x3L) != 0) {



            // A present ad passes its getter results through unchanged, even a null one; a missing
            // ad yields empty strings.
            if (nativeAdJavaLangObjectNullNativeAdNativeAdNull1NativeAdNull != 0) {
                    nativeAdJavaLangObjectNullNativeAdCallToActionJavaLangObjectEmptyString = nativeAdCallToAction;
                    nativeAdJavaLangObjectNullNativeAdHeadlineJavaLangObjectEmptyString = nativeAdHeadline;
                    nativeAdJavaLangObjectNullNativeAdBodyJavaLangObjectEmptyString = nativeAdBody;
            }
            else {
                    // no ad loaded: show empty texts
                    nativeAdJavaLangObjectNullNativeAdCallToActionJavaLangObjectEmptyString = "";
                    nativeAdJavaLangObjectNullNativeAdHeadlineJavaLangObjectEmptyString = "";
                    nativeAdJavaLangObjectNullNativeAdBodyJavaLangObjectEmptyString = "";
            }
    }
    // Views are written only on this path, so a pass without 0x1 or 0x2 leaves them untouched.
    if ((dirtyFlags & 0x3L) != 0) {

        TextViewBindingAdapter.setText(this.callToAction, nativeAdJavaLangObjectNullNativeAdCallToActionJavaLangObjectEmptyString);
        TextViewBindingAdapter.setText(this.body, nativeAdJavaLangObjectNullNativeAdBodyJavaLangObjectEmptyString);
        TextViewBindingAdapter.setText(this.headline, nativeAdJavaLangObjectNullNativeAdHeadlineJavaLangObjectEmptyString);
    }
  }
}
