/*
 * Binding for a layout whose root is a RecyclerView; it has no variables and no bound expressions.
 * Its only dirty bit, 0x1, is set by invalidateAll and cleared by executeBindings, which writes
 * nothing to the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class ListBinding extends RecyclerBinding {
  public long mDirtyFlags = -1L;

  public ListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // One slot; index 0 is the root view, and it is cast to RecyclerView.
    super(bindingComponent, root
        , (RecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag, and it just marks that a pass is pending.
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
    // Returns true for every id even though nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public final void executeBindings() {
    // Only resets the flags, so hasPendingBindings turns false after one pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
