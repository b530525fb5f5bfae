/*
 * Binds a small row with a download drawable and one localized title under a root layout, driven
 * by a single I18nProperties value stored in data. setData marks bit 1 and invalidateAll sets bit
 * 2. executeBindings takes and clears the mask under the lock, then executeBindings2 applies it.
 * The title is recomputed whenever either bit is set, while the drawable is applied only on a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.sysano.dakgg.R;

import java.util.HashMap;

public final class ShopNightBinding extends ProfileBinding {

    /**
     * cl_vp_layer goes to slot 3 and iv_arrow_white to slot 4. Slots 0 to 2 hold the root, image
     * and text that are handed to ProfileBinding.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.cl_vp_layer, 3);
        viewIds.put(R.id.iv_arrow_white, 4);
    }

    public ShopNightBinding(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        // Five slots, indexes 0 to 4.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }

    private ShopNightBinding(final View view, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0],
              (ImageView) bindings[1],
              (TextView) bindings[2]);
        rootLayout.setTag(null);
        imageView.setTag(null);
        textView.setTag(null);
        this.setRootTag(view);
        invalidateAll();
    }

    /**
     * Mask 3 covers data or a full refresh; mask 2 covers only a full refresh. Example: after
     * setData alone the mask is 1. Then 1&3 is 1, so the title is rebuilt, and 1&2 is 0, so the
     * drawable step is skipped.
     */
    private void executeBindings2(final long dirtyFlags) {
        final I18nProperties localization = data;
        String i18nGroupVal1 = null;
        if (0L != (dirtyFlags & 3L)) {
            // A null data value passes a null map to the title lookup.
            final HashMap<String, Object> i18nVal2 = (localization) != null ? (localization).getI18nMap() : null;
            i18nGroupVal1 = I18nProperties.Companion.getString(i18nVal2, "val", "shop", "night", "imageDown", "Title");
        }
        if (0L != (dirtyFlags & 2L)) {
            // The drawable resource is a constant, so this step is tied to the full-refresh bit
            // only.
            android.support.v4.media.d_2.m(imageView, R.drawable.download_icon, imageView);
        }
        if (0L != (dirtyFlags & 3L)) {
            TextViewBindingAdapter.setText(textView, i18nGroupVal1);
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        executeBindings2(dirtyFlags);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the mask with 2, which passes both guards in executeBindings2.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int objectId) {
        return false;
    }

    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variableObj) {
        boolean variableSet = true;
        // Only id 29, the id setData notifies, is accepted; other ids return false.
        if (29 == variableId) {
            setData((I18nProperties) (variableObj));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(@Nullable final I18nProperties data) {
        // Stores the value first, then sets bit 1 under the lock, notifies id 29 and schedules a
        // rebind.
        this.data = data;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
}
