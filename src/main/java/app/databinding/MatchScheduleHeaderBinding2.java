/*
 * Binds a match-schedule header row from a match-info header and an I18nProperties language: it
 * sets the header icon and the team text's visibility from whether the match is today, and builds
 * a date label for the date text. Each setter stores its variable, ORs a bit into dirtyFlags under
 * the lock and requests a rebind. executeBindings later swaps the flags to zero and updates only
 * the views whose bits are set. Bit 1 marks matchInfo, bit 2 marks language, and bit 4 is the full
 * refresh that invalidateAll sets from the constructor.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.i18n.I18nProperties;

import extensions.StringUtils;

import com.sysano.dakgg.R;
import com.sysano.dakgg.common.databinding.BindingAdaptersKt;
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

public final class MatchScheduleHeaderBinding2 extends MatchScheduleHeaderBinding {
    /**
     * Maps view ids that are located by id rather than by tag to their slot in the bindings array;
     * here tv_rounds goes to slot 4 of the five slots the constructor asks mapBindings for.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts at -1 (every bit set) so nothing reads as clean until the constructor's invalidateAll
     * replaces it with 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ShapeableImageView iconView;

    static {
        viewIdMap.put(R.id.tv_rounds, 4);
    }

    public MatchScheduleHeaderBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private MatchScheduleHeaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3]);
        TextView dateView = (TextView) bindings[2];
        TextView labelView = (TextView) bindings[4];
        TextView teamView = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ShapeableImageView icon = (ShapeableImageView) bindings[1];
        this.iconView = icon;
        icon.setTag(null);
        this.dateText.setTag(null);
        this.teamText.setTag(null);
        setRootTag(root);
        // Marks the binding for a full refresh, so the first executeBindings fills the icon, the
        // visibility and the date label before any variable is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the same lock the setters use, so a setter that runs
        // during this pass leaves its bit for the next rebind instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MatchSchedulePresent.MatchInfoHeader matchInfo = this.matchInfo;
        I18nProperties language = this.language;
        String dateLabel = null;
        Drawable drawable = null;
        int teamVisibility = 0;
        // Mask 7 means any variable changed or a full refresh. Mask 5 leaves out bit 2, so a
        // change to language alone rebuilds the label but leaves the icon and visibility
        // untouched. Example: after only setLanguage, dirtyFlags is 2; 2 & 7 = 2 enters this
        // block, and 2 & 5 = 0 skips the today branch.
        if ((dirtyFlags & 7) != 0) {
            long todayFlags = dirtyFlags & 5;
            if (todayFlags != 0) {
                boolean isToday;
                // A null matchInfo counts as not today, which gives the disable drawable and a
                // hidden team text.
                if (matchInfo != null) {
                    isToday = matchInfo.isToday();
                } else {
                    isToday = false;
                }
                if (todayFlags != 0) {
                    long withIcon;
                    long withVisibility;
                    if (isToday) {
                        withIcon = dirtyFlags | 16;
                        withVisibility = 64;
                    } else {
                        withIcon = dirtyFlags | 8;
                        withVisibility = 32;
                    }
                    dirtyFlags = withIcon | withVisibility;
                }
                drawable = AppCompatResources.getDrawable(this.iconView.getContext(), isToday ? R.drawable.esports_weekly_item_left_bar_header_enable : R.drawable.esports_weekly_item_left_bar_header_disable);
                // 8 is View.GONE and 0 is View.VISIBLE, so the team text shows only for today's
                // match.
                if (!isToday) {
                    teamVisibility = 8;
                } else {
                    teamVisibility = 0;
                }
            } else {
                drawable = null;
                teamVisibility = 0;
            }
            if (matchInfo != null) {
                StringBuilder sb = new StringBuilder();
                String date = matchInfo.getDate();
                String formattedDate;
                // The date string is read as epoch milliseconds only when it is numeric; otherwise
                // the date part is empty and the label starts directly with "(". SimpleDateFormat
                // here uses the device's default locale and time zone.
                if (StringUtils.isNumeric(date)) {
                    formattedDate = new SimpleDateFormat("MM.dd").format(Long.valueOf(Long.parseLong(date)));
                } else {
                    formattedDate = "";
                }
                StringBuilder append = sb.append(formattedDate).append('(');
                // The key path date/day/week/short/<weekday> is looked up in the language's map
                // through getNonEmptyString.
                HashMap<String, Object> i18nMap = language.getI18nMap();
                String[] keys = new String[5];
                keys[0] = "date";
                keys[1] = "day";
                keys[2] = "week";
                keys[3] = "short";
                // The weekday falls back to the current time when the date isn't numeric, so such
                // a label still names today's weekday.
                long parseLong = StringUtils.isNumeric(date) ? Long.parseLong(date) : System.currentTimeMillis();
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(parseLong);
                String dayName;
                // 7 is Calendar.DAY_OF_WEEK, which runs from 1 (Sunday) to 7 (Saturday); Monday,
                // value 2, falls to the default branch.
                switch (instance.get(7)) {
                    case 1:
                        dayName = "sunday";
                        break;
                    case 3:
                        dayName = "tuesday";
                        break;
                    case 4:
                        dayName = "wednesday";
                        break;
                    case 5:
                        dayName = "thursday";
                        break;
                    case 6:
                        dayName = "friday";
                        break;
                    case 7:
                        dayName = "saturday";
                        break;
                    default:
                        dayName = "monday";
                        break;
                }
                keys[4] = dayName;
                dateLabel = a2.a_2.e(append, I18nProperties.Companion.getNonEmptyString(i18nMap, keys), ')');
            }
        } else {
            dateLabel = null;
        }
        // Only a matchInfo change or a full refresh touches the icon and the team visibility,
        // matching the bit test that computed them above.
        if ((dirtyFlags & 5) != 0) {
            BindingAdaptersKt.setSrcDrawable(this.iconView, drawable);
            this.teamText.setVisibility(teamVisibility);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.dateText, dateLabel);
        }
    }

    /**
     * Any bit left unconsumed, including the initial -1, means a rebind is still pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    /**
     * No observable fields are registered, so field changes never mark anything dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Ids other than 48 and 29 return false so the caller knows this binding has no such variable.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (48 == variableId) {
            setMatchInfo((MatchSchedulePresent.MatchInfoHeader) variable);
        } else if (29 != variableId) {
            return false;
        } else {
            setLanguage((I18nProperties) variable);
        }
        return true;
    }

    /**
     * Stores the reference before setting bit 1; notifyPropertyChanged informs observers of this
     * binding, and requestRebind schedules executeBindings.
     */
    @Override
    public final void setMatchInfo(@Nullable MatchSchedulePresent.MatchInfoHeader matchInfoHeader) {
        this.matchInfo = matchInfoHeader;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Sets bit 2 only, so the next pass rebuilds the date label but not the icon or visibility.
     */
    @Override
    public final void setLanguage(@Nullable I18nProperties i18nProperties) {
        this.language = i18nProperties;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
}
