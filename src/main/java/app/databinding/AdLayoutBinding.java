/*
 * Binds a layout that holds an ad view inside a constraint root and has no variables. The public
 * constructor maps the view tree into a two-slot array, and the private one casts those slots into
 * the base class's fields. invalidateAll then marks the single flag, so the first executeBindings
 * only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;
import com.google.android.gms.ads.AdView;

public final class AdLayoutBinding extends AdViewBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Puts the ad view in slot 1 of the mapped array; slot 0 holds the root layout.
    sViewsWithIds.put(R.id.ad_view, 1);
  }

  /**
   * Starts at -1 (all bits set), but the constructor's call to invalidateAll replaces it with 0x1.
   */
  public long dirtyFlags = -1;

  public AdLayoutBinding(@NonNull View rootView,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, sViewsWithIds));
  }

  private AdLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    super(_bindingComponent, _root, (AdView) bindings[1], (ConstraintLayout) bindings[0]);
    // Clears the tag the mapping step left on the root before setRootTag stores this binding on
    // it.
    this.rootLayout.setTag(null);
    setRootTag(_root);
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
    return true;
  }
}
