/*
 * Lists DeckTrait objects in a RecyclerView, inflating item_tft_trait for each row and handing the
 * trait to the layout through data binding as its media info. ListAdapter uses
 * InventoryDiffCallback to compare the old and new lists on each submission. getItemId derives
 * each row's id from the trait's hash.
 */
package app.champion.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TwoImageBinding;
import app.tft.data.DeckTrait;

import com.sysano.dakgg.R;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryAdapter extends ListAdapter {
    @Override
    public long getItemId(int position) {
        // The int hash is widened to long, so equal traits share an id.
        return ((DeckTrait) getItem(position)).hashCode();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders always come from onCreateViewHolder below, so the cast to InventoryViewHolder
        // holds.
        InventoryViewHolder inventoryHolder = (InventoryViewHolder)holder;
        Intrinsics.checkNotNullParameter(inventoryHolder, "holder");
        Object card = getItem(position);
        Intrinsics.checkNotNullExpressionValue(card, "getItem(position)");
        DeckTrait deckTrait = (DeckTrait) card;
        TwoImageBinding binding = (TwoImageBinding)inventoryHolder.binding;
        binding.setMediaInfo(deckTrait);
    }

    public InventoryAdapter() {
        super(new InventoryDiffCallback());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_tft_trait, parent, false);
        TwoImageBinding binding = (TwoImageBinding)viewDataBinding;
        return new InventoryViewHolder(binding);
    }

    public final class InventoryViewHolder extends RecyclerView.ViewHolder {
        public final TwoImageBinding binding;

        public InventoryViewHolder(TwoImageBinding view) {
            super(view.getRoot());
            binding = view;
        }

    }

    /**
     * Arguments are cast to DeckTrait, so the list must hold only DeckTrait objects.
     */
    public final static class InventoryDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            DeckTrait oldItem = (DeckTrait) oldObject;
            DeckTrait newItem = (DeckTrait) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Key and grade together identify an entry: a trait whose grade goes from 1 to 2
            // counts as a different item, so the row is removed and inserted rather than updated.
            return Intrinsics.areEqual(oldItem.key, newItem.key) && oldItem.grade == newItem.grade;
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            DeckTrait oldItem = (DeckTrait) oldObject;
            DeckTrait newItem = (DeckTrait) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Any other change found by DeckTrait.equals rebinds the existing row.
            return Intrinsics.areEqual(oldItem, newItem);
        }

    }
}
