/*
 * Reusable statement that deletes at most one row. The subquery picks the smallest id for the
 * bound gameCode, so with ids 3, 8 and 12 only row 3 is removed.
 */
package data.history;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteOldestStatement extends SharedSQLiteStatement {

    public DeleteOldestStatement(RoomDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "DELETE FROM RecordHistory WHERE id IN (SELECT id FROM RecordHistory WHERE gameCode LIKE (?) ORDER BY id ASC LIMIT 1)";
    }
}
