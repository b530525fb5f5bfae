/*
 * Binds a title text inside a constraint root to two variables, a title string and a Boolean flag.
 * Each setter stores its value, sets its bit and requests a rebind. executeBindings then writes
 * the text and the enabled state of both views according to which bits were set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ToggleTextBinding extends TitleBinding {

  /**
   * Bit 0x1 is the title, 0x2 the flag and 0x4 a full invalidation; the constructor's
   * invalidateAll replaces the initial -1 with 0x4.
   */
  public long dirtyFlags = -1;

  public ToggleTextBinding(@NonNull View rootView,
      @Nullable final DataBindingComponent bindingComponent) {
    this(bindingComponent, rootView,
        ViewDataBinding.mapBindings(bindingComponent, rootView, 2, null, null));
  }

  private ToggleTextBinding(DataBindingComponent bindingComponent, View rootView,
      Object[] bindings) {
    super(bindingComponent, rootView, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    setRootTag(rootView);
    invalidateAll();
  }

  @Override
  public final void setVisible(@Nullable final Boolean visible) {
    this.visible = visible;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  public final void setTitle(@Nullable final String title) {
    this.title = title;
    synchronized (this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String title = this.title;
    java.lang.Boolean visible = this.visible;
    boolean visibleBoolean = false;

    // A null flag unboxes to false, so both views stay disabled until true is set. After setTitle
    // alone the flags are 0x1: 0x1 & 0x6 is zero, so enabled state is untouched, and 0x1 & 0x5 is
    // nonzero, so only the text changes.
    if ((dirtyFlags & 0x6L) != 0) {
      visibleBoolean = ViewDataBinding.safeUnbox(visible);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // The flag drives setEnabled on both the root and the text, not their visibility.
      this.rootLayout.setEnabled(visibleBoolean);
      this.titleText.setEnabled(visibleBoolean);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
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
      dirtyFlags = 0x4L;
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
    // Ids 76 and 38 match the ids each setter passes to notifyPropertyChanged; any other id
    // returns false.
    boolean variableSet = true;
    if (76 == variableId) {
      setTitle((java.lang.String) variable);
    } else if (38 == variableId) {
      setVisible((java.lang.Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }
}
