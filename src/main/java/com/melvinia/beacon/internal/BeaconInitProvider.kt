/*
 * A content provider used only for its onCreate, which the platform runs in the app process before
 * Application.onCreate, to start Koin.
 */
package com.melvinia.beacon.internal

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri
import di.BeaconKoinComponent

/** Starts the SDK's Koin with the app's context when the app process starts; it serves no data. */
class BeaconInitProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        // requireNotNull throws IllegalArgumentException if no context is set.
        BeaconKoinComponent.KoinHolder.start(requireNotNull(context))
        return true
    }

    /**
     * Every data method returns null or zero, so nothing is ever served.
     */
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, s: String?, a: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?): Int = 0
}
