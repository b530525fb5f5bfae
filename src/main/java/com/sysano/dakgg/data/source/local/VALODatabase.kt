/*
 * Separate Room database at version 1 that holds only CalbeVikEntity and is reached through the
 * ShopDao returned by calbeVikDao. Its schema version is independent of RecordDatabase, so a
 * change to one never migrates the other.
 */
package com.sysano.dakgg.data.source.local

import converter.AttributeFilter
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity
import dravedor.ShopDao

@Database(
    entities = [
        CalbeVikEntity::class,
    ], version = 1, exportSchema = false
)
/**
 * Same converter as RecordDatabase, needed for CalbeVikEntity's non-primitive fields.
 */
@TypeConverters(AttributeFilter::class)
abstract class VALODatabase : RoomDatabase() {
    abstract fun calbeVikDao(): ShopDao
}
