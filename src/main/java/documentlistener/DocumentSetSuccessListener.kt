package documentlistener

import com.google.android.gms.tasks.OnSuccessListener
import logging.AppLogger

/** Success of a Firestore document write: logs what was written and reports true to onResult. */
class DocumentSetSuccessListener(
    private val onResult: ((Boolean) -> Unit)?,
    private val documentId: String,
    private val data: HashMap<String, Any>
) : OnSuccessListener<Void?> {
    override fun onSuccess(result: Void?) {
        AppLogger.info("setDocument success $documentId: $data")
        onResult?.invoke(true)
    }
}
