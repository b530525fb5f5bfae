/*
 * One-off events of the article screen, delivered as BeaconEvents.
 */
package model

import app.beacon.state.BeaconEvent
import app.beacon.ui.BeaconMode

internal sealed class ArticleEvent : BeaconEvent {
    object ShowLinkError : ArticleEvent()
    object ResetList : ArticleEvent()
    /**
     * Asks the screen to switch to mode.
     */
    data class ShowMode(val mode: BeaconMode) : ArticleEvent()
}
