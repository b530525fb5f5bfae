/*
 * Declares Room's access to the CalbeVik table: a replacing insert, a lookup of the like flag by
 * weaponUuid, and reads of all rows, either once or as a Flow that emits again when the table
 * changes.
 */
package dravedor;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sysano.dakgg.data.model.local.valo.CalbeVikEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface ShopDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(CalbeVikEntity entity, Continuation<? super Long> continuation);

    @Query("SELECT isLike FROM CalbeVik WHERE weaponUuid LIKE (:weaponUuid)")
    Object isLiked(String weaponUuid, Continuation<? super Integer> continuation);

    @Query("SELECT * FROM CalbeVik")
    Flow<List<CalbeVikEntity>> observeAll();

    @Query("SELECT * FROM CalbeVik")
    Object getAll(Continuation<? super List<CalbeVikEntity>> continuation);
}
