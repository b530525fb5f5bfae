/*
 * Holds a compiled, reusable statement that deletes every RecordFcm row. SharedSQLiteStatement
 * handles acquiring and releasing it.
 */
package app.fcm;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class FcmDeleteAllStatement extends SharedSQLiteStatement {
  public FcmDeleteAllStatement(RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String _query = "DELETE FROM RecordFcm";
    return _query;
  }
}
