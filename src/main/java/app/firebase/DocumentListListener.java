/*
 * Listens to Firestore query snapshots and passes the document list to a callback only when the
 * snapshot holds at least one document. Errors are logged. A missing or empty snapshot is logged
 * as null data without invoking the callback, so subscribers are not told when a query's results
 * become empty.
 */
package app.firebase;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

public final class DocumentListListener implements EventListener<QuerySnapshot> {
    
    public final Function1<List<DocumentSnapshot>, kotlin.Unit> onDocumentList;

    public DocumentListListener(Function1<List<DocumentSnapshot>, kotlin.Unit> onDocumentList) {
        this.onDocumentList = onDocumentList;
    }

    @Override
    public final void onEvent(QuerySnapshot querySnapshot, FirebaseFirestoreException firebaseFirestoreException) {
        AppLogger.Logger logger;
        Function1<List<DocumentSnapshot>, kotlin.Unit> callback = this.onDocumentList;
        Intrinsics.checkNotNullParameter(callback, "$onDocumentList");
        // An error takes precedence: when an exception is present, the snapshot is not examined at
        // all.
        if (firebaseFirestoreException != null) {
            logger = AppLogger.LOG;
            logger.log("Listen failed. " + firebaseFirestoreException);
        } else {
            if (querySnapshot != null) {
                Collection documents = querySnapshot.getDocuments();
                Intrinsics.checkNotNullExpressionValue(documents, "snapshot.documents");
                // An empty result is treated the same as a null snapshot, so the callback only
                // ever receives a non-empty list.
                if (!documents.isEmpty()) {
                    logger = AppLogger.LOG;
                    logger.log("document size: " + querySnapshot.getDocuments().size());
                    List<DocumentSnapshot> documentList = querySnapshot.getDocuments();
                    Intrinsics.checkNotNullExpressionValue(documentList, "snapshot.documents");
                    callback.invoke(documentList);
                    return;
                }
            }

            // Reached both for a null snapshot and for a snapshot with no documents.
            logger = AppLogger.LOG;
            logger.log("Current data: null");
        }
    }
}
