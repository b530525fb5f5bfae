/*
 * Maps a RecordHistoryEntity onto the five placeholders of an insert-or-replace statement. The DAO
 * implementation runs it inside a transaction to store one history row and get its row id.
 */
package data.history;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity;

public final class InsertAdapter extends EntityInsertionAdapter<RecordHistoryEntity> {

    public InsertAdapter(RoomDatabase database) {
        super(database);
    }

    @Override
    public void bind(SupportSQLiteStatement statement, RecordHistoryEntity entity) {
        // Parameter indexes 1 to 5 follow the column order in createQuery. Each nullable string is
        // bound as NULL explicitly rather than being passed to bindString.
        statement.bindLong(1, entity.getId());
        if (entity.getNickname() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getNickname());
        }
        if (entity.getGameCode() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getGameCode());
        }
        if (entity.getSupportName() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getSupportName());
        }
        if (entity.getCreatedDate() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getCreatedDate());
        }
    }

    @Override
    public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is written with a NULL
        // id. An id of 7 is written as 7 and, under OR REPLACE, takes the place of any row it
        // conflicts with.
        return "INSERT OR REPLACE INTO `RecordHistory` (`id`,`nickname`,`gameCode`,`supportName`,`createdDate`) VALUES (nullif(?, 0),?,?,?,?)";
    }
}
