/*
 * Runs the RecordHistory operations against a RoomDatabase. The constructor builds one insert
 * adapter and three shared delete statements, and each write runs on Room's coroutine executor
 * inside a transaction. Each read builds a one-parameter RoomSQLiteQuery per call.
 * findRecordsByGameCode wraps that query in a Flow that reruns whenever RecordHistory changes,
 * while countByGameCode runs it once. Shared statements are acquired, bound and released on every
 * call, so one instance serves repeated calls.
 */
package data.history;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class RecordHistoryDaoImpl implements RecordHistoryDao {
    /**
     * Every statement and transaction goes through this database, and all other fields are built
     * from it.
     */
    public final RoomDatabase __db;

    public final InsertAdapter __insertionAdapterOfRecordHistoryEntity;

    /**
     * Each shared statement hands out a compiled statement through acquire(), and every acquire
     * must be paired with release() so later calls can reuse it.
     */
    public final DeleteOldestStatement __preparedStmtOfDeleteOldestByGameCode;

    public final DeleteByGameCodeStatement __preparedStmtOfDeleteByGameCode;

    public final DeleteByNicknameStatement __preparedStmtOfDeleteByNicknameAndGameCode;

    public RecordHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        // Created once per DAO instance, so every call reuses these same objects.
        this.__insertionAdapterOfRecordHistoryEntity = new InsertAdapter(__db);
        this.__preparedStmtOfDeleteOldestByGameCode = new DeleteOldestStatement(__db);
        this.__preparedStmtOfDeleteByGameCode = new DeleteByGameCodeStatement(__db);
        this.__preparedStmtOfDeleteByNicknameAndGameCode = new DeleteByNicknameStatement(__db);
    }

    @Override
    public Object insert(final RecordHistoryEntity history, Continuation<? super Long> $completion) {
        // The true flag marks the work as transactional, so Room runs the callable on its
        // transaction executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // insertAndReturnId yields the row id of the stored row, and that value
                    // becomes the Long result of the suspend call.
                    long _result = __insertionAdapterOfRecordHistoryEntity.insertAndReturnId(history);
                    // setTransactionSuccessful must run before endTransaction, or the insert is
                    // rolled back. endTransaction sits in finally so the transaction closes even
                    // when the insert throws.
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Flow<List<RecordHistoryEntity>> findRecordsByGameCode(String gameCode) {
        final String _sql = "SELECT * FROM RecordHistory WHERE gameCode LIKE (?) ORDER BY id DESC LIMIT 10";
        // gameCode is bound once here, and the same statement serves every emission of the flow.
        // For that reason it is released in finalize rather than after each query.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gameCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gameCode);
        }
        // false means no transaction. The table-name array is what Room observes, so any insert or
        // delete on RecordHistory reruns call() and emits a fresh list.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"RecordHistory"}, new Callable<List<RecordHistoryEntity>>() {
            @Override
            public List<RecordHistoryEntity> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run; getColumnIndexOrThrow
                    // throws if the result lacks one of these columns.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
                    final int _cursorIndexOfGameCode = CursorUtil.getColumnIndexOrThrow(_cursor, "gameCode");
                    final int _cursorIndexOfSupportName = CursorUtil.getColumnIndexOrThrow(_cursor, "supportName");
                    final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
                    // The list is sized by the cursor's row count, which the LIMIT keeps at 10 or
                    // fewer.
                    final List<RecordHistoryEntity> _result = new ArrayList<RecordHistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RecordHistoryEntity _item;
                        final int _tmpRecordId;
                        _tmpRecordId = _cursor.getInt(_cursorIndexOfId);
                        final String _tmpNickname;
                        // Each string column is checked with isNull first, so a NULL column
                        // becomes a null field in the entity.
                        if (_cursor.isNull(_cursorIndexOfNickname)) {
                            _tmpNickname = null;
                        } else {
                            _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
                        }
                        final String _tmpGameCode;
                        if (_cursor.isNull(_cursorIndexOfGameCode)) {
                            _tmpGameCode = null;
                        } else {
                            _tmpGameCode = _cursor.getString(_cursorIndexOfGameCode);
                        }
                        final String _tmpSupportName;
                        if (_cursor.isNull(_cursorIndexOfSupportName)) {
                            _tmpSupportName = null;
                        } else {
                            _tmpSupportName = _cursor.getString(_cursorIndexOfSupportName);
                        }
                        final String _tmpCreatedDate;
                        if (_cursor.isNull(_cursorIndexOfCreatedDate)) {
                            _tmpCreatedDate = null;
                        } else {
                            _tmpCreatedDate = _cursor.getString(_cursorIndexOfCreatedDate);
                        }
                        _item = new RecordHistoryEntity(_tmpRecordId, _tmpNickname, _tmpGameCode, _tmpSupportName, _tmpCreatedDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even when mapping throws; the statement
                    // itself stays bound for the next emission.
                    _cursor.close();
                }
            }

            // 쿼리 객체는 Callable이 수거될 때 해제한다
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Object deleteOldestByGameCode(final String gameCode, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Takes the shared compiled statement and binds gameCode before the transaction
                // opens.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldestByGameCode.acquire();
                int _argIndex = 1;
                if (gameCode == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, gameCode);
                }
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of rows deleted, which is 0 or 1 here
                    // because the subquery is limited to one id.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    // Releasing in finally returns the statement for reuse even when the delete
                    // throws.
                    __preparedStmtOfDeleteOldestByGameCode.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByNicknameAndGameCode(final String nickname, final String gameCode,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByNicknameAndGameCode.acquire();
                int _argIndex = 1;
                if (nickname == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, nickname);
                }
                // Index 2 is the gameCode placeholder; swapping the two bindings would compare
                // nickname values against the gameCode column.
                _argIndex = 2;
                if (gameCode == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, gameCode);
                }
                __db.beginTransaction();
                try {
                    // Returns how many rows had both values, or 0 when none matched.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByNicknameAndGameCode.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByGameCode(final String gameCode, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByGameCode.acquire();
                int _argIndex = 1;
                if (gameCode == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, gameCode);
                }
                __db.beginTransaction();
                try {
                    // Returns the number of rows removed for the gameCode; for example, 10 if the
                    // history held ten such rows.
                    final Integer _result = _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByGameCode.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object countByGameCode(String gameCode, Continuation<? super Integer> $completion) {
        final String _sql = "SELECT count(*) FROM RecordHistory WHERE gameCode LIKE (?)";
        // Unlike the flow query, this statement serves a single run, so it is released in finally
        // after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (gameCode == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, gameCode);
        }
        // The cancellation signal lets Room abort the query when the calling coroutine is
        // cancelled.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false makes this a plain read without a transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    Integer _result = null;
                    // count(*) always yields exactly one row, so an empty table gives 0 rather
                    // than null.
                    if (_cursor.moveToFirst()) {
                        if (_cursor.isNull(0)) {
                            _result = null;
                        } else {
                            _result = _cursor.getInt(0);
                        }
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
