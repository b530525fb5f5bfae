/*
 * One-off events the conversation screen handles; download events carry the filename or the file,
 * and DownloadFinished's file may be null.
 */
package effects

import app.beacon.state.BeaconEvent
import java.io.File

/** What the conversation screen does once: reload, collapse, a file's download, a link's target. */
sealed class ConversationSideEffect : BeaconEvent {
    object Reload : ConversationSideEffect()
    object PreviewItems : ConversationSideEffect()
    data class DownloadStarted(val filename: String) : ConversationSideEffect()
    /**
     * The file may be null, so handlers have to check it before they open it.
     */
    data class DownloadFinished(val file: File?) : ConversationSideEffect()
    data class DownloadFailed(val filename: String) : ConversationSideEffect()
    data class OpenArticle(val articleId: String) : ConversationSideEffect()
    object UnsupportedLink : ConversationSideEffect()
}
