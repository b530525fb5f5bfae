/*
 * Binds a single label text to a subtitle string. setSubtitle sets bit 0x4 of dirtyFlags and
 * invalidateAll sets 0x8. executeBindings snapshots and clears the flags and writes the subtitle
 * to labelText when either bit is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import schedule.MatchScheduleAdapter;

public final class TitleBinding4 extends StringItemBinding {

    public long dirtyFlags = -1;

    public TitleBinding4(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private TitleBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        // bindings[0] is the root ConstraintLayout and bindings[1] the label text; clearing their
        // tags removes the markers mapBindings used to find them.
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass writes the label even when no subtitle was set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (29 == variableId) {
            I18nProperties strings = (I18nProperties) variable;
        }
        else if (10 == variableId) {
            // Stored directly, with no dirty bit or notification, because executeBindings never
            // reads it, so storing it schedules no rebind.
            this.settingItem = (MatchScheduleAdapter.OnWeekClickListener) variable;
        }
        else if (23 == variableId) {
            // Id 23 is the only variable that reaches a view.
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setSettingItem(@Nullable I18nProperties Strings) {
    }
    @Override
    public final void setSubtitle(@Nullable String Text) {
        this.subtitle = Text;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String text = this.subtitle;
        // Mask 0xc is a subtitle change or a full refresh; a null subtitle is still passed to
        // setText.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, text);
        }
    }
}
