/*
 * Reports list items to a conversation screen the first time each becomes fully visible while
 * scrolling. On each scroll it walks the completely visible positions and skips any the subclass
 * marks handled. It asks the subclass for a key and forwards keys not yet seen to
 * ConversationActivity.onItemSeen. The listener itself is cast to
 * ConversationActivity.ItemSeenListener to find the target, so it must also implement that type.
 */
package app.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvinia.beacon.internal.presentation.ui.conversation.ConversationActivity;

import java.util.LinkedHashSet;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class VisibleKeyScrollListener extends RecyclerView.OnScrollListener {

    public final LinearLayoutManager layoutManager;
    /**
     * Grows with every distinct key and is never cleared here, so a key is reported at most once
     * for the listener's lifetime.
     */
    public final LinkedHashSet seen;

	@Override
	public final void onScrolled(RecyclerView view, int dx, int dy) {
		Intrinsics.checkNotNullParameter(view, "view");
		if (this.layoutManager.getItemCount() != 0) {
			int startIndex = this.layoutManager.findFirstCompletelyVisibleItemPosition();
			int endIndex = this.layoutManager.findLastCompletelyVisibleItemPosition();
			int maxIndex = this.layoutManager.getItemCount() - 1;
			// When no item is fully visible, both positions are -1, so the loop runs once with i
			// at -1, skips it and stops.
			if (startIndex <= endIndex) {
				int i = startIndex;

				// Report each non-blank key only once, the first time its item is fully visible.
				while (true) {
					// -1 is the layout manager's no-position value. The last position is always
					// excluded: with 10 items fully visible from 6 to 9, maxIndex is 9 and only 6
					// to 8 are checked.
					if (i != -1 && i < maxIndex && !this.isHandled(i)) {
						String key = this.getKey(i);
						if (!StringsKt.isBlank(key) && this.seen.add(key)) {
							ConversationActivity.onItemSeen(((ConversationActivity.ItemSeenListener) this).target, key);
						}
					}

					if (i == endIndex) {
						break;
					}

					++i;
				}
			}
		}
	}

	public abstract String getKey(int position);

	public abstract boolean isHandled(int position);

	public VisibleKeyScrollListener(LinearLayoutManager layoutManager) {
        super();
        this.layoutManager = layoutManager;
        this.seen = new LinkedHashSet();
    }

}
