/*
 * Implements FcmDao over a RoomDatabase for the RecordFcm table. insert runs as a suspending write
 * inside a transaction through CoroutinesRoom. observeSince and countByNew return flows that rerun
 * their query whenever RecordFcm is invalidated. countByDocumentId and markAllAsRead run on the
 * calling thread and first assert they are not inside a suspending transaction. The notification
 * and data columns hold Gson JSON, createdDate holds epoch milliseconds and isNew holds 1 or 0, so
 * reads and writes must convert both ways the same.
 */
package app.fcm;

import converter.AttributeFilter;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysano.dakgg.data.model.local.fcm.FcmEntity;
import com.sysano.dakgg.data.model.local.fcm.NotificationDataEntity;
import com.sysano.dakgg.data.model.local.fcm.NotificationEntity;
import com.google.gson.Gson;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class FcmDaoImpl implements FcmDao {

  public final RoomDatabase __db;

  public final EntityInsertionAdapter<FcmEntity> __insertionAdapterOfFcmEntity;

  public final AttributeFilter __converter = new AttributeFilter();

  public final MarkAllReadStatement __markAllReadStatement;

  public FcmDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE deletes any row that breaks a table constraint before inserting, matching
    // the REPLACE conflict strategy declared on insert.
    this.__insertionAdapterOfFcmEntity = new EntityInsertionAdapter<FcmEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `RecordFcm` (`documentId`,`notification`,`data`,`createdDate`,`isNew`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, FcmEntity entity) {
        // A null documentId is stored as SQL NULL rather than failing.
        if (entity.getDocumentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDocumentId());
        }
        // Notification and data are stored as JSON, the date as epoch millis.
        final String _tmp = new Gson().toJson(entity.getNotification());
        statement.bindString(2, _tmp);
        final String _tmp_1 = new Gson().toJson(entity.getData());
        statement.bindString(3, _tmp_1);
        // createdDate must be non-null here, since its millisecond value is read directly.
        statement.bindLong(4, entity.getCreatedDate().getTime());
        // Stored as 1 or 0 so that markAllAsRead can set it to 0 and countByNew can match it with
        // an int.
        final int _tmp_3 = entity.isNew() ? 1 : 0;
        statement.bindLong(5, _tmp_3);
      }
    };
    new FcmDeleteAllStatement(__db);
    this.__markAllReadStatement = new MarkAllReadStatement(__db);
  }

  @Override
  public Object insert(final FcmEntity fcmRecord, final kotlin.coroutines.Continuation<? super Long> continuation) {
    // The true flag marks the work as inside a transaction. Room then runs it on its own executor
    // and resumes the continuation with the row id.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          long _result = __insertionAdapterOfFcmEntity.insertAndReturnId(fcmRecord);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<FcmEntity>> observeSince(final long monthAgoDate) {
    final String _sql = "SELECT * FROM RecordFcm WHERE createdDate >= (?) ORDER BY createdDate DESC";
    // The pooled query is kept for the life of the flow, because each emission reruns the same
    // bound statement. It is released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, monthAgoDate);
    // Listing RecordFcm makes any write to that table, including insert and markAllAsRead, trigger
    // a fresh emission.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RecordFcm"}, new Callable<List<FcmEntity>>() {
      @Override
      public List<FcmEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDocumentId = CursorUtil.getColumnIndexOrThrow(_cursor, "documentId");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
          final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
          final int _cursorIndexOfIsNew = CursorUtil.getColumnIndexOrThrow(_cursor, "isNew");
          // Presized to the row count so the list does not grow while the cursor is read.
          final List<FcmEntity> _result = new ArrayList<FcmEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final FcmEntity _item;
            final String _tmpDocumentId;
            if (_cursor.isNull(_cursorIndexOfDocumentId)) {
              _tmpDocumentId = null;
            } else {
              _tmpDocumentId = _cursor.getString(_cursorIndexOfDocumentId);
            }
            final NotificationEntity _tmpNotification;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNotification)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNotification);
            }
            // Gson returns null for a null string, so a NULL column becomes a null notification
            // instead of an error.
            _tmpNotification = new Gson().fromJson(_tmp, NotificationEntity.class);
            final NotificationDataEntity _tmpData;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfData)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfData);
            }
            _tmpData = new Gson().fromJson(_tmp_1, NotificationDataEntity.class);
            final Date _tmpCreatedDate;
            _tmpCreatedDate = new Date(_cursor.getLong(_cursorIndexOfCreatedDate));
            final boolean _tmpIsNew;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsNew);
            // Any nonzero value counts as new, the reverse of the 1 or 0 written by insert.
            _tmpIsNew = _tmp_3 != 0;
            _item = new FcmEntity(_tmpDocumentId,_tmpNotification,_tmpData,_tmpCreatedDate,_tmpIsNew);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countByDocumentId(final String documentId) {
    final String _sql = "SELECT count(*) FROM RecordFcm WHERE documentId = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, documentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // count(*) always yields one row, so the 0 fallback only covers an empty cursor.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // This one-shot query returns its pooled statement straight after the cursor closes.
      _statement.release();
    }
  }

  @Override
  public void markAllAsRead() {
    __db.assertNotSuspendingTransaction();
    // The shared compiled statement is borrowed and, in the finally block, given back after the
    // transaction ends, so later calls can reuse it.
    final SupportSQLiteStatement _stmt = __markAllReadStatement.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __markAllReadStatement.release(_stmt);
    }
  }

  @Override
  public Flow<Integer> countByNew(final int isNew) {
    final String _sql = "SELECT count(*) FROM RecordFcm WHERE isNew = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, isNew);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"RecordFcm"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            // A count is never NULL, but the flow still emits null if the cursor comes back empty.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
