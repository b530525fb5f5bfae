/*
 * View holder for ChatMediaUi items that keeps its own cache of child views looked up by resource
 * id and a ClickThrottler of its own. Item events go through postEvent, which pairs the holder
 * with the event in a ChatItemClickAction and hands it to that throttler. The Koin container is
 * taken from the BeaconKoinComponent companion rather than held per holder.
 */
package app.chat.adapter;

import android.view.View;

import app.beacon.ClickThrottler;

import app.chat.ui.ChatMediaUi;

import app.chat.viewholder.LongPressBinder;

import java.util.LinkedHashMap;

import di.BeaconKoinComponent;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;

import kotlin.jvm.internal.Intrinsics;

public final class ChatItemHolder extends LongPressBinder<ChatMediaUi> implements BeaconKoinComponent {
    /**
     * Raw map from Integer resource id to the View found for it. Only findView fills it, and
     * nothing shown removes entries.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final View view;

    public final Function1<ChatMediaUi, Unit> onEvent;

    public final ClickThrottler dispatcher;

    public ChatItemHolder(View view, Function1<ChatMediaUi, Unit> onEvent) {
        super(view);
        this.view = view;
        this.onEvent = onEvent;
        // Each holder creates its own throttler, so throttling state is not shared between
        // holders.
        this.dispatcher = new ClickThrottler();
    }

    // Stub constructor that always fails.
    public ChatItemHolder() {
        super(null);
        throw null;
    }

    /**
     * Static with the holder passed in explicitly; both arguments are null-checked, and
     * checkNotNullParameter throws if either is null.
     */
    public static void postEvent(ChatItemHolder this$0, ChatMediaUi event) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(event, "$event");
        this$0.dispatcher.throttle(new ChatItemClickAction(this$0, event));
    }

    /**
     * Checks the cache first and only calls findViewById on a miss. Only non-null results are
     * stored, so an id that is absent is searched again on every call. The method returns null
     * when the root view is null or the id is not found. Example: the first findView(id) searches
     * the root view and caches the result, and the next call returns the cached View without
     * searching.
     */
    public final View findView(int resource) {
        Object cachedView = (View) this.viewCache.get(Integer.valueOf(resource));
        if (cachedView == null) {
            if (this.view != null) {
                View view = this.view.findViewById(resource);
                if (view != null) {
                    this.viewCache.put(Integer.valueOf(resource), view);
                    cachedView = view;
                } else {
                    cachedView = null;
                }
            } else {
                cachedView = null;
            }
        }
        return (View) cachedView;
    }

    @Override
    public final Koin getKoin() {
        // Delegates to the shared container that the companion returns.
        return BeaconKoinComponent.Companion.koin();
    }
}
