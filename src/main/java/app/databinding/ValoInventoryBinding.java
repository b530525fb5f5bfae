/*
 * Binds an inventory screen to the StateFlow held by its view model's container. Each pass reads
 * the current InventoryState, shows the root layout only when isEnoughWeapons is true, and shows
 * the skin list only when the state has items. Setting the view model (bit 8) or a full refresh
 * (bit 16) re-registers the flow under local field 0. Each emission of that flow arrives in
 * onFieldChange, which sets bit 1 and leads to a new pass.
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
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import app.i18n.I18nProperties;
import inventory.InventoryState;
import org.orbitmvi.orbit.Container;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.properties.CalbeVikProperties;
import com.sysano.dakgg.ui.main.valo.shop.inventory.VALOInventoryViewModel;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALOInventoryListPresent;
import com.google.android.material.card.MaterialCardView;

import kotlinx.coroutines.flow.StateFlow;

import java.util.List;

public final class ValoInventoryBinding extends VALOInventoryBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1L;

    static {
        // These three views are found by id and take slots 3 to 5 of the six slots the constructor
        // asks mapBindings for.
        viewIdMap.put(R.id.rv_filter, 3);
        viewIdMap.put(R.id.bt_top_scroll, 4);
        viewIdMap.put(R.id.iv_top_scroll, 5);
    }

    public ValoInventoryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private ValoInventoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCardView) bindings[4], (ConstraintLayout) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[1]);
        MaterialCardView card = (MaterialCardView) bindings[4];
        ConstraintLayout layout = (ConstraintLayout) bindings[2];
        ImageView image = (ImageView) bindings[5];
        RecyclerView itemRecycler = (RecyclerView) bindings[3];
        RecyclerView skinRecycler = (RecyclerView) bindings[1];
        // The layout tags only serve to locate views during mapBindings, so they are cleared once
        // the views are held.
        this.rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.skinList.setTag(null);
        setRootTag(root);
        // A full refresh lets the first pass register the flow and set both visibilities.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean isLoaded;
        List<VALOInventoryListPresent> list;
        int listVisibility;
        int loadedVisibility;
        boolean hasPresents;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        VALOInventoryViewModel viewModel = this.viewModel;
        // 25 is 16 | 8 | 1: a full refresh, a new view model or a flow emission each re-read the
        // state.
        long stateFlags = dirtyFlags & 25;
        int rootVisibility = 0;
        if (stateFlags != 0) {
            Container<InventoryState, ?> flowHolder;
            if (viewModel != null) {
                flowHolder = viewModel.getContainer();
            } else {
                flowHolder = null;
            }
            StateFlow<?> stateFlow = flowHolder != null ? flowHolder.getStateFlow() : null;
            // Registering under local field 0 makes the binding observe this flow in place of any
            // flow registered there before; a null flow leaves nothing observed. Emissions then
            // reach onFieldChange with localFieldId 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, stateFlow);
            // A null view model, container or state leaves isLoaded false and the list null, which
            // hides both views.
            InventoryState inventoryState = stateFlow != null ? (InventoryState) stateFlow.getValue() : null;
            if (inventoryState != null) {
                isLoaded = inventoryState.isEnoughWeapons();
                list = inventoryState.getItems();
            } else {
                list = null;
                isLoaded = false;
            }
            if (stateFlags != 0) {
                dirtyFlags |= isLoaded ? 64 : 32;
            }
            if (isLoaded) {
                loadedVisibility = 0;
            } else {
                loadedVisibility = 8;
            }
            // Example: a null or empty item list gives size 0, so skinList is GONE; a single item
            // makes it VISIBLE.
            if ((list != null ? list.size() : 0) > 0) {
                hasPresents = true;
            } else {
                hasPresents = false;
            }
            if ((dirtyFlags & 25) != 0) {
                dirtyFlags |= hasPresents ? 256 : 128;
            }
            if (hasPresents) {
                listVisibility = 0;
            } else {
                listVisibility = 8;
            }
            rootVisibility = loadedVisibility;
        } else {
            listVisibility = 0;
        }
        // Both visibilities are applied together because they come from the same state snapshot.
        if ((dirtyFlags & 25) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
            this.skinList.setVisibility(listVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * 16 falls inside mask 25, so a full refresh re-reads the state and re-registers the flow.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Only local field 0, the state flow, is observed. A fieldId of 0 marks the whole value as
     * changed, sets bit 1 and returns true so that the framework schedules a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        StateFlow<?> stateFlow = (StateFlow<?>) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Each recognised id calls its setter and returns true; unknown ids return false.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (29 == variableId) {
            setLanguage((I18nProperties) variable);
        } else if (83 == variableId) {
            setProperties((CalbeVikProperties) variable);
        } else if (31 != variableId) {
            return false;
        } else {
            setViewModel((VALOInventoryViewModel) variable);
        }
        return true;
    }

    @Override
    public final void setLanguage(@Nullable I18nProperties i18nProperties) {
    }

    @Override
    public final void setProperties(@Nullable CalbeVikProperties calbeVikProperties) {
    }

    /**
     * Bit 8 makes the next pass fetch the new container's flow and move the registration to it.
     */
    @Override
    public final void setViewModel(@Nullable VALOInventoryViewModel valoInventoryViewModel) {
        this.viewModel = valoInventoryViewModel;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
}
