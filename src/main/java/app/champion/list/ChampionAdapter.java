/*
 * Shows a list of Slot objects as champion cards in a RecyclerView. Each bind hands the shared
 * properties and the slot to the data-binding layout and tints the card stroke and sub-icon
 * background with the champion color. It then queues four Coil image requests: the champion icon
 * and the first three item icons. ChampionDiffCallback decides how ListAdapter updates the rows
 * when a new list is submitted.
 */
package app.champion.list;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemCardBinding;
import app.i18n.PrilaZaProperties;
import app.tft.data.Item;
import app.tft.data.Slot;

import coil.ImageLoader;

import coil.Coil;

import kotlin.collections.CollectionsKt;

import coil.request.ImageRequest;

import com.sysano.dakgg.R;

import kotlin.jvm.internal.Intrinsics;

public final class ChampionAdapter extends ListAdapter {
    /**
     * Given to every bound card as its image model; it is set once in the constructor.
     */
    public PrilaZaProperties widgetProperties;

    /**
     * Champion item ViewHolder
     */
    public final class ChampionViewHolder extends RecyclerView.ViewHolder {
        public final ItemCardBinding binding;

        public ChampionViewHolder(ItemCardBinding view) {
            super(view.getRoot());
            binding = view;
        }

    }

    /**
     * Both callbacks cast their arguments to Slot, so the adapter's list must hold only Slot
     * objects.
     */
    public final static class ChampionDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldObject, Object newObject) {
            Slot oldItem = (Slot) oldObject;
            Slot newItem = (Slot) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Two slots count as the same entry when the champion key and item count match and the
            // items at indices 0 to 2 are equal; getOrNull yields null past the end, so missing
            // places compare as equal. Example: items [A, B] against [A, B, C] differ in size, so
            // the card is treated as removed and added instead of changed.
            return Intrinsics.areEqual(oldItem.champion.key, newItem.champion.key) && oldItem.items.size() == newItem.items.size() && Intrinsics.areEqual(CollectionsKt.getOrNull(oldItem.items, 0), CollectionsKt.getOrNull(newItem.items, 0)) && Intrinsics.areEqual(CollectionsKt.getOrNull(oldItem.items, 1), CollectionsKt.getOrNull(newItem.items, 1)) && Intrinsics.areEqual(CollectionsKt.getOrNull(oldItem.items, 2), CollectionsKt.getOrNull(newItem.items, 2));
        }

        @Override
        public boolean areContentsTheSame(Object oldObject, Object newObject) {
            Slot oldItem = (Slot) oldObject;
            Slot newItem = (Slot) newObject;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Any difference seen by Slot.equals makes the existing row rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    public ChampionAdapter(PrilaZaProperties prilaZaProperties) {
        super(new ChampionDiffCallback());
        Intrinsics.checkNotNullParameter(prilaZaProperties, "prilaZaProperties");
        widgetProperties = prilaZaProperties;
    }

    @Override
    public long getItemId(int position) {
        Slot slot = (Slot) this.getItem(position);
        // The id is the slot's int hash widened to long, so slots that are equal get the same id.
        return slot.hashCode();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated with attachToParent false because RecyclerView adds the view itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.item_tft_slot, parent, false);
        ItemCardBinding binding = (ItemCardBinding) viewDataBinding;
        binding.getRoot().setEnabled(false);
        return new ChampionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChampionViewHolder championHolder = (ChampionViewHolder) holder;
        Intrinsics.checkNotNullParameter(championHolder, "holder");
        Object cardItem = this.getItem(position);
        Intrinsics.checkNotNullExpressionValue(cardItem, "getItem(position)");
        Slot slot = (Slot) cardItem;
        ItemCardBinding binding = championHolder.binding;
        binding.setImageModel(widgetProperties);
        binding.setCardModel(slot);
        // Color.parseColor throws IllegalArgumentException when color is not a color string;
        // binding this slot then fails.
        int color = Color.parseColor(slot.champion.color);
        // The one parsed color is applied to both the card outline and the sub-icon background.
        binding.card.setStrokeColor(color);
        binding.viewSubIcon.setBackgroundColor(color);

        // Champion icon
        ImageView imageView = binding.icon1;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivChampIcon");
        // imageUrl is treated as a scheme-relative address starting with "//". Prefixing "https:"
        // makes it absolute.
        String championUrl = "https:" + slot.champion.imageUrl;
        // enqueue returns at once; Coil loads the image in the background and sets it on the
        // target view.
        ImageLoader loader = Coil.imageLoader(imageView.getContext());
        ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(championUrl);
        builder.target(imageView);
        // A square request sized from a dimension resource, so the decoded image matches the icon
        // size rather than the source size.
        int px = championHolder.binding.icon1.getContext().getResources().getDimensionPixelSize(R.dimen.iv_tft_widget_champ_size);
        builder.size(px, px);
        loader.enqueue(builder.build());

        // First item
        imageView = binding.icon2;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivItem1");
        // With no first item, or one whose imageUrl is null, item1Url stays null and the request
        // is still enqueued with null data.
        Object item = CollectionsKt.getOrNull(slot.items, 0);
        String item1Url = null;
        if (item != null) {
            String imageUrl = ((Item) item).imageUrl;
            if (imageUrl != null) {
                item1Url = "https:" + imageUrl;
            }
        }
        loader = Coil.imageLoader(imageView.getContext());
        builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(item1Url);
        builder.target(imageView);
        px = championHolder.binding.icon2.getContext().getResources().getDimensionPixelSize(R.dimen.iv_tft_widget_item_size);
        builder.size(px, px);
        loader.enqueue(builder.build());

        // Second item
        imageView = binding.icon3;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivItem2");
        // Same steps for the second item; a slot with only one item leaves item2Url null.
        Object item2 = CollectionsKt.getOrNull(slot.items, 1);
        String item2Url = null;
        if (item2 != null) {
            String ivItem2ImageUrl = ((Item) item2).imageUrl;
            if (ivItem2ImageUrl != null) {
                item2Url = "https:" + ivItem2ImageUrl;
            }
        }
        loader = Coil.imageLoader(imageView.getContext());
        builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(item2Url);
        builder.target(imageView);
        px = championHolder.binding.icon2.getContext().getResources().getDimensionPixelSize(R.dimen.iv_tft_widget_item_size);
        builder.size(px, px);
        loader.enqueue(builder.build());

        // Third item
        imageView = binding.icon4;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivItem3");
        // Same steps for the third item, at index 2.
        Object item3 = CollectionsKt.getOrNull(slot.items, 2);
        String item3Url = null;
        if (item3 != null) {
            String item3ImageUrl = ((Item) item3).imageUrl;
            if (item3ImageUrl != null) {
                item3Url = "https:" + item3ImageUrl;
            }
        }
        loader = Coil.imageLoader(imageView.getContext());
        builder = new ImageRequest.Builder(imageView.getContext());
        builder.data(item3Url);
        builder.target(imageView);
        px = championHolder.binding.icon2.getContext().getResources().getDimensionPixelSize(R.dimen.iv_tft_widget_item_size);
        builder.size(px, px);
        loader.enqueue(builder.build());
    }
}
