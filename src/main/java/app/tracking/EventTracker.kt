/*
 * Keeps events in the order they arrive, duplicates included, in a public mutable list. trackEvent
 * is an alias of track, and nothing is removed until clearEvents is called.
 */
package app.tracking

import com.melvinia.beacon.internal.domain.model.TimelineEvent

/** Records what the customer did (searches, articles read) to send with a new conversation. */
class EventTracker {
    val events: MutableList<TimelineEvent> = mutableListOf()

    fun track(event: TimelineEvent) {
        events.add(event)
    }

    fun trackEvent(event: TimelineEvent) = track(event)

    fun clearEvents() = events.clear()
}
