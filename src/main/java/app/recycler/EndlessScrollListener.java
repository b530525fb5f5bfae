/*
 * Triggers paged loading as the user scrolls near the end of a linear list. On each scroll event
 * it acts only while more pages exist, the listener is enabled and no request is in flight. It
 * then compares the last visible position with the layout's item count. When the end is close
 * enough, it increments the page, calls the subclass's onLoadMore and marks loading. Further
 * requests fire only after loading is set back to false from outside, and stop shuts the listener
 * off.
 */
package app.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class EndlessScrollListener extends RecyclerView.OnScrollListener {

    /**
     * Starts at 0, so the first onLoadMore call receives page 1.
     */
    public int currentPage;
    public boolean loading;
    public final LinearLayoutManager layoutManager;
    public boolean enabled;
    public final int visibleThreshold;
    public boolean hasMore;
    public final int startPage;

    public abstract void onLoadMore(RecyclerView view, int page);

    /**
     * Clears all three flags, so onScrolled does nothing until they are written back directly;
     * nothing in this class re-enables them.
     */
    public final void stop() {
        this.hasMore = false;
        this.loading = false;
        this.enabled = false;
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        RecyclerView.Adapter adapter;

        Intrinsics.checkNotNullParameter(view, "view");
        if (this.hasMore && this.enabled) {
            if(!this.loading) {
                adapter = view.getAdapter();
                if (adapter == null) {
                    return;
                }
                int totalItemCount = adapter.getItemCount();
                int layoutItemCount = this.layoutManager.getItemCount();
                int lastVisiblePosition = this.layoutManager.findLastVisibleItemPosition();
                // Request the next page once the end of the list is within the threshold.
                if (lastVisiblePosition + this.visibleThreshold <= layoutItemCount || totalItemCount <= this.visibleThreshold) {
                    return;
                }
                // The page is advanced before the call, so onLoadMore receives the page being
                // requested, not the last one loaded.
                this.currentPage++;
                this.onLoadMore(view, this.currentPage);
                this.loading = true;
            }

        }

    }

    public EndlessScrollListener(LinearLayoutManager layoutManager) {
        super();
        Intrinsics.checkNotNullParameter(layoutManager, "layoutManager");
        this.layoutManager = layoutManager;
        this.enabled = true;
        this.visibleThreshold = 3;
        this.hasMore = true;
        this.startPage = 1;
    }

}
