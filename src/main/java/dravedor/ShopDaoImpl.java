/*
 * Room access code for the CalbeVik table. Each suspend method wraps its SQL in a Callable that
 * CoroutinesRoom runs before resuming the given Continuation with the result, while observeAll
 * hands its Callable to a Flow that reruns it. Reads map each cursor row to a CalbeVikEntity and
 * close the cursor in finally; the one write goes through the shared insertion adapter inside a
 * transaction.
 */
package dravedor;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShopDaoImpl implements ShopDao {
    public final RoomDatabase database;
    public final CalbeVikInsertionAdapter insertionAdapter;

    public ShopDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new CalbeVikInsertionAdapter(database);
    }

    @Override
    public final Flow<List<CalbeVikEntity>> observeAll() {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CalbeVik", 0);
        // Not run in a transaction. Listing CalbeVik makes the flow query again whenever that
        // table changes.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"CalbeVik"}, new Callable<List<CalbeVikEntity>>() {
            @Override
            public void finalize() {
                // The query is released only when this Callable is garbage collected, not after
                // each call, because every rerun of the flow reuses the same query object.
                acquire.release();
            }

            @Override // java.util.concurrent.Callable
            public List<CalbeVikEntity> call() throws Exception {
                Cursor query = DBUtil.query(ShopDaoImpl.this.database, acquire, false, null);
                try {
                    // Columns are found by name and the lookup throws if either is missing, so the
                    // mapping does not depend on the column order of SELECT *.
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "weaponUuid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "isLike");
                    // For an empty table the loop never runs, and an empty list, never null, is
                    // emitted.
                    ArrayList<CalbeVikEntity> arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // isLike becomes true for any nonzero value, so a stored 1 reads as true
                        // and 0 as false; a NULL weaponUuid stays null.
                        arrayList.add(new CalbeVikEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                }
            }
        });
    }

    @Override
    public final Object insert(CalbeVikEntity entity, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                ShopDaoImpl.this.database.beginTransaction();
                try {
                    long insertAndReturnId = ShopDaoImpl.this.insertionAdapter.insertAndReturnId(entity);
                    // This is set only after the insert returns; if the insert throws,
                    // endTransaction in finally rolls the write back and the exception reaches the
                    // caller.
                    ShopDaoImpl.this.database.setTransactionSuccessful();
                    return insertAndReturnId;
                } finally {
                    ShopDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object isLiked(String weaponUuid, Continuation<? super Integer> continuation) {
        // A null argument binds SQL NULL, and NULL LIKE anything is never true, so no row comes
        // back and the method yields null.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT isLike FROM CalbeVik WHERE weaponUuid LIKE (?)", 1);
        if (weaponUuid == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, weaponUuid);
        }
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                Integer num = null;
                Cursor query = DBUtil.query(ShopDaoImpl.this.database, acquire, false, null);
                try {
                    // Only the first row is read; no match or a NULL isLike leaves num null rather
                    // than 0. LIKE ignores ASCII case and treats % and _ as wildcards, so several
                    // rows may match.
                    if (query.moveToFirst() && !query.isNull(0)) {
                        num = Integer.valueOf(query.getInt(0));
                    }
                    return num;
                } finally {
                    query.close();
                    // This is a one-shot query, so unlike observeAll it is released right after
                    // its single run.
                    acquire.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object getAll(Continuation<? super List<CalbeVikEntity>> continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM CalbeVik", 0);
        CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<CalbeVikEntity>>() {
            @Override // java.util.concurrent.Callable
            public List<CalbeVikEntity> call() throws Exception {
                Cursor query = DBUtil.query(ShopDaoImpl.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "weaponUuid");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "isLike");
                    ArrayList<CalbeVikEntity> arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        arrayList.add(new CalbeVikEntity(query.isNull(columnIndexOrThrow) ? null : query.getString(columnIndexOrThrow), query.getInt(columnIndexOrThrow2) != 0));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        }, continuation);
    }
}
