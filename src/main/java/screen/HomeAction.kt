/*
 * Actions HomeReducer receives from the home screen. On LoadBeacon, reload defaults to false.
 * Search carries the query with a page number. SelectMode takes a nullable mode, while SelectTab
 * requires one.
 */
package screen

import app.beacon.state.Action
import app.beacon.ui.BeaconMode

/** What the home screen asks HomeReducer to do; beaconId is the beacon's signature. */
internal sealed class HomeAction : Action {
    data class LoadBeacon(val beaconId: String, val reload: Boolean = false) : HomeAction()
    data class OpenBeaconToSearch(val beaconId: String, val searchTerm: String) : HomeAction()
    data class OpenLink(val url: String) : HomeAction()
    data class OpenArticle(val articleId: String) : HomeAction()
    data class SelectMode(val mode: BeaconMode?) : HomeAction()
    data class Search(val query: String, val page: Int) : HomeAction()
    object ClearConversation : HomeAction()
    object SendMessage : HomeAction()
    data class SelectTab(val tab: BeaconMode) : HomeAction()
}
