/*
 * Binds a single text view to the guide string of a RecordGuide item. setItem stores the item,
 * sets dirty bit 1 and requests a rebind. executeBindings copies item.guide into textKey when bit
 * 1 or the full-rebind bit 3 is set, and writes null text when the item is null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysano.dakgg.data.Game;
import com.sysano.dakgg.ui.notification.NotificationViewModel;

import app.record.RecordGuide;

public final class NotificationBinding extends SimpleTextBinding {

  public long mDirtyFlags = -1L;

  public NotificationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  /**
   * Slot 0 is the root ConstraintLayout and slot 1 is the text view. Clearing their tags removes
   * the markers that mapBindings used to locate them.
   */
  private NotificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.textKey.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 3 alone satisfies the 0xa mask in executeBindings, so the pass after construction
      // writes the text.
      mDirtyFlags = 8L;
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
    // Any id other than 60, 58 or 27 returns false.
    if (60 == variableId) {
      NotificationViewModel viewModel = (NotificationViewModel) variable;
    }
    else if (58 == variableId) {
      setItem((RecordGuide) variable);
    }
    else {
      if (27 != variableId) {
        return false;
      }
      Game game = (Game) variable;
    }
    return true;
  }

  @Override
  public final void setItem(@Nullable RecordGuide Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(58);
    super.requestRebind();
  }

  @Override
  public final void setViewmodel(@Nullable NotificationViewModel viewmodel) {
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    // Snapshotting and clearing the bits under the lock keeps a setItem call made during binding
    // from being dropped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    RecordGuide item = mItem;
    String ItemGuide = null;
    long itemFlags = dirtyFlags & 0xaL;
    if (itemFlags != 0L && item != null) {
      ItemGuide = item.guide;
    }
    if (itemFlags != 0L) {
      TextViewBindingAdapter.setText(this.textKey, ItemGuide);
    }
  }
}
