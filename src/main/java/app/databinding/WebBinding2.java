/*
 * Binding for a web screen layout that has no bindable variables. The constructor maps three slots
 * and passes the root container, a divider view and a WebView to the superclass. executeBindings
 * only clears the dirty flags and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysano.dakgg.R;

public final class WebBinding2 extends WebBinding {

  /**
   * Slot 1 is the view with id web_toolbar, which is passed on as the WebView, and slot 2 is the
   * divider_bottom view.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.web_toolbar, 1);
    sViewsWithIds.put(R.id.divider_bottom, 2);
  }

  public long mDirtyFlags = -1L;

  public WebBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private WebBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0]
        , (View) bindings[2]
        , (WebView) bindings[1]
    );
    containerWebActivity.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // With nothing to bind, clearing the flags is enough for hasPendingBindings to report false
    // afterwards.
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
}
