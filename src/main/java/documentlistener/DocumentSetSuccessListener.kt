/*
 * The success callback of a document write logs the id and the written data, then reports true; a
 * null onResult just skips the report.
 */
package documentlistener

import com.google.android.gms.tasks.OnSuccessListener
import logging.AppLogger

/** Reports a finished document write as true to onResult (UserGameDataListener reports a failed one). */
class DocumentSetSuccessListener(
    private val onResult: ((Boolean) -> Unit)?,
    private val documentId: String,
    private val data: Map<String, Any?>
) : OnSuccessListener<Void> {
    override fun onSuccess(result: Void?) {
        AppLogger.log("setDocument $documentId: $data")
        onResult?.invoke(true)
    }
}
