/*
 * View holder for ChatMediaUi items with separate play and stop callbacks, a per-holder
 * ClickThrottler and a lazily resolved StringResolver. Events go through postMediaEvent, which
 * wraps the holder and the item in a CustomerClickAction and passes it to the throttler. Child
 * views are found through an id-keyed cache that fills on first lookup. Koin comes from the
 * BeaconKoinComponent companion, and KoinServiceResolver uses it when the resolver is first
 * needed.
 */
package app.chat.adapter;

import android.view.View;

import app.beacon.ClickThrottler;

import app.beacon.StringResolver;

import app.chat.ui.ChatMediaUi;

import kotlin.Lazy;

import app.chat.viewholder.LongPressBinder;

import java.util.LinkedHashMap;

import di.BeaconKoinComponent;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import org.koin.core.Koin;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerChatHolder extends LongPressBinder<ChatMediaUi> implements BeaconKoinComponent {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Raw map from Integer resource id to View. findView adds non-null lookups to it, and nothing
     * shown evicts them.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public final View view;

    public final Function1<ChatMediaUi, Unit> onPlay;

    public final Function1<ChatMediaUi, Unit> onStop;

    public final ClickThrottler dispatcher;

    public final Lazy<StringResolver> stringResolver;

    public CustomerChatHolder(View view, Function1<ChatMediaUi, Unit> onPlay, Function1<ChatMediaUi, Unit> onStop) {
        super(view);
        this.view = view;
        this.onPlay = onPlay;
        this.onStop = onStop;
        this.dispatcher = new ClickThrottler();
        // SYNCHRONIZED lazy: the resolver is built on first access under a lock, so concurrent
        // first reads get one shared instance, and later reads return it without locking.
        this.stringResolver = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinServiceResolver(this));
    }

    // Stub constructor that always fails.
    public CustomerChatHolder() {
        super(null);
        throw null;
    }

    /**
     * Both the holder and the media item are null-checked. The action is run through this holder's
     * own throttler.
     */
    public static void postMediaEvent(CustomerChatHolder this$0, ChatMediaUi mediaUi) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(mediaUi, "$mediaUi");
        this$0.dispatcher.throttle(new CustomerClickAction(this$0, mediaUi));
    }

    /**
     * Cache hit returns immediately. A miss searches the root view and caches only a found View. A
     * null root view or a missing id returns null and leaves the cache unchanged, so the same id
     * is searched again on the next call.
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
        return BeaconKoinComponent.Companion.koin();
    }
}
