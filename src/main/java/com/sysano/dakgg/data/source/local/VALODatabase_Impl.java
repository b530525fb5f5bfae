/*
 * Room database holding one table, CalbeVik, which keys an isLike value by weapon uuid and is
 * reached through the ShopDao that calbeVikDao returns. The open helper creates the table and
 * room_master_table, validates the table layout, and drops it on destructive migration, notifying
 * registered callbacks at each stage. clearAllTables empties the table inside a transaction and
 * then checkpoints and vacuums the file.
 */
package com.sysano.dakgg.data.source.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import dravedor.ShopDao;
import dravedor.ShopDaoImpl;

public final class VALODatabase_Impl extends VALODatabase {
    /**
     * Volatile so the DAO created inside the lock is visible, fully built, to lock-free readers.
     */
    public volatile ShopDaoImpl _shopDao;

    /**
     * Lazily builds a single ShopDaoImpl bound to this database; the unlocked check avoids locking
     * once it exists, and the locked recheck stops two threads from creating two.
     */
    @Override // com.sysano.dakgg.data.source.local.VALODatabase
    public final ShopDao calbeVikDao() {
        ShopDaoImpl shopDaoImpl;
        if (this._shopDao != null) {
            return this._shopDao;
        }
        synchronized (this) {
            if (this._shopDao == null) {
                this._shopDao = new ShopDaoImpl(this);
            }
            shopDaoImpl = this._shopDao;
        }
        return shopDaoImpl;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only CalbeVik is tracked; queries observing it are refreshed after writes to that table.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "CalbeVik");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Fails on the main thread, as the delete and VACUUM block on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached; otherwise
            // endTransaction rolls it back.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `CalbeVik`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full checkpoint moves WAL contents into the database file so VACUUM can shrink
            // it; VACUUM is skipped while any transaction is still open because SQLite forbids it
            // there.
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Schema version 1; any change to CalbeVik needs a new version and a migration, since no
        // auto-migrations are provided.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // weaponUuid is the primary key, so each uuid appears at most once; isLike is a
                // non-null INTEGER.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `CalbeVik` (`weaponUuid` TEXT NOT NULL, `isLike` INTEGER NOT NULL, PRIMARY KEY(`weaponUuid`))");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must stay equal to the first hash passed to
                // RoomOpenHelper, or opening fails its identity check.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '46ebb90a57d0b7d8a4a9e305162a9186')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Used for destructive migration: the table is dropped and every registered
                // callback gets onDestructiveMigration.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `CalbeVik`");
                VALODatabase_Impl valoDatabase = VALODatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = valoDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        valoDatabase.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Runs after createAllTables on a fresh file and only forwards the event to
                // callbacks.
                VALODatabase_Impl valoDatabase = VALODatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = valoDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        valoDatabase.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                VALODatabase_Impl valoDatabase = VALODatabase_Impl.this;
                // The connection is stored and the tracker initialised before onOpen callbacks
                // fire, so those callbacks can read and write through this database.
                valoDatabase.mDatabase = supportSQLiteDatabase;
                valoDatabase.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = valoDatabase.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        valoDatabase.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Removes FTS sync triggers ahead of a migration; CalbeVik is not an FTS table.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Expected layout: both columns non-null, weaponUuid at primary-key position 1 and
                // isLike at 0, with no foreign keys or indices; any difference, such as a missing
                // isLike column, fails with both layouts in the message.
                HashMap hashMap = new HashMap(2);
                hashMap.put("weaponUuid", new TableInfo.Column("weaponUuid", "TEXT", true, 1, null, 1));
                hashMap.put("isLike", new TableInfo.Column("isLike", "INTEGER", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("CalbeVik", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "CalbeVik");
                return !tableInfo.equals(read) ? new RoomOpenHelper.ValidationResult(false, "CalbeVik(com.sysano.dakgg.data.model.local.valo.CalbeVikEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "46ebb90a57d0b7d8a4a9e305162a9186", "59d7fdc7f02814a6b69adf1262c30d71");
        // Builds the platform helper under the configured name, with roomOpenHelper receiving its
        // create, upgrade and open events.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        // ShopDao is registered with an empty list, so it needs no type converters.
        hashMap.put(ShopDao.class, Collections.emptyList());
        return hashMap;
    }
}
