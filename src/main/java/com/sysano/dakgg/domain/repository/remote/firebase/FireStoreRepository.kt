/*
 * Callers pass collection names and document ids as plain strings. getHashMap hands its result to
 * a suspending block instead of returning it.
 */
package com.sysano.dakgg.domain.repository.remote.firebase

/**
 * The app's Firestore reads and writes (FireStoreRepositoryImpl): a document as a map, the newest
 * document of a collection by a field, and a merging write whose outcome (true or false) goes to
 * onResult.
 */
interface FireStoreRepository {
    suspend fun getHashMap(
        collection: String,
        documentId: String,
        block: suspend (Map<String, Any>?) -> Unit
    )

    suspend fun getRecentDocumentByFieId(
        collection: String,
        field: String
    ): Map<String, Map<String, Any>?>

    /**
     * This call does not suspend; pass null for onResult when the outcome is not needed.
     */
    fun setDocument(
        collection: String,
        documentId: String,
        data: Map<String, Any?>,
        onResult: ((Boolean) -> Unit)?
    )
}
