/*
 * Binds a layout that holds a WebView and a loading view under a ConstraintLayout root; with no
 * binding expressions, executeBindings only clears the dirty flags. The constructor finds the
 * views through mapBindings, passes them to the base class and schedules one rebind, and
 * setVariable recognises only id 11.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.menu.model.MenuItemPresent;

import com.sysano.dakgg.R;

public final class WebContentBinding extends WebViewBinding2 {
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
  
        // Slot 1 is the WebView and slot 2 the loading view, both found by id; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.wv_valo, 1);
  
        viewIdMap.put(R.id.view_loading, 2);
    }

    public WebContentBinding(@NonNull View view, @Nullable DataBindingComponent component) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 3,
                null, viewIdMap));
    }

    private WebContentBinding(@Nullable DataBindingComponent component, @NonNull View view, @NonNull Object[] bindings) {
        
        // Slot 0 is cast to ConstraintLayout, so the layout root must be one.
        super(component, view, (ConstraintLayout) bindings[0], (View) bindings[2], (WebView) bindings[1]);
        this.dirtyFlags = -1L;
  
        this.container.setTag(null);
  
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the full-rebind bit; its only effect is to keep hasPendingBindings
                // true until the next executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Returns true for id 11 when the value is a MenuItemPresent or null; a value of any
            // other type throws ClassCastException.
            if (11 == variableId) {
                MenuItemPresent item = (MenuItemPresent) variable;
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
