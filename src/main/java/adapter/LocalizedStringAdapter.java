/*
 * Shows a list of plain strings in a RecyclerView, one row per string, and reports the string of a
 * tapped row through onItemClick. Callers replace the whole list with submitList, which redraws
 * every row. onBindViewHolder then fills each row's binding with the shared i18n object and that
 * row's string as the subtitle.
 */
package adapter;

import android.support.v4.media.c_2;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StringItemBinding;
import app.i18n.I18nProperties;

import com.sysano.dakgg.R;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocalizedStringAdapter extends RecyclerView.Adapter {

    /**
     * The click listener reads this field when the click happens, so setting or clearing it takes
     * effect without rebinding any row.
     */
    public Function1<? super String, Unit> onItemClick;
    public final I18nProperties i18n;
    public ArrayList<String> items;

    public LocalizedStringAdapter(I18nProperties i18n) {
        this.i18n = i18n;
        items = new ArrayList<>();
    }

    /** Shows [list] in place of the current strings. */
    public final void submitList(java.util.List<String> list) {
        // Copying means later changes to the caller's list don't reach the adapter until the next
        // call.
        items = new ArrayList<>(list);
        // Every row is rebound with no per-item diff; an empty list leaves zero rows.
        notifyDataSetChanged();
    }

    @Override public final int getItemCount() {
        return items.size();
    }

    @Override public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        StringViewHolder stringViewHolder = (StringViewHolder) holder;
        String model = items.get(position);
        StringItemBinding binding = stringViewHolder.binding;
        // A new listener is made on every bind, so a recycled view holds the model of its current
        // position; no callback makes the click a no-op.
        binding.getRoot().setOnClickListener(view -> {
            if (onItemClick != null) onItemClick.invoke(model);
        });
        binding.setSettingItem(i18n);
        binding.setSubtitle(model);
    }

    /**
     * itemType is ignored because every row uses the same layout and holder type.
     */
    @Override public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        StringViewHolder holder = new StringViewHolder(
            (StringItemBinding) c_2.b(parent, R.layout.item_shop_skin_filter, parent, false,
                "inflate<T>(\n        Layo\u2026, id, parent, false\n    )")
        );
        return holder;
    }

    public final class StringViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final StringItemBinding binding;

        public StringViewHolder(StringItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

}
