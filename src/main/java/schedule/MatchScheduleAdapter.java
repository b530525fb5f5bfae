/*
 * Shows a list of match weeks in a RecyclerView, one row per entry in weeks. Each row is bound
 * through a data-binding object that also receives the shared i18n properties and the current
 * click listener. Callers assign weeks and onWeekClickListener directly, while selectWeek rebuilds
 * the list so that only the chosen week carries the selected flag and then redraws every row. Rows
 * are bound by position, so weeks must not change without a matching notify call.
 */
package schedule;

import android.annotation.SuppressLint;
import android.support.v4.media.c_2;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.MatchScheduleBinding;

import com.sysano.dakgg.R;
import com.sysano.dakgg.ui.main.esports.lol.schedule.model.MatchSchedulePresent;

import kotlin.collections.CollectionsKt;

import app.i18n.I18nProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class MatchScheduleAdapter extends RecyclerView.Adapter<MatchScheduleAdapter.MatchWeekViewHolder> {

    public final I18nProperties i18nProperties;
    public OnWeekClickListener onWeekClickListener;
    /**
     * Replaced as a whole by selectWeek rather than edited in place; it starts empty, so
     * getItemCount is 0 until a list is assigned.
     */
    public List<MatchSchedulePresent.MatchWeek> weeks = new ArrayList<>();

    public final class MatchWeekViewHolder extends RecyclerView.ViewHolder {

        public final MatchScheduleBinding binding;

        public MatchWeekViewHolder(MatchScheduleBinding matchScheduleBinding) {
            super(matchScheduleBinding.getRoot());
            this.binding = matchScheduleBinding;
        }

        /**
         * The listener passed is whatever onWeekClickListener holds at bind time, which is null if
         * it was never assigned; rows already bound keep the earlier value until they are rebound.
         */
        public final void bind(MatchSchedulePresent.MatchWeek matchWeek) {
            Intrinsics.checkNotNullParameter(matchWeek, "model");
            this.binding.setWeek(matchWeek);
            this.binding.setItem(MatchScheduleAdapter.this.i18nProperties);
            this.binding.setFilter(MatchScheduleAdapter.this.onWeekClickListener);
        }
    }

    public MatchScheduleAdapter(I18nProperties i18nProperties) {
        this.i18nProperties = i18nProperties;
    }

    // Marks the week with the given number as the only selected one, if it is not selected yet.
    @SuppressLint({"NotifyDataSetChanged"})
    public final void selectWeek(int weekNumber) {
        Object obj;
        // Linear search for the first week whose number matches; if two weeks share a number, the
        // later one is never chosen.
        Iterator<MatchSchedulePresent.MatchWeek> it = this.weeks.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((MatchSchedulePresent.MatchWeek) obj).getWeek() == weekNumber) {
                break;
            }
        }
        MatchSchedulePresent.MatchWeek matchWeek = (MatchSchedulePresent.MatchWeek) obj;
        // An unknown number or an already selected week leaves both the list and the view
        // untouched.
        if (matchWeek == null || matchWeek.isSelected()) {
            return;
        }
        List<MatchSchedulePresent.MatchWeek> list = this.weeks;
        ArrayList<MatchSchedulePresent.MatchWeek> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator<MatchSchedulePresent.MatchWeek> it2 = list.iterator();
        int index = 0;
        while (it2.hasNext()) {
            MatchSchedulePresent.MatchWeek next = it2.next();
            int nextIndex = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Each week is copied with its number, period and link kept, and its selected flag is
            // set only at the position indexOf gives for the found week, which clears any earlier
            // selection. For weeks 1, 2, 3 with week 1 selected, selectWeek(3) yields flags false,
            // false, true.
            arrayList.add(next.copy(next.getWeek(), next.getWeekPeriod(), index == this.weeks.indexOf(matchWeek), next.getLink()));
            index = nextIndex;
        }
        this.weeks = CollectionsKt.toMutableList(arrayList);
        // Any row may have changed its flag, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.weeks.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(MatchWeekViewHolder matchWeekViewHolder, int position) {
        Intrinsics.checkNotNullParameter(matchWeekViewHolder, "holder");
        // The position must lie within the current size of weeks.
        matchWeekViewHolder.bind(this.weeks.get(position));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final MatchWeekViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new MatchWeekViewHolder((MatchScheduleBinding) c_2.b(viewGroup, R.layout.item_esports_lol_filter_week, viewGroup, false,
                "inflate<T>(\n        Layo\u2026, id, parent, false\n    )"));
    }

    public interface OnWeekClickListener {
        void onWeekSelected(MatchSchedulePresent.MatchWeek matchWeek);
    }
}
