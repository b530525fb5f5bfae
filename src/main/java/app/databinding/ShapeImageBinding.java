/*
 * Binds a frame-based image layout that has no variables. The view tree is mapped into three
 * slots, and only the frame root in slot 0 reaches the base class. The rebinding cycle only sets
 * and clears one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;

public final class ShapeImageBinding extends FrameBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Gives the image group slot 1 and the top image slot 2; neither is passed to the base class.
    sViewsWithIds.put(R.id.image_group, 1);
    sViewsWithIds.put(R.id.top_image, 2);
  }

  public long dirtyFlags = -1;

  public ShapeImageBinding(@NonNull View rootView,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, sViewsWithIds));
  }

  private ShapeImageBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    super(bindingComponent, rootView, (FrameLayout) bindings[0]);
    this.frameLayout.setTag(null);
    setRootTag(rootView);
    // Sets dirtyFlags to 0x1, so hasPendingBindings reports true until the first executeBindings
    // clears it.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, @Nullable final Object object,
      final int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable) {
    // Returns true for any id and stores nothing.
    return true;
  }
}
