/*
 * Binding for a ConstraintLayout root that holds a LottieAnimationView; it has no variables and no
 * bound expressions. The animation view is found by its resource id rather than by tag. The
 * invalidate bit 0x1 is set on construction and cleared by executeBindings without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysano.dakgg.R;

public final class LottieBinding extends EmptyBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The Lottie view sits in slot 1, and mapBindings finds it by this resource id.
    sViewsWithIds.put(R.id.lottieAnimationView, 1);
  }

  public long mDirtyFlags = -1L;

  public LottieBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 2 slots: index 0 is the root ConstraintLayout and index 1 is the Lottie view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private LottieBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    LottieAnimationView lottieAnimationView = (LottieAnimationView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and means a full, empty pass is pending.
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
    // Accepts any variable id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  public final void executeBindings() {
    // Clearing the flags is the whole pass, since no view depends on data.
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
