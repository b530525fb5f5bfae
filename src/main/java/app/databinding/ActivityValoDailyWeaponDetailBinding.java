/*
 * Binds a detail screen's end icon to two booleans. setActive and setVisible store the value in
 * the superclass field, set a dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the object lock and updates only the view properties those bits cover. The
 * constructor maps the layout's views by the ids in sViewsWithIds, passes three of them to
 * WeaponDetailBinding and calls invalidateAll, so the first pass applies everything. setVariable
 * sends known numeric variable ids to the setters and returns false for any other id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.main.valo.shop.model.VALOWeaponSkinPresent;

import app.i18n.I18nProperties;

public final class ActivityValoDailyWeaponDetailBinding extends WeaponDetailBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are the root and the
        // end icon, whose tags the constructor clears, so five slots in all match the 5 passed to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.icon_begin, 3);
        sViewsWithIds.put(R.id.list, 4);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x10.
     */
    public long pendingFlags = -1;

    public ActivityValoDailyWeaponDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views found in the layout so they can be passed to the superclass constructor.
    private ActivityValoDailyWeaponDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (icon_begin) becomes iconStart and slot 1 becomes iconEnd. Both are ImageView, so
        // a wrong order would still pass the casts.
        super(bindingComponent, root, (ImageView) bindings[3], (ImageView) bindings[1], (RecyclerView) bindings[4]);
        // The container is not kept by the superclass but is still checked for its type.
        ConstraintLayout container = (ConstraintLayout) bindings[2];

        // The end icon and the root layout get their tags reset to null now that they are held in
        // fields.
        iconEnd.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the root view with this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Without this, no bit would be set and the icon would keep the layout's defaults until a
        // setter ran.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the starting -1, means a binding pass is still owed.
            if (this.pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies inside both masks that executeBindings tests (0x12 and 0x18), so this one
            // bit makes it re-apply both the drawable and the visibility.
            this.pendingFlags = 0x10;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 35 and 34 are the ones setVisible and setActive pass to notifyPropertyChanged. A
        // value of the wrong type makes a cast throw, and a null for either boolean id fails on
        // unboxing.
        if ((89 == variableId)) {
                VALOWeaponSkinPresent weaponSkin = (VALOWeaponSkinPresent) variable;
        }
        else if ((35 == variableId)) {
                setVisible((boolean) variable);
        }
        else if ((29 == variableId)) {
                I18nProperties data = (I18nProperties) variable;
        }

        else if ((34 == variableId)) {
                setActive((boolean) variable);
        }

        else {
            // Returning false tells the caller that this binding did not take the variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setData(@Nullable I18nProperties data) {

    }

    @Override
    public final void setActive(boolean active) {
        // Bit 0x8 falls inside the 0x18 mask, so the next binding pass reloads only the end icon's
        // drawable.
        this.active = active;
        synchronized (this) {
            pendingFlags |= 0x8;
        }
        super.notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public final void setVisible(boolean visible) {
        // Bit 0x2 falls inside the 0x12 mask, so the next binding pass re-applies only the end
        // icon's visibility.
        this.visible = visible;
        synchronized (this) {
            pendingFlags |= 0x2;
        }
        super.notifyPropertyChanged(35);
        super.requestRebind();
    }

    @Override
    public final void refreshState() {

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared together under the lock. A setter that runs during
            // the pass then sets fresh bits for another rebind instead of having them wiped.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        final boolean active = this.active;
        final boolean visible = this.visible;

        int activeViews = 0;
        Drawable iconEndDrawable = null;

        if ((dirtyFlags & 0x12) != 0) {
            if ((dirtyFlags & 0x12) != 0) {
                dirtyFlags |= visible ? 0x40L : 0x20L;
            }
            // Example: setVisible(false) leaves bit 0x2, and 0x2 & 0x12 is nonzero, so activeViews
            // becomes GONE.
            activeViews = visible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18) != 0) {
            if ((dirtyFlags & 0x18) != 0) {
                dirtyFlags |= active ? 0x100L : 0x80L;
            }
            // When active is true the favorite drawable is chosen, otherwise the un_favorite one.
            // It is resolved through the icon's own context and theme.
            iconEndDrawable = AppCompatResources.getDrawable(this.iconEnd.getContext(), active ? R.drawable.favorite_icon : R.drawable.un_favorite_icon);
        }

        if ((dirtyFlags & 0x18) != 0) {
            // Only the groups that were dirtied are written back, so a visibility change alone
            // does not reload the drawable.
            BindingAdaptersKt.setSrcDrawable(this.iconEnd, iconEndDrawable);
        }
        if ((dirtyFlags & 0x12) != 0) {
            this.iconEnd.setVisibility(activeViews);
        }
    }
}
