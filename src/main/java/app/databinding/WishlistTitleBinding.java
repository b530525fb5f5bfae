/*
 * Shows a localized wishlist heading. setItem stores the i18n properties and requests a rebind.
 * executeBindings then looks up a fixed key path in the item's i18n map through the companion's
 * getString and writes the result to the label. The wishlist title variable is accepted but not
 * stored, and refresh does nothing, so only item changes and the initial pass update the view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOWishlistPresent;
import app.i18n.I18nProperties;

public final class WishlistTitleBinding extends PlayerBinding {

    public WishlistTitleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private WishlistTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the initial-pass bit. Together with the item bit 0x1 it forms the 0x5
            // mask used in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (29 == variableId) {
            setItem((I18nProperties) variable);
        } else if (91 == variableId) {
            // the title data is accepted but not bound in this layout
            VALOWishlistPresent.WishlistTitle data = (VALOWishlistPresent.WishlistTitle) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(@Nullable I18nProperties Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x1 marks the item as changed, so the next pass re-reads its map.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void refresh() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        I18nProperties item = this.mItem;
        I18nProperties.Companion itemCompanion = null;
        java.util.HashMap itemGetI18nMap = null;
        java.lang.String itemCompanionGetStringItemGetI18nMapString = null;

        // Mask 0x5 means item or initial pass. For example, 0x1 after setItem and 0x4 after
        // invalidateAll both pass and recompute the heading.
        if ((dirtyFlags & 0x5L) != 0) {



            if ((dirtyFlags & 0x5L) != 0) {
                // read item != null ? item.getI18nMap() : null
                itemGetI18nMap = item != null ? item.getI18nMap() : null;
            }
            // read Companion
            itemCompanion = I18nProperties.Companion;
            // read Companion.getString(item.getI18nMap(), "val", "shop", "favorite", "title")
            itemCompanionGetStringItemGetI18nMapString = itemCompanion.getString(itemGetI18nMap, new String[]{"val", "shop", "favorite", "title"});
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, itemCompanionGetStringItemGetI18nMapString);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): item
    flag mapping end*/
}
