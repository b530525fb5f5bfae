/*
 * Binds a layout of a HorizontalScrollView wrapping a ChipGroup that declares no variables. The
 * constructor maps the views, clears their tags and calls invalidateAll, which sets the single
 * dirty bit and schedules a pass. executeBindings then only clears that bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;
import com.google.android.material.chip.ChipGroup;

public final class ChipScrollBinding extends ChipGroupBinding {
  /**
   * Maps the scrollLayout id to slot 1 of the bindings array, which the private constructor casts
   * to ChipGroup for the superclass.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollLayout, 1);
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before invalidateAll
   * narrows it to 0x1.
   */
  public long mDirtyFlags = -1L;

  public ChipScrollBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // mapBindings fills a two-slot array: slot 0 is the tagged HorizontalScrollView and slot 1 is
    // the view found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ChipScrollBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
      , (com.google.android.material.chip.ChipGroup) bindings[1]
      );
    ((android.widget.HorizontalScrollView) bindings[0]).setTag(null);
    // Stores this binding as the root view's tag so the binding can later be looked up from the
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Returns true for every variable id and stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the whole pass, because no view here depends on a variable.
      mDirtyFlags = 0;
    }
  }
}
