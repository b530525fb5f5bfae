/*
 * Binds a stat row of four text views in a constraint root and has no variables. The mapped
 * five-slot array feeds the base class's text fields. Because executeBindings has nothing to
 * write, the flag cycle only tracks whether a rebind is pending.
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

import com.sysano.dakgg.R;

public final class StatTextBinding extends StatTextBindingBase {

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 4 hold the stat, win, empty-stat and top-four texts, in that order; slot 0 is the
    // root layout.
    sViewsWithIds.put(R.id.text_stat, 1);
    sViewsWithIds.put(R.id.text_win, 2);
    sViewsWithIds.put(R.id.text_stat_empty, 3);
    sViewsWithIds.put(R.id.text_top4, 4);
  }

  public long dirtyFlags = -1;

  public StatTextBinding(@NonNull View rootView,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, sViewsWithIds));
  }

  private StatTextBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    // The base takes the win text (slot 2), the empty-stat text (slot 3), the top-four text (slot
    // 4) and then the stat text (slot 1); these indexes must stay in step with the ids above.
    super(bindingComponent, rootView, (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(rootView);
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
