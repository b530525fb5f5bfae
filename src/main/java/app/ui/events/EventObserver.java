/*
 * Passes each ConsumableEvent's content to onEvent at most once, marking the event handled on
 * first sight so that later observers or redeliveries of the same event skip it.
 */
package app.ui.events;

import androidx.lifecycle.Observer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/**
 * An observer that listens for updates to a {@link ConsumableEvent}.
 */
public final class EventObserver<T> implements Observer<ConsumableEvent<T>> {

    public final Function1<T, Unit> onEvent;

    public EventObserver(final Function1<? super T, Unit> onEvent) {
        this.onEvent = (Function1<T, Unit>) onEvent;
    }

    @Override
    public final void onChanged(ConsumableEvent<T> consumableEvent) {
        if (consumableEvent != null) {
            // Content is read before handled is set, so only the first call sees it, and null
            // content never reaches the callback.
            final T content = consumableEvent.handled ? null : consumableEvent.content;
            consumableEvent.handled = true;
            if (content != null) {
                onEvent.invoke(content);
            }
        }
    }
}
