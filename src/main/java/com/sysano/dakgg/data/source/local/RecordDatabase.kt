/*
 * Room database that keeps the record-history and FCM entities in one schema at version 1, with no
 * schema export. It exposes one DAO per entity and converts non-primitive columns through
 * AttributeFilter.
 */
package com.sysano.dakgg.data.source.local

import converter.AttributeFilter
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import app.fcm.FcmDao
import com.sysano.dakgg.data.model.local.fcm.FcmEntity
import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity
import data.history.RecordHistoryDao

@Database(
    entities = [
        RecordHistoryEntity::class,
        FcmEntity::class,
    ], version = 1, exportSchema = false
)
@TypeConverters(AttributeFilter::class)
abstract class RecordDatabase : RoomDatabase() {
    abstract fun fcmDao(): FcmDao

    abstract fun recordHistoryDao(): RecordHistoryDao
}
