/*
 * Binds a DeckTrait to two images: image loads the trait's imageUrl and image2 loads its style's
 * defaultBg. Each value goes through android.support.v4.media.d_2.e with "https:" before it is
 * passed as a URL to setSrcUrlSized. setMediaInfo sets dirty bit 0x1 and requests a rebind.
 * executeBindings clears the flags under the lock and reloads both images whenever bit 0x1 or the
 * invalidate bit 0x2 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;

import app.tft.data.DeckTrait;
import app.tft.data.TraitStyle;

public final class ItemImagesBinding extends TwoImageBinding {
  public long mDirtyFlags = -1L;

  public ItemImagesBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 3 slots and a null id table, so all three views are found by their layout tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemImagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        );
    // Clears the lookup tags on both images and on the root ConstraintLayout in slot 0.
    this.image.setTag(null);
    this.image2.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind, so the first pass loads both images even if no DeckTrait
        // has been set.
        mDirtyFlags = 0x2L;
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
    boolean variableSet = true;
    // 16 matches the id that setMediaInfo passes to notifyPropertyChanged.
    if (16 == variableId) {
      setMediaInfo((DeckTrait) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setMediaInfo(@Nullable DeckTrait MediaInfo) {
    this.mMediaInfo = MediaInfo;
    synchronized(this) {
      // OR preserves other pending bits until executeBindings collects them.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String imageUrlMediaInfo = null;
    DeckTrait mediaInfo = this.mMediaInfo;
    String bgUrlMediaInfoStyle = null;
    TraitStyle mediaInfoStyle = null;
    String stringValueOfBgUrlMediaInfoStyle = null;
    String stringValueOfImageUrlMediaInfo = null;

    // 0x3 covers the mediaInfo bit and the invalidate bit; with neither set, no image is reloaded.
    if ((dirtyFlags & 0x3L) != 0) {

        if (mediaInfo != null) {
          // read mediaInfo.imageUrl
          imageUrlMediaInfo = mediaInfo.imageUrl;
          // read mediaInfo.style
          mediaInfoStyle = mediaInfo.style;
        }
        // imageUrlMediaInfo is still null here when mediaInfo is null.
        stringValueOfImageUrlMediaInfo = android.support.v4.media.d_2.e("https:", imageUrlMediaInfo);

        // A null mediaInfo leaves mediaInfoStyle null, so the background value passed on is also
        // null.
        if (mediaInfoStyle != null) {
          // read mediaInfo.style.defaultBg
          stringValueOfBgUrlMediaInfoStyle = mediaInfoStyle.defaultBg;
        }

        bgUrlMediaInfoStyle = android.support.v4.media.d_2.e("https:", stringValueOfBgUrlMediaInfoStyle);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Each image gets its own width and height from dimension resources: the traits icon sizes
      // for image and the traits background sizes for image2.
      BindingAdaptersKt.setSrcUrlSized(this.image, stringValueOfImageUrlMediaInfo, this.image.getResources().getDimension(R.dimen.iv_tft_widget_traits_icon_width), this.image.getResources().getDimension(R.dimen.iv_tft_widget_traits_icon_height));
      BindingAdaptersKt.setSrcUrlSized(this.image2, bgUrlMediaInfoStyle, this.image2.getResources().getDimension(R.dimen.iv_tft_widget_traits_bg_width), this.image2.getResources().getDimension(R.dimen.iv_tft_widget_traits_bg_height));
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): mediaInfo
      flag 1 (0x2L): null
    flag mapping end*/
}
