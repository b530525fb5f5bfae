/*
 * Binds a match-schedule week entry to a clickable label. The week's selected state picks the root
 * background and the label's enabled state, and the week title, localized through the item
 * properties, becomes the label text. Each setter sets its own dirty bit and requests a rebind.
 * executeBindings snapshots the bits and updates only the views whose inputs changed. A click on
 * the root reaches onIndexSelected through the index click listener, which hands the current week
 * to the current filter.
 */
package app.databinding;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.IndexClickListener;
import app.i18n.I18nProperties;
import schedule.MatchScheduleAdapter;

public final class MatchScheduleItemBinding2 extends MatchScheduleBinding implements IndexClickListener.IndexClickCallback {

    /**
     * Receives this binding as its callback with index 1, and is attached to the root on the
     * initial pass.
     */
    @Nullable
    public final IndexClickListener clickListener;

    public MatchScheduleItemBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id map is passed: the root layout and the label are located by binding tag in slots 0
        // and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    private MatchScheduleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
        );
        this.root.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        if (48 == variableId) {
            setWeek((com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent.MatchWeek) variable);
        } else if (29 == variableId) {
            setItem((I18nProperties) variable);
        } else if (10 == variableId) {
            setFilter((MatchScheduleAdapter.OnWeekClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setWeek(@Nullable com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent.MatchWeek Week) {
        this.mWeek = Week;
        synchronized (this) {
            // Bit 0x1 falls inside both masks, 0x9 and 0xb, so a week change refreshes the
            // background, the enabled state and the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void setItem(@Nullable I18nProperties Item) {
        this.mItem = Item;
        synchronized (this) {
            // Bit 0x2 is in 0xb but not in 0x9, so an item change rewrites only the title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setFilter(@Nullable MatchScheduleAdapter.OnWeekClickListener Filter) {
        this.mFilter = Filter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
        com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent.MatchWeek week = this.mWeek;
        I18nProperties item = this.mItem;
        com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent.MatchWeek weekItemSelected = null;
        boolean weekIsSelected = false;
        java.lang.String weekWeekTitle = null;
        android.graphics.drawable.Drawable matchScheduleItemBindingTypeSelectedViewMBoundView0AndroidBackgroundDrawableLabelButtonFocusedEnabledAndroidBackgroundDrawableLabelButton = null;

        // Mask 0xb means week, item or initial pass. A filter change alone (0x4) skips every view
        // update.
        if ((dirtyFlags & 0xbL) != 0) {


            // Mask 0x9 limits the selected-state read to week changes and the initial pass. For
            // example, after setItem alone the dirty value is 0x2, so weekIsSelected stays false
            // here. It is not applied either, because the background block also needs 0x9.
            if ((dirtyFlags & 0x9L) != 0) {
                weekItemSelected = week;
                // read week.isSelected
                weekIsSelected = weekItemSelected != null ? weekItemSelected.isSelected() : false;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (weekIsSelected) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (weekIsSelected) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
                // read the background drawable for the selected state
                matchScheduleItemBindingTypeSelectedViewMBoundView0AndroidBackgroundDrawableLabelButtonFocusedEnabledAndroidBackgroundDrawableLabelButton = androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), weekIsSelected ? R.drawable.greyscale_750_bg_radius_30_selected : R.drawable.surface_01_bg_border_02_radius_30_unselected);
            }


            // read week != null ? week.getWeekTitle(item) : null
            weekWeekTitle = week != null ? week.getWeekTitle(item) : null;
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, matchScheduleItemBindingTypeSelectedViewMBoundView0AndroidBackgroundDrawableLabelButtonFocusedEnabledAndroidBackgroundDrawableLabelButton);
            this.label.setEnabled(weekIsSelected);
        }
        // The click listener and the text tint depend on no variable, so they are applied only on
        // the initial pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(clickListener);
            com.sysano.dakgg.common.databinding.BindingAdaptersKt.setTextTintColor(this.label, R.attr.text_04);
        }
        // The title depends on both the week and the item, so it is rewritten when either changes.
        // A null week clears the text.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, weekWeekTitle);
        }
    }

    // callback impls
    @Override
    public final void onIndexSelected(int number) {
        // week
        com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent.MatchWeek week = this.mWeek;
        // filter
        MatchScheduleAdapter.OnWeekClickListener filter = this.mFilter;

        // The week and filter are read at click time, not at bind time. A later setWeek or
        // setFilter therefore takes effect on the next click without a rebind. With no filter the
        // click does nothing, and the week passed on may be null.
        boolean hasFilter = filter != null;

        if (hasFilter) {
            filter.onWeekSelected(week);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): week
        flag 1 (0x2L): item
        flag 2 (0x4L): filter
        flag 3 (0x8L): null
    flag mapping end*/
}
