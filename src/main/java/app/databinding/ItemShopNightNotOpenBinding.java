/*
 * Binds a row made of a text label and a button, both filled from the translation map: the label
 * gets the night-shop empty message and the button gets the logout button text. setItem stores the
 * translations, sets bit 1 and schedules a rebind; invalidateAll sets bit 2. executeBindings takes
 * and clears the mask and, when either bit is set, looks up both strings and writes them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.sysano.dakgg.R;
import com.google.android.material.button.MaterialButton;

import java.util.HashMap;

public final class ItemShopNightNotOpenBinding extends ItemButtonBinding {

    /**
     * Maps the refresh image id to slot 3 of the four slots that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * Bit 1 for the translations, bit 2 for a full invalidate; -1 while constructing.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.img_refresh, 3);
    }

    public ItemShopNightNotOpenBinding(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIds));
    }

    // The view tree is mapped once and the resulting views are handed in here.
    private ItemShopNightNotOpenBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Slot 2 is the button and slot 1 the label; slot 0, the root LinearLayout, only has its
        // tag cleared.
        super(dataBindingComponent, view, (MaterialButton) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.button.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable I18nProperties i18nProperties) {
        this.mItem = i18nProperties;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long j;
        String str2;
        HashMap<String, Object> hashMap;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        I18nProperties i18nProperties = this.mItem;
        // Mask 3 covers both bits, so a new translation map or a full invalidate rewrites both
        // texts.
        long j2 = j & 3;
        String str3 = null;
        if (j2 != 0) {
            if (i18nProperties != null) {
                hashMap = i18nProperties.getI18nMap();
            } else {
                hashMap = null;
            }
            // Both lookups use the same map, which is null when no translations are set.
            String string = I18nProperties.Companion.getString(hashMap, "val", "shop", "night", "empty");
            str3 = string;
            str2 = I18nProperties.Companion.getString(hashMap, "val", "shop", "logout", "button");
        } else {
            str2 = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.button, str2);
            TextViewBindingAdapter.setText(this.label, str3);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // 29 is the id that setItem notifies; any other id is reported as not handled.
        if (29 != i) {
            return false;
        }
        setItem((I18nProperties) obj);
        return true;
    }
}
