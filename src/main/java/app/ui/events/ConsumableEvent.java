package app.ui.events;

/**
 * A consumable event to be used with an observer
 */
public final class ConsumableEvent<T> {
    /**
     * Not required to be non-null; a null content is marked handled but never delivered by
     * EventObserver.
     */
    public final T content;

    public boolean handled = false;

    public ConsumableEvent(final T content) {
        this.content = content;
    }
}
