/*
 * Declares the Room operations on the RecordHistory table, all filtered by gameCode: insert, a
 * live list of the newest rows, three kinds of delete and a count. Suspending methods take a
 * Continuation and return Object, which is how Kotlin suspend functions appear from Java.
 */
package data.history;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sysano.dakgg.data.model.local.history.RecordHistoryEntity;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;

import java.util.List;

@Dao
public interface RecordHistoryDao {

    /**
     * Insert-or-replace; the Long passed to the continuation is the row id of the stored row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(RecordHistoryEntity history, Continuation<? super Long> continuation);

    /**
     * Returns rows newest first by id, capped at 10. LIKE with a plain gameCode matches it
     * regardless of ASCII case, unless the value contains % or _.
     */
    @Query("SELECT * FROM RecordHistory WHERE gameCode LIKE (:gameCode) ORDER BY id DESC LIMIT 10")
    Flow<List<RecordHistoryEntity>> findRecordsByGameCode(String gameCode);

    @Query("DELETE FROM RecordHistory WHERE id IN (SELECT id FROM RecordHistory WHERE gameCode LIKE (:gameCode) ORDER BY id ASC LIMIT 1)")
    Object deleteOldestByGameCode(String gameCode, Continuation<? super Integer> continuation);

    @Query("DELETE FROM RecordHistory WHERE nickname LIKE (:nickname) And gameCode LIKE (:gameCode) ")
    Object deleteByNicknameAndGameCode(String nickname, String gameCode, Continuation<? super Integer> continuation);

    @Query("DELETE FROM RecordHistory WHERE gameCode LIKE (:gameCode)")
    Object deleteByGameCode(String gameCode, Continuation<? super Integer> continuation);

    @Query("SELECT count(*) FROM RecordHistory WHERE gameCode LIKE (:gameCode)")
    Object countByGameCode(String gameCode, Continuation<? super Integer> continuation);
}
