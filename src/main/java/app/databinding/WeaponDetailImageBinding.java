/*
 * Binds a weapon detail image item whose only bound effect is a rounded background on the root
 * layout. invalidateAll sets dirty bit 2 and executeBindings applies the background only when that
 * bit is present, so it runs on the rebind after a full invalidation. setVariable accepts id 88
 * but neither stores the value nor marks anything dirty, so setting it triggers no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.main.valo.shop.model.list.WeaponDetailListPresent;

public final class WeaponDetailImageBinding extends ContentBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        // The display icon carries no binding expression, so it is found by this id and placed in
        // slot 2.
        sViewsWithIds.put(R.id.iv_display_icon, 2);
    }

    public WeaponDetailImageBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, sViewsWithIds));
    }

    private WeaponDetailImageBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Three slots are mapped: slot 1 is passed first, slot 0, the root view, second, and the
        // display icon from slot 2 last.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[0], (ImageView) bindings[2]);
        this.rootLayout.setTag((Object) null);
        this.ivDisplayIcon.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj) {
        boolean z = true;
        if (88 == i) {
            // the cast only checks the variable's type
            WeaponDetailListPresent.WeaponImage image = (WeaponDetailListPresent.WeaponImage) obj;
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Bit 1 is never set in this class, so the background with radius 8 is written only on the
        // rebind that follows invalidateAll.
        if ((j & 2) != 0) {
            BindingAdaptersKt.setRadiusBackground(this.rootLayout, R.attr.background_02, 8);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }
}
