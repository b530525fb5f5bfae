/*
 * Shows a list of splits in a RecyclerView, one row each, inflated from item_split_choice. Each
 * row's title is looked up in the i18n map by a key path made of a fixed prefix followed by the
 * parts of the split's dotted key. Tapping a row hands its split to onSplitSelected, and the row
 * equal to selectedSplit is highlighted. The list, selection and callback are final fields set by
 * the constructor, so this adapter never changes which row is highlighted.
 */
package app.ranking;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleTextBinding;
import app.esports.model.Split;
import app.i18n.I18nProperties;

import com.sysano.dakgg.R;
import com.google.android.material.color.MaterialColors;

import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class RankingSplitAdapter extends RecyclerView.Adapter {
    public final I18nProperties i18n;
    public final java.util.List<Split> splits;
    public final Split selectedSplit;
    public final Function1<Split, Unit> onSplitSelected;
    public final java.util.List<String> highlightKeywords;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SplitViewHolder (
                (TitleTextBinding) DataBindingUtil.inflate(
                        LayoutInflater.from(parent.getContext()), R.layout.item_split_choice, parent, false)
        );
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates SplitViewHolder, so every holder passed here has that
        // type.
        SplitViewHolder viewHolder = (SplitViewHolder) holder;
        viewHolder.bind(this.splits.get(position));
    }

    @Override
    public final int getItemCount() {
        return this.splits.size();
    }

    public RankingSplitAdapter(
            I18nProperties i18n,
            Function1<? super Split, Unit> onSplitSelected,
            java.util.List<Split> splitList,
            Split selectedSplitItem) {
        super();
        // Fixed prefix of every title key path; bind copies it rather than adding to it.
        this.highlightKeywords = CollectionsKt.listOf(new String[]{"esports", "standings"});
        this.i18n = i18n;
        this.onSplitSelected = (Function1<Split, Unit>) onSplitSelected;
        this.splits = splitList;
        this.selectedSplit = selectedSplitItem;
    }

    public final class SplitViewHolder extends RecyclerView.ViewHolder {
        public final TitleTextBinding binding;
        private final Drawable defaultBackground;
        private final ColorStateList defaultTextColors;

        /**
         * Recycled holders are bound again for other splits, so the title, click listener,
         * background and text color are all reset on each call.
         */
        public final void bind(final Split split) {
            // title key path: the fixed prefix followed by the split's dotted key parts
            List<String> keywords = CollectionsKt.toMutableList(highlightKeywords);
            // Appends the split's key parts after the prefix: an i18n value of "lck.spring" gives
            // the path esports, standings, lck, spring.
            keywords.addAll(StringsKt.split(split.i18n, new String[]{"."}, false, 0));
            final TitleTextBinding itemBinding = this.binding;
            itemBinding.setTitle(I18nProperties.Companion.getNonEmptyString(RankingSplitAdapter.this.i18n.getI18nMap(), keywords.toArray(new String[0])));
            // The lambda captures this bind's split, so a recycled row reports its current split,
            // not a previous one.
            itemBinding.getRoot().setOnClickListener(v -> RankingSplitAdapter.this.onSplitSelected.invoke(split));
            // Objects.equals returns false for every row when selectedSplit is null, so nothing is
            // highlighted.
            if (Objects.equals(RankingSplitAdapter.this.selectedSplit, split)) {
                // Only the selected row gets a background color, and its original text color back;
                // unselected rows get a text color and their original background back.
                itemBinding.getRoot().setBackground(new ColorDrawable(MaterialColors.getColor(itemBinding.getRoot().getContext(), R.attr.surface_03, ViewCompat.MEASURED_STATE_MASK)));
                itemBinding.titleView.setTextColor(this.defaultTextColors);
            } else {
                itemBinding.getRoot().setBackground(this.defaultBackground);
                TextView titleView = itemBinding.titleView;
                titleView.setTextColor(MaterialColors.getColor(titleView, R.attr.surface_02));
            }
        }

        /**
         * Records the inflated row's original background and text colors before any bind changes
         * them, so each branch of bind can restore one of them.
         */
        public SplitViewHolder(TitleTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultBackground = binding.getRoot().getBackground();
            this.defaultTextColors = binding.titleView.getTextColors();
        }
    }
}
