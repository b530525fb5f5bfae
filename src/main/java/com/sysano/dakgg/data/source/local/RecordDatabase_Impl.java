/*
 * Room database backing two tables, RecordHistory and RecordFcm, each reached through its own DAO.
 * The open helper creates the schema on first use, stamps room_master_table with an identity hash,
 * and checks both tables against expected column and index layouts in onValidateSchema. DAOs are
 * created lazily and shared per database instance. clearAllTables empties both tables together and
 * then compacts the file.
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

import app.fcm.FcmDao;
import app.fcm.FcmDaoImpl;

import data.history.RecordHistoryDao;
import data.history.RecordHistoryDaoImpl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RecordDatabase_Impl extends RecordDatabase {
    /**
     * Volatile so a DAO written under the lock is seen fully built by threads that read it without
     * locking.
     */
    public volatile RecordHistoryDaoImpl _recordHistoryDao;
    public volatile FcmDaoImpl _fcmDao;

    /**
     * Double-checked locking: a lock-free read serves the common case, and the recheck inside the
     * lock makes two racing callers share one FcmDaoImpl.
     */
    @Override // com.sysano.dakgg.data.source.local.RecordDatabase
    public final FcmDao fcmDao() {
        FcmDaoImpl fcmDaoImpl;
        if (this._fcmDao != null) {
            return this._fcmDao;
        }
        synchronized (this) {
            if (this._fcmDao == null) {
                this._fcmDao = new FcmDaoImpl(this);
            }
            fcmDaoImpl = this._fcmDao;
        }
        return fcmDaoImpl;
    }

    /**
     * Same lazy pattern as fcmDao; every call after the first returns the same
     * RecordHistoryDaoImpl.
     */
    @Override // com.sysano.dakgg.data.source.local.RecordDatabase
    public final RecordHistoryDao recordHistoryDao() {
        RecordHistoryDaoImpl recordHistoryDaoImpl;
        if (this._recordHistoryDao != null) {
            return this._recordHistoryDao;
        }
        synchronized (this) {
            if (this._recordHistoryDao == null) {
                this._recordHistoryDao = new RecordHistoryDaoImpl(this);
            }
            recordHistoryDaoImpl = this._recordHistoryDao;
        }
        return recordHistoryDaoImpl;
    }

    @Override // androidx.room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Both tables are observed; the two empty maps mean there are no shadow tables and no
        // views to track.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "RecordHistory", "RecordFcm");
    }

    @Override // androidx.room.RoomDatabase
    public final void clearAllTables() {
        // Rejects main-thread calls, as the work below blocks on disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure in the second rolls back the first
            // and neither table is left half cleared.
            super.beginTransaction();
            writableDatabase.execSQL("DELETE FROM `RecordHistory`");
            writableDatabase.execSQL("DELETE FROM `RecordFcm`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws: the transaction is closed first, then a full WAL
            // checkpoint copies logged pages into the main file.
            super.endTransaction();
            writableDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction
            // is still open, as when this call is nested in one.
            if (!writableDatabase.inTransaction()) {
                writableDatabase.execSQL("VACUUM");
            }
        }
    }

    @Override // androidx.room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // Delegate(1) is schema version 1; the first hash passed below must equal the one
        // createAllTables writes to room_master_table.
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // createdDate is TEXT here but INTEGER in RecordFcm, and onValidateSchema expects
                // exactly these types.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `RecordHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `nickname` TEXT NOT NULL, `gameCode` TEXT NOT NULL, `supportName` TEXT NOT NULL, `createdDate` TEXT NOT NULL)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `RecordFcm` (`documentId` TEXT NOT NULL, `notification` TEXT NOT NULL, `data` TEXT NOT NULL, `createdDate` INTEGER NOT NULL, `isNew` INTEGER NOT NULL, PRIMARY KEY(`documentId`))");
                // The unique index repeats the documentId primary key; validation expects it, so
                // it cannot be dropped from here alone.
                supportSQLiteDatabase.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_RecordFcm_documentId` ON `RecordFcm` (`documentId`)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Fixed id 42 with INSERT OR REPLACE keeps a single row holding the identity hash
                // that Room compares on open.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'acd35968fd4fdf33e607601e9ce5ccc4')");
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Called for destructive migration: both tables are dropped, then every registered
                // callback is told through onDestructiveMigration.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `RecordHistory`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `RecordFcm`");
                RecordDatabase_Impl recordDatabase_Impl = RecordDatabase_Impl.this;
                // mCallbacks is null when no callbacks were registered, so the loop is guarded.
                List<? extends RoomDatabase.Callback> list = recordDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        recordDatabase_Impl.mCallbacks.get(i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                RecordDatabase_Impl recordDatabase_Impl = RecordDatabase_Impl.this;
                List<? extends RoomDatabase.Callback> list = recordDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        recordDatabase_Impl.mCallbacks.get(i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                RecordDatabase_Impl recordDatabase_Impl = RecordDatabase_Impl.this;
                // mDatabase and the invalidation tracker are set up before callbacks run, so
                // callbacks can already query and trigger invalidation.
                recordDatabase_Impl.mDatabase = supportSQLiteDatabase;
                recordDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
                List<? extends RoomDatabase.Callback> list = recordDatabase_Impl.mCallbacks;
                if (list != null) {
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        recordDatabase_Impl.mCallbacks.get(i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Drops FTS sync triggers before migrating; this schema declares no FTS tables.
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            @Override // androidx.room.RoomOpenHelper.Delegate
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Column arguments are name, type, notNull, primary-key position, default and
                // origin; for id, position 1 marks it as the first key column, while 0 marks the
                // non-key columns.
                HashMap hashMap = new HashMap(5);
                hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                hashMap.put("nickname", new TableInfo.Column("nickname", "TEXT", true, 0, null, 1));
                hashMap.put("gameCode", new TableInfo.Column("gameCode", "TEXT", true, 0, null, 1));
                hashMap.put("supportName", new TableInfo.Column("supportName", "TEXT", true, 0, null, 1));
                hashMap.put("createdDate", new TableInfo.Column("createdDate", "TEXT", true, 0, null, 1));
                TableInfo tableInfo = new TableInfo("RecordHistory", hashMap, new HashSet(0), new HashSet(0));
                TableInfo read = TableInfo.read(supportSQLiteDatabase, "RecordHistory");
                if (!tableInfo.equals(read)) {
                    // Returning false with the expected and found layouts stops the open;
                    // RecordFcm is not checked once RecordHistory fails.
                    return new RoomOpenHelper.ValidationResult(false, "RecordHistory(com.sysano.dakgg.data.model.local.history.RecordHistoryEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
                }
                HashMap hashMap2 = new HashMap(5);
                hashMap2.put("documentId", new TableInfo.Column("documentId", "TEXT", true, 1, null, 1));
                hashMap2.put("notification", new TableInfo.Column("notification", "TEXT", true, 0, null, 1));
                hashMap2.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                hashMap2.put("createdDate", new TableInfo.Column("createdDate", "INTEGER", true, 0, null, 1));
                hashMap2.put("isNew", new TableInfo.Column("isNew", "INTEGER", true, 0, null, 1));
                // No foreign keys are expected, and exactly one index, unique on documentId in
                // ascending order.
                HashSet hashSet = new HashSet(0);
                HashSet hashSet2 = new HashSet(1);
                hashSet2.add(new TableInfo.Index("index_RecordFcm_documentId", true, Arrays.asList("documentId"), Arrays.asList("ASC")));
                TableInfo tableInfo2 = new TableInfo("RecordFcm", hashMap2, hashSet, hashSet2);
                TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "RecordFcm");
                return !tableInfo2.equals(read2) ? new RoomOpenHelper.ValidationResult(false, "RecordFcm(com.sysano.dakgg.data.model.local.fcm.FcmEntity).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2) : new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "acd35968fd4fdf33e607601e9ce5ccc4", "d3076687f7fa9278210d12411285694e");
        // The helper is named after the configured database name and routes open, create and
        // upgrade events to roomOpenHelper.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context)
                .name(databaseConfiguration.name).callback(roomOpenHelper).build();
        return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override // androidx.room.RoomDatabase
    public final List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations, so any schema change needs a manual migration or a destructive
        // fallback.
        return Arrays.asList(new Migration[0]);
    }

    @Override // androidx.room.RoomDatabase
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override // androidx.room.RoomDatabase
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both DAOs are registered with empty lists, meaning neither needs a type converter.
        HashMap hashMap = new HashMap();
        hashMap.put(RecordHistoryDao.class, Collections.emptyList());
        hashMap.put(FcmDao.class, Collections.emptyList());
        return hashMap;
    }
}
