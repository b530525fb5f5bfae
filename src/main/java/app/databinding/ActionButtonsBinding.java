/*
 * Binds an I18nProperties item to a layout with one button and several text views, writing three
 * localized strings looked up under "common" and "alert" into the button, textOne and textFour.
 * setI18n stores the item, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the lock and writes text only when the item bit (0x1) or the
 * invalidate-all bit (0x2) is set. The static id table lets mapBindings find four views by
 * resource id rather than by layout tag.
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
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

import app.i18n.I18nProperties;

public final class ActionButtonsBinding extends ProfileButtonsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps resource ids to slots 4 to 7 of the bindings array; slots 0 to 3 are found by their
    // layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_change, 4);
    sViewsWithIds.put(R.id.layout_three, 5);
    sViewsWithIds.put(R.id.text_five, 6);
    sViewsWithIds.put(R.id.text_four, 7);
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before any
   * binding pass runs.
   */
  public long mDirtyFlags = -1L;

  public ActionButtonsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 8 is the length of the bindings array, so every index used below must fall in 0 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ActionButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (MaterialButton) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        );
    ConstraintLayout layoutChange = (ConstraintLayout) bindings[4];
    ConstraintLayout layoutThree = (ConstraintLayout) bindings[5];
    // Clears the tags that mapBindings used to locate these views, so the views end up with no
    // tag.
    this.button.setTag(null);
    this.layout.setTag(null);
    this.textOne.setTag(null);
    this.textFour.setTag(null);
    setRootTag(root);
    // Forces a first pass even if setI18n is never called; that pass runs with a null item and so
    // passes a null map to each getString lookup.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: bit 0x2 alone already satisfies the 0x3 test in
        // executeBindings, so the other bits do not matter.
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
    // 29 is the same id that setI18n passes to notifyPropertyChanged; any other id is rejected
    // with false.
    if (29 == variableId) {
      setI18n((I18nProperties) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setI18n(@Nullable I18nProperties Item) {
    this.mI18n = Item;
    synchronized(this) {
      // OR keeps bits that are already pending, so a rebind already queued still covers earlier
      // changes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a setter that runs during this pass sets
      // fresh bits and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    I18nProperties item = this.mI18n;
    String itemUtilGetStringItemCommonAlertAccess = null;
    String itemUtilGetStringItemCommonAlertMove = null;
    HashMap<String, Object> itemI18nMap = null;
    String itemUtilGetStringItemCommonAlertLater = null;

    // 0x3 is the item bit or the invalidate bit; after construction the flags are 0x2, and 0x2 &
    // 0x3 = 2, so the strings are read.
    if ((dirtyFlags & 0x3L) != 0) {

        if (item != null) {
          // read item.i18nMap
          itemI18nMap = item.getI18nMap();
        }

        // itemI18nMap stays null when item is null, and that null is passed straight to each
        // lookup.
        itemUtilGetStringItemCommonAlertMove = I18nProperties.Companion.getString(itemI18nMap, "common", "alert", "move");
        itemUtilGetStringItemCommonAlertAccess = I18nProperties.Companion.getString(itemI18nMap, "common", "alert", "access");
        itemUtilGetStringItemCommonAlertLater = I18nProperties.Companion.getString(itemI18nMap, "common", "alert", "later");
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Of the bound views, only these three get text; the id-mapped views are left untouched.
      TextViewBindingAdapter.setText(this.button, itemUtilGetStringItemCommonAlertMove);
      TextViewBindingAdapter.setText(this.textOne, itemUtilGetStringItemCommonAlertLater);
      TextViewBindingAdapter.setText(this.textFour, itemUtilGetStringItemCommonAlertAccess);
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never mark this binding dirty.
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
