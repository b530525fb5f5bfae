/*
 * Holds a compiled, reusable statement that sets isNew to 0 on every RecordFcm row.
 * FcmDaoImpl.markAllAsRead borrows it for that.
 */
package app.fcm;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class MarkAllReadStatement extends SharedSQLiteStatement {
  public MarkAllReadStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "UPDATE RecordFcm SET isNew = 0";
    return _query;
  }
}
