/*
 * An internal event type that extends the shared BeaconEvent, so home events can go wherever that
 * interface is accepted; Ready carries no data.
 */
package events

import app.beacon.ui.BeaconMode

/** The home's one-shot events: open an article, switch to a mode, or ready (an active chat takes the home's place). */
internal sealed class BeaconEvent : app.beacon.state.BeaconEvent {
    object Ready : BeaconEvent()
    data class OpenArticle(val articleId: String) : BeaconEvent()
    data class SelectMode(val mode: BeaconMode) : BeaconEvent()
}
