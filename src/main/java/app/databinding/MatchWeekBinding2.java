/*
 * Binds a match week header: a title built from the MatchWeek item and the locale, and a period
 * text built from the item alone. Setters mark bit 1 (week) or bit 2 (locale), and invalidateAll
 * marks bit 4. executeBindings takes the bits under the lock and applies each text only when its
 * mask hits a pending bit, so a locale change alone never touches the period text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent;

public final class MatchWeekBinding2 extends MatchWeekBinding {

    /**
     * Pending-change bits guarded by this object's monitor: 1 week, 2 locale, 4 full refresh.
     */
    public long dirtyFlags;

    public MatchWeekBinding2(@NonNull final View root, @Nullable final DataBindingComponent bindingComponent) {
        // Maps 3 tagged views: slot 0 the root layout and slots 1 and 2 the two texts.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Takes the already mapped views so the layout is mapped only once
    private MatchWeekBinding2(final View root, final DataBindingComponent bindingComponent, final Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textWeekStart.setTag(null);
        this.textWeekEnd.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setLocale(@Nullable final I18nProperties locale) {
        this.mLocale = locale;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setMatchWeek(@Nullable final MatchSchedulePresent.MatchWeek matchWeek) {
        this.mMatchWeek = matchWeek;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Takes and clears the bits together so that changes made during the pass are kept for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final MatchSchedulePresent.MatchWeek matchWeek = this.mMatchWeek;
        final I18nProperties locale = this.mLocale;
        // 0x7 covers every bit, because the title depends on both the week and the locale.
        final long n = dirtyFlags & 0x7L;
        String weekTitle = null;
        String weekPeriod;
        if (n != 0L) {
            // The period depends only on the week and the full-refresh bit (mask 0x5). Example:
            // after setLocale alone, dirtyFlags is 2, so the title is recomputed while weekPeriod
            // stays null and is not applied below.
            weekPeriod = (dirtyFlags & 0x5L) != 0L && matchWeek != null ? matchWeek.getWeekPeriod() : null;
            // With a null week the title stays null and the start text is cleared, even when a
            // locale is set.
            if (matchWeek != null) {
                weekTitle = matchWeek.getWeekTitle(locale);
            }
        } else {
            weekPeriod = null;
        }
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textWeekStart, (CharSequence) weekTitle);
        }
        // Same 0x5 mask that gated the period lookup, so a null period is applied only when the
        // week or a full refresh is pending.
        if ((dirtyFlags & 0x5L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textWeekEnd, (CharSequence) weekPeriod);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(final int n, @Nullable final Object o) {
        final boolean b = true;
        // Returns true only for ids 29 and 48. A value of the wrong type throws on the cast.
        if (n != 29) {
            if (n != 48) {
                return false;
            }
            this.setMatchWeek((MatchSchedulePresent.MatchWeek) o);
        } else {
            this.setLocale((I18nProperties) o);
        }
        return b;
    }
}
