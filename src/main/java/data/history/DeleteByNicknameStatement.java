/*
 * Reusable statement that deletes RecordHistory rows matching both a nickname (parameter 1) and a
 * gameCode (parameter 2). Callers must bind the values in that placeholder order.
 */
package data.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByNicknameStatement extends SharedSQLiteStatement {

    public DeleteByNicknameStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM RecordHistory WHERE nickname LIKE (?) And gameCode LIKE (?) ";
    }
}
