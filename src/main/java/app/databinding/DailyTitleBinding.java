/*
 * Binds a daily shop title row: a time string and a time icon taken from a
 * VALODailyListPresent.DailyTitle, and a localized heading looked up in I18nProperties. Setters
 * record which input changed as a bit in dirtyFlags and request a rebind. executeBindings later
 * snapshots and clears those bits and pushes only the affected values into the views. Bit 0x1
 * marks the title, 0x2 the i18n properties and 0x4 a full invalidation.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.main.valo.shop.model.list.VALODailyListPresent;

import java.util.HashMap;

public final class DailyTitleBinding extends TitleBinding3 {

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x4; every
     * read and write holds this binding's monitor.
     */
    public long dirtyFlags = -1;

    public DailyTitleBinding(
            @NonNull View view,
            @Nullable DataBindingComponent bindingComponent
    ) {
        this(
                bindingComponent, view,
                mapBindings(
                        bindingComponent,
                        view,
                        4,
                        null,
                        null
                )
        );
    }

    private DailyTitleBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(
                bindingComponent,
                root,
                (ImageView) bindings[2],
                (TextView) bindings[1],
                (TextView) bindings[3]
        );
        // Clearing the tags removes the layout markers mapBindings used to find the views:
        // bindings[0] is the root ConstraintLayout, [1] the name text, [2] the icon and [3] the
        // price text.
        this.iconView.setTag(null);
        ConstraintLayout view = (ConstraintLayout) bindings[0];
        view.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);

        // Marks everything dirty so the first executeBindings fills every view even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 13 and 29 are accepted; any other id returns false, so the caller knows the
        // variable is not part of this layout.
        if (13 == variableId) {
            setTitle((VALODailyListPresent.DailyTitle) variable);
        } else if (29 == variableId) {
            setI18nProperties((I18nProperties) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setTitle(@Nullable VALODailyListPresent.DailyTitle dailyTitle) {
        this.mTitle = dailyTitle;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public final void setI18nProperties(@Nullable I18nProperties strings) {
        this.mI18nProperties = strings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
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
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset happen under the lock, so a setter called during binding sets a
            // fresh bit and schedules another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        VALODailyListPresent.DailyTitle dailyTitle = this.mTitle;
        I18nProperties i18nProperties = this.mI18nProperties;

        // region Time
        String time = null;
        int timeIcon = 0;

        // Mask 0x5 means the title changed or a full refresh; with a null title, time stays null
        // and timeIcon stays 0, and both are still written to the views below.
        if ((dirtyFlags & 0x5L) != 0 && dailyTitle != null) {
            time = dailyTitle.getTime();
            timeIcon = dailyTitle.getTimeIcon();
        }
        // endregion

        // region I18n - Menu
        HashMap<String, Object> i18nMap = null;
        String title = null;

        // Mask 0x6 covers an i18n change or a full refresh, and a null I18nProperties passes a
        // null map to getString. Example: after only setTitle the flags are 0x1, and 0x1 & 0x6 is
        // 0, so the heading is not looked up again.
        if ((dirtyFlags & 0x6L) != 0) {
            if (i18nProperties != null) {
                i18nMap = i18nProperties.getI18nMap();
            }
            title = I18nProperties.Companion.getString(
                    i18nMap,
                    new String[] {
                            "val",
                            "menu",
                            "shop",
                            "today"
                    }
            );
        }
        // endregion

        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdaptersKt.setSrcResource(iconView, timeIcon);
            TextViewBindingAdapter.setText(priceText, time);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(nameText, title);
        }
    }
}
