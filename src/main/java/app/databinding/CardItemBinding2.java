/*
 * Binds a selectable agent filter item to a label inside a constraint layout. Each setter records
 * its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and
 * clears those bits, then reapplies only the views whose inputs changed. The agent's selected
 * state picks the root background and the label's enabled state, and the agent's value becomes the
 * label text. Construction marks only the initial bit, so the first pass applies every view,
 * including the one-time text tint.
 */
package app.databinding;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import agent.FilterButtonItem;
import app.i18n.I18nProperties;
import schedule.MatchScheduleAdapter;

public final class CardItemBinding2 extends AgentDetailBinding {

    public CardItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Two slots are mapped with no id map: slot 0 is the root layout and slot 1 the label,
        // both located by binding tag.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private CardItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        this.root.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the initial-pass bit. Assigning it rather than OR-ing drops a pending
            // agent bit, but the 0x9 mask still covers the agent views.
            mDirtyFlags = 0x8L;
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
        if (22 == variableId) {
            setAgent((FilterButtonItem.AgentItem) variable);
        } else if (29 == variableId) {
            setItem((I18nProperties) variable);
        } else if (10 == variableId) {
            // The filter is only stored, with no dirty bit or rebind, because executeBindings
            // never reads it.
            this.mFilter = (MatchScheduleAdapter.OnWeekClickListener) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setAgent(@Nullable FilterButtonItem.AgentItem Agent) {
        this.mAgent = Agent;
        synchronized (this) {
            // Bit 0x1 marks the agent as changed. The lock pairs with the snapshot in
            // executeBindings, so a change made during a binding pass is kept for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public final void setItem(@Nullable I18nProperties Item) {
        // not bound in this layout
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
            // Snapshot and clear happen under the lock, so any setter that runs after this point
            // sets fresh bits and schedules another pass.
            mDirtyFlags = 0;
        }
        FilterButtonItem.AgentItem agent = this.mAgent;
        boolean agentIsSelected = false;
        java.lang.String agentName = null;
        android.graphics.drawable.Drawable cardItemBindingTypeSelectedViewMBoundView0AndroidBackgroundDrawableLabelButtonFocusedEnabledAndroidBackgroundDrawableLabelButton = null;

        // Mask 0x9 means agent or initial pass. For example, after setAgent alone the dirty value
        // is 0x1, so this block runs and the tint block at 0x8 is skipped.
        if ((dirtyFlags & 0x9L) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                // read agent.selected
                agentIsSelected = agent != null ? agent.selected : false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (agentIsSelected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (agentIsSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read agent.name
            agentName = agent != null ? agent.value : null;
            // read the background drawable for the selected state
            cardItemBindingTypeSelectedViewMBoundView0AndroidBackgroundDrawableLabelButtonFocusedEnabledAndroidBackgroundDrawableLabelButton = androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), agentIsSelected ? R.drawable.greyscale_750_bg_radius_30_selected : R.drawable.surface_01_bg_border_02_radius_30_unselected);
        }
        // A null agent gives the unselected look: the unselected background, null text and a
        // disabled label.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, cardItemBindingTypeSelectedViewMBoundView0AndroidBackgroundDrawableLabelButtonFocusedEnabledAndroidBackgroundDrawableLabelButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, agentName);
            this.label.setEnabled(agentIsSelected);
        }
        // The tint depends on no variable, so it is applied only on the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {

            com.sysano.dakgg.common.databinding.BindingAdaptersKt.setTextTintColor(this.label, R.attr.text_03);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): agent
        flag 3 (0x8L): null
    flag mapping end*/
}
