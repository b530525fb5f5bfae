/*
 * Backs a RecyclerView with a list of items plus at most one trailing row, a loading spinner while
 * loadingMore is set or otherwise a footer while showFooter is set. View types are layout resource
 * ids. getItemViewType picks one from the position, and onCreateViewHolder and onBindViewHolder
 * dispatch on the same ids, so all three must agree. Pages are appended through addResults. The
 * spinner's colours come lazily from the Koin container the first time a loading row is created.
 */
package app.recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.beacon.ui.FooterAdapter;

import com.melvinia.beacon.ui.R;

import di.BeaconKoinComponent;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;

import kotlin.jvm.internal.Intrinsics;

import app.beacon.BeaconColors;

import views.ViewExtensions;

public abstract class LoadMoreAdapter<T> extends Adapter<ViewHolder> implements BeaconKoinComponent {

	/**
	 * Public flags that callers set directly; flipping them here triggers no adapter notification,
	 * so callers must notify the change themselves.
	 */
	public boolean loadingMore;
	public boolean showFooter;

	public final Function1<T, Unit> onItemClick;

	public final Lazy beaconColors$delegate;

	/**
	 * Holds data rows only; the extra row is never stored here, so positions 0 to size-1 index
	 * straight into this list.
	 */
	public final ArrayList<T> items;

	public LoadMoreAdapter(Function1<T, Unit> onItemClick) {
		this.onItemClick = onItemClick;
		// Colours are only resolved on first use.
		this.beaconColors$delegate = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> (BeaconColors) getKoin().get(JvmClassMappingKt.getKotlinClass(BeaconColors.class), null, null));
		this.items = new ArrayList<>();
	}

	public final void addResults(List<? extends T> moreResults) {
        Intrinsics.checkNotNullParameter(moreResults, "moreResults");
        // Taken before the add, so it counts any extra row. With 10 items and no extra row, the
        // count is 10, start is 9, and the new range is reported from position 10. A count of 0 or
        // 1 makes start below 1 and forces a full refresh instead.
        int start = this.getItemCount() - 1;
        this.items.addAll(moreResults);
        if (start < 1) {
            this.notifyDataSetChanged();
        } else {
            this.notifyItemRangeInserted(start + 1, moreResults.size());
        }
    }

    // One extra row for either the loading indicator or the footer.
    @Override
    public final int getItemCount() {
        // loadingMore wins over showFooter, so both flags together still add only one row.
        return this.items.size() + (this.loadingMore ? 1 : (this.showFooter ? 1 : 0) + 0);
    }

    @Override
    public final int getItemViewType(int i) {
        // Only the final position can be a special row. With 5 items and loadingMore set, the
        // count is 6, position 5 gets the loading layout and positions 0 to 4 get the article
        // layout.
        return (this.loadingMore && i == this.getItemCount() - 1) ?
				R.layout.hs_beacon_item_list_loading_more : (this.showFooter && i == this.getItemCount() - 1 && R.layout.hs_beacon_item_article_cant_find != 0) ?
                        R.layout.hs_beacon_item_article_cant_find : R.layout.hs_beacon_item_article;
    }

    @Override
    public final Koin getKoin() {
        return BeaconKoinComponent.KoinHolder.INSTANCE.koin();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int viewType = this.getItemViewType(position);
        int itemLayout = R.layout.hs_beacon_item_article;
        Object item;
        if (viewType == itemLayout) {
            // The position is used directly as the list index, which holds because the extra row
            // is always last.
            item = this.items.get(position);
             ((LoadMoreAdapter.ItemViewHolder)holder).bind(item, this.onItemClick);
        } else if (viewType == R.layout.hs_beacon_item_article_cant_find) {
            ((LoadMoreAdapter.FooterViewHolder)holder).bind();
        } else {
            // Any view type that is neither an article nor a footer is taken to be the loading
            // row.
            LoadMoreAdapter.LoadingViewHolder loadingHolder = (LoadMoreAdapter.LoadingViewHolder)holder;
            loadingHolder.progressBar.setIndeterminate(true);
            ViewExtensions.applyColors(loadingHolder.progressBar, loadingHolder.colors);
        }

    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewHolder holder;
        int itemLayout = R.layout.hs_beacon_item_article;
        if (viewType == itemLayout) {
            View view = LayoutInflater.from(parent.getContext()).inflate(itemLayout, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(getItemLayout(), parent, false)");
            // Article rows are built as FooterAdapter.ItemViewHolder but bound through a cast to
            // LoadMoreAdapter.ItemViewHolder, so the two types must be compatible.
            holder = new FooterAdapter.ItemViewHolder(view);
        } else {
            int footerLayout = R.layout.hs_beacon_item_article_cant_find;
            if (viewType == footerLayout) {
                View view = LayoutInflater.from(parent.getContext()).inflate(footerLayout, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(getFooterLayout(), parent, false)");
                // Footer rows need this adapter to actually be a FooterAdapter, because the holder
                // is given that class's onFooterClick handler.
                holder = new FooterAdapter.FooterHolder(((FooterAdapter)this).onFooterClick, view);
            } else {
				View view = inflater.inflate(R.layout.hs_beacon_item_list_loading_more, parent, false);
				Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(\n      …  false\n                )");
                // The first call performs the Koin lookup under synchronization; later loading
                // rows reuse the cached instance.
                BeaconColors colors = (BeaconColors)this.beaconColors$delegate.getValue();
                holder = new LoadMoreAdapter.LoadingViewHolder(view, colors);
            }
        }

        return holder;
    }

	/**
	 * Rows for data items; bind receives the item together with the adapter's click callback.
	 */
	public abstract static class ItemViewHolder<U> extends ViewHolder {

		public abstract void bind(U item, Function1<? super U, Unit> onClick);

		public ItemViewHolder(View itemView) {
			super(itemView);
		}
	}

	/**
	 * Resolves the progress bar once at construction by the beacon_list_loading id and keeps the
	 * colours that are applied on every bind.
	 */
	public static final class LoadingViewHolder extends ViewHolder {
		public final BeaconColors colors;
		public final ProgressBar progressBar;

		public LoadingViewHolder(View view, BeaconColors beaconColors) {
			super(view);
			Intrinsics.checkNotNullParameter(beaconColors, "beaconColors");
			this.colors = beaconColors;
			View progressView = view.findViewById(R.id.beacon_list_loading);
			Intrinsics.checkNotNullExpressionValue(progressView, "view.findViewById(R.id.beacon_list_loading)");
			this.progressBar = (ProgressBar)progressView;
		}
	}

	public static class FooterViewHolder extends ViewHolder {
		// Nothing to bind by default; subclasses may override.
		public void bind() {
		}

		public FooterViewHolder(View view) {
			super(view);
		}
	}
}
