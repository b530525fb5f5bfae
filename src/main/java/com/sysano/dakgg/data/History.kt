/*
 * A code with a creation date marked for Firestore server timestamps.
 */
package com.sysano.dakgg.data

import com.google.firebase.firestore.ServerTimestamp
import java.util.Date

data class History(
    val code: String = "",
    @ServerTimestamp
    val createdDate: Date = Date()
)
