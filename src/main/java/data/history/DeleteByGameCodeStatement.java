/*
 * Reusable statement that deletes all RecordHistory rows whose gameCode matches its one bound
 * parameter. The DAO implementation binds it, runs it and releases it.
 */
package data.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteByGameCodeStatement extends SharedSQLiteStatement {

    public DeleteByGameCodeStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM RecordHistory WHERE gameCode LIKE (?)";
    }
}
