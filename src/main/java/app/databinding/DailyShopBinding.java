/*
 * Binds an I18nProperties item to a row with an icon and a label. setItem stores the item, sets
 * bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 for a full pass. executeBindings reads
 * the localized "imageDown" title from the item's map into labelText whenever either bit is set.
 * It sets the download icon only on the full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.sysano.dakgg.R;

import java.util.HashMap;

public final class DailyShopBinding extends ItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // bottomContent and iconImageDown fill slots 3 and 4, but the constructor passes only slots 0
    // to 2 to the superclass, so those two views are located and then not kept.
    sViewsWithIds.put(R.id.bottomContent, 3);
    sViewsWithIds.put(R.id.iconImageDown, 4);
  }

  /**
   * -1 keeps hasPendingBindings true until the first pass runs, and invalidateAll then narrows it
   * to 0x2.
   */
  public long mDirtyFlags = -1L;

  public DailyShopBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DailyShopBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[1]
      , (android.widget.TextView) bindings[2]
      );
    this.container.setTag(null);
    this.iconImage.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full pass, which also redraws the icon that never depends on the item.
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
    // Id 29 is the item variable. Any other id returns false so the caller can tell that the value
    // was not taken.
    if (29 == variableId) {
      setItem((I18nProperties) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public final void setItem(@Nullable I18nProperties Item) {
    this.item = Item;
    synchronized(this) {
        // OR-ing keeps a pending full-pass bit 0x2 from being lost when the item is set before the
        // first pass.
        mDirtyFlags |= 0x1L;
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
    long dirtyFlags = 0;
    String imageDownTitle = null;
    I18nProperties item = this.item;

    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setItem call during the pass sets fresh
      // bits and triggers another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      HashMap<String, Object> i18nMap = null;
      // With a null item the map stays null, and getString is still called with the key path
      // val/shop/today/imageDown/Title.
      if (item != null) {
        i18nMap = item.getI18nMap();
      }
      imageDownTitle = I18nProperties.Companion.getString(i18nMap, "val", "shop", "today", "imageDown", "Title");
    }
    if ((dirtyFlags & 0x2L) != 0) {
      ImageView iconImage = this.iconImage;
      // Runs only on a full pass. For example, setItem alone leaves flags at 0x1, and 0x1 & 0x2 is
      // 0, so this call is skipped.
      android.support.v4.media.d_2.m(iconImage, R.drawable.download_icon, iconImage);
    }
    // Uses the same 0x3 test as the lookup above, so labelText receives exactly the value computed
    // in this pass.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.labelText, imageDownTitle);
    }
  }
}
