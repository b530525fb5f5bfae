/*
 * Writes one CalbeVikEntity row through Room by turning the entity's two values into the
 * parameters of an insert-or-replace statement, so a row that clashes with a key or unique
 * constraint is replaced rather than rejected.
 */
package dravedor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity;

public final class CalbeVikInsertionAdapter extends EntityInsertionAdapter<CalbeVikEntity> {
    @Override // androidx.room.SharedSQLiteStatement
    public String createQuery() {
        return "INSERT OR REPLACE INTO `CalbeVik` (`weaponUuid`,`isLike`) VALUES (?,?)";
    }

    public CalbeVikInsertionAdapter(RoomDatabase __db) {
        super(__db);
    }

    @Override
    public void bind(SupportSQLiteStatement supportSQLiteStatement, CalbeVikEntity value) {
        String weaponUuid = value.getWeaponUuid();
        if (weaponUuid == null) {
            supportSQLiteStatement.bindNull(1);
        } else {
            supportSQLiteStatement.bindString(1, weaponUuid);
        }
        // SQLite has no boolean type, so the flag is stored as 1 for liked and 0 otherwise;
        // readers turn it back with != 0.
        supportSQLiteStatement.bindLong(2, value.getLiked() ? 1L : 0L);
    }
}
