/*
 * Binds one accessory offer: a present item supplies visibility, thumbnail and price, and an
 * I18nProperties view model chooses which localized display name fills the title. The two setters
 * store their value, mark bit 0 or bit 1 and request a rebind, while invalidateAll marks bit 2 for
 * a full pass. executeBindings snapshots and clears the bits and derives all values in one pass.
 * It then writes only the views whose masks match, and it sets the images view only on a full
 * pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.domain.model.remote.valo.AccessoryType;
import com.sysano.dakgg.domain.util.I18nCountry;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOAccessoryPresent;

import app.i18n.I18nProperties;
import kotlin.NoWhenBranchMatchedException;

public final class ValoAccessoryPresentBinding extends ValoAccessoryBinding {

  // bit 0: presentItem, bit 1: viewModel, bit 2: full rebind
  public long mDirtyFlags = -1L;

  public ValoAccessoryPresentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private ValoAccessoryPresentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
    );
    this.rootMenuViewValoAccessoryBinding.setTag(null);
    this.rootValoAccessoryImages.setTag(null);
    this.rootValoAccessoryThumb.setTag(null);
    this.rootValoAccessoryTitle.setTag(null);
    this.rootValoAccessoryValue.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    // Id 48 feeds the present item and id 29 the view model; other ids return false.
    if (48 == variableId) {
      setPresentItem((VALOAccessoryPresent) variable);
    }
    else {
      if (29 != variableId) {
        return false;
      }
      setViewModel((I18nProperties) variable);
    }
    return true;
  }

  @Override
  public final void setPresentItem(@Nullable VALOAccessoryPresent PresentItem) {
    this.mPresentItem = PresentItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(48);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable I18nProperties viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits under the lock means a setter call during this pass schedules
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    VALOAccessoryPresent presentItem = mPresentItem;
    I18nProperties viewModel = mViewModel;
    int containerVisibility;
    String priceString;
    boolean isPlayerTitle;
    String displayName;
    if ((dirtyFlags & 0x7L) != 0L) {
      long presentItemFlags = dirtyFlags & 0x5L;
      if (presentItemFlags != 0L) {
        // A null item hides the card with GONE and falls back to price 0 and no accessory type, so
        // it never counts as a player title.
        boolean isShowNotFound = presentItem == null;
        if (presentItemFlags != 0L) {
          dirtyFlags |= isShowNotFound ? 0x40L : 0x20L;
        }
        int price;
        AccessoryType accessoryType;
        if (presentItem != null) {
          price = presentItem.getPrice();
          accessoryType = presentItem.getAccessoryType();
        } else {
          price = 0;
          accessoryType = null;
        }
        containerVisibility = isShowNotFound ? View.GONE : View.VISIBLE;
        priceString = android.support.v4.media.c_2.d(price, "");
        // Player titles set bit 0x10 and other types set bit 0x8; only 0x8 lets the item's own
        // display icon be read below.
        isPlayerTitle = accessoryType == AccessoryType.PlayerTitle;
        if ((dirtyFlags & 0x5L) != 0L) {
          if (isPlayerTitle) {
            dirtyFlags |= 0x10L;
          } else {
            dirtyFlags |= 0x8L;
          }
        }
      } else {
        priceString = null;
        isPlayerTitle = false;
        containerVisibility = 0;
      }
      // The name is only resolved when both an item and a viewModel are set; otherwise it stays
      // null.
      if (presentItem != null && viewModel != null) {
        I18nCountry country = viewModel.getI18nCountry();
        // KO, EN and JA each pick their own name getter. Any other country throws
        // NoWhenBranchMatchedException, and a null country throws NullPointerException from the
        // switch itself.
        switch (country) {
          case KO:
            displayName = presentItem.getDisplayKoName();
            break;
          case EN:
            displayName = presentItem.getDisplayEnName();
            break;
          case JA:
            displayName = presentItem.getDisplayJpName();
            break;
          default:
            throw new NoWhenBranchMatchedException();
        }
      } else {
        displayName = null;
      }
    } else {
      displayName = null;
      priceString = null;
      containerVisibility = 0;
      isPlayerTitle = false;
    }
    Object displayIcon = (dirtyFlags & 0x8L) != 0L && presentItem != null ? presentItem.getDisplayIcon() : null;
    long presentItemFlags = dirtyFlags & 0x5L;
    if (presentItemFlags != 0L) {
      if (isPlayerTitle) {
        // Player titles show the title background drawable in place of an icon. Example: a
        // PlayerTitle item priced 150 leaves the card VISIBLE, gets this drawable as its
        // thumbnail, and passes 150 with an empty string to c_2.d for the value text.
        displayIcon = ContextCompat.getDrawable(getRoot().getContext(), R.drawable.valo_accessory_title_background);
      }
    } else {
      // When the item did not change, the thumbnail stays as it is, because the 0x5 check below
      // skips it.
      displayIcon = null;
    }
    if (presentItemFlags != 0L) {
      this.rootMenuViewValoAccessoryBinding.setVisibility(containerVisibility);
      BindingAdaptersKt.setSrcAny(this.rootValoAccessoryThumb, displayIcon);
      TextViewBindingAdapter.setText(this.rootValoAccessoryValue, priceString);
    }
    // This step reads no variable, so it runs only on a full rebind.
    if ((dirtyFlags & 0x4L) != 0L) {
      ImageView icon = this.rootValoAccessoryImages;
      android.support.v4.media.d_2.m(icon, R.drawable.valo_kc_icon, icon);
    }
    // The title is rewritten when either variable changes, because the name depends on both.
    if ((dirtyFlags & 0x7L) != 0L) {
      TextViewBindingAdapter.setText(this.rootValoAccessoryTitle, displayName);
    }
  }
}
