/*
 * Reads and writes Firestore documents. getHashMap hands one document's fields to a callback,
 * getRecentDocumentByFieId returns the newest document by a field as an id-to-fields map, and
 * setDocument merges data into a document with result listeners. Both reads run on the IO
 * dispatcher and log errors instead of throwing.
 */
package com.sysano.dakgg.data.repository.remote.firebase

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import documentlistener.DocumentSetSuccessListener
import com.sysano.dakgg.domain.repository.remote.firebase.FireStoreRepository
import app.firebase.UserGameDataListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import logging.AppLogger

class FireStoreRepositoryImpl : FireStoreRepository {
    private val fireStore = Firebase.firestore

    override suspend fun getHashMap(
        collection: String,
        documentId: String,
        block: suspend (Map<String, Any>?) -> Unit
    ) {
        // The callback runs inside the try, so an exception it throws is also logged and
        // swallowed; callers can't tell failure from success.
        try {
            // A missing document still reaches block, with null data.
            withContext(Dispatchers.IO) {
                fireStore.collection(collection)
                    .document(documentId).get().await()
            }?.let { documentSnapshot ->
                block(documentSnapshot.data)
            }
        } catch (e: Exception) {
            AppLogger.error("getHashMap error: $e")
        }
    }

    override suspend fun getRecentDocumentByFieId(
        collection: String,
        field: String
    ): Map<String, Map<String, Any>?> {
        return try {
            val documentSnapshot = withContext(Dispatchers.IO) {
                fireStore.collection(collection)
                    .orderBy(field, Query.Direction.DESCENDING)
                    .limit(1)
                    .get().await()
            }
            // With limit(1) at most one document returns; sorting on field f gives {newestId to
            // its fields}, and no matching documents gives an empty map.
            documentSnapshot.documents.firstOrNull()?.let {
                mapOf(it.id to it.data)
            } ?: emptyMap()
        } catch (e: Exception) {
            AppLogger.error("getRecentDocumentByFieId error: $e")
            // Unlike getHashMap, failures here are also sent to Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(e.fillInStackTrace())
            emptyMap()
        }
    }

    override fun setDocument(
        collection: String,
        documentId: String,
        data: Map<String, Any?>,
        onResult: ((Boolean) -> Unit)?
    ) {
        // Doesn't suspend; it returns at once and onResult is handed to both listeners. Merge
        // keeps stored fields absent from data.
        fireStore
            .collection(collection).document(documentId)
            .set(data, SetOptions.merge())
            .addOnSuccessListener(
                DocumentSetSuccessListener(
                    onResult,
                    documentId,
                    data
                )
            )
            .addOnFailureListener(UserGameDataListener(onResult))
    }
}
