/*
 * Shows esports leagues in a RecyclerView list, binding each LandaLorPresent item into an
 * item_esports_lol_league row through data binding. A diff callback compares old and new lists.
 * onBindViewHolder derives a localized title from the league type and hands the row the current
 * click listener.
 */
package app.esports;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LeagueItemBinding;
import app.i18n.I18nProperties;

import com.sysano.dakgg.R;
import com.sysano.dakgg.domain.model.remote.esports.lol.League;
import com.sysano.dakgg.ui.main.esports.lol.LandaLorPresent;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LandaLorAdapter extends ListAdapter<LandaLorPresent, RecyclerView.ViewHolder> {
    @NonNull
    public final I18nProperties i18n;

    /**
     * Read only at bind time, so assigning a new listener reaches only rows bound afterwards.
     */
    @Nullable
    public LandaLorAdapter.LeagueClickListener listener;

    public final class LeagueViewHolder extends RecyclerView.ViewHolder {
        @NonNull
        public final LeagueItemBinding binding;

        public LeagueViewHolder(LeagueItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static final class LeagueDiffCallback extends DiffUtil.ItemCallback<LandaLorPresent> {
        @Override
        public boolean areItemsTheSame(LandaLorPresent oldItem, LandaLorPresent newItem) {
            // The live flag counts as identity, so a league that goes live is treated as a removed
            // item plus a new one rather than an in-place change.
            return Intrinsics.areEqual(oldItem.getLeagueId(), newItem.getLeagueId()) && oldItem.isLive() == newItem.isLive();
        }

        @Override
        public boolean areContentsTheSame(LandaLorPresent oldItem, LandaLorPresent newItem) {
            // Relies on LandaLorPresent equality to decide whether a row must be rebound.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public interface LeagueClickListener {
        void onLeagueClick(@NonNull LandaLorPresent league);
    }

    public LandaLorAdapter(@NonNull I18nProperties i18n) {
        super(new LeagueDiffCallback());
        this.i18n = i18n;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates LeagueViewHolder, with no
        // other view type.
        LandaLorAdapter.LeagueViewHolder viewHolder = (LandaLorAdapter.LeagueViewHolder) holder;
        LandaLorPresent item = this.getItem(position);
        viewHolder.binding.setLeague(item);

        String title;
        // A READY league shows the "expected" status text followed by ".." instead of a name.
        if (item.getLeagueType() == League.LeagueType.READY) {
            title = I18nProperties.Companion.getNonEmptyString(this.i18n.getI18nMap(), new String[]{"esports", "league", "status", "expected"}) + "..";
        } else {
            // Other types look up a short name keyed by the lower-cased type name. Locale.ROOT
            // keeps that key the same on every device language.
            title = I18nProperties.Companion.getNonEmptyString(this.i18n.getI18nMap(), new String[]{"esports", "leagueName", "short", item.getLeagueType().getTypeName().toLowerCase(Locale.ROOT)});
        }

        viewHolder.binding.setTitle(title);
        viewHolder.binding.setItem(this.listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int id = R.layout.item_esports_lol_league;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), id, parent, false);
        return new LeagueViewHolder((LeagueItemBinding) binding);
    }
}
