package app.fcm;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.sysano.dakgg.data.model.local.fcm.FcmEntity;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

/**
 * Room DAO for stored push records in table RecordFcm. Queries returning c_2 re-emit whenever
 * RecordFcm changes; the others run on the calling thread.
 */
@Dao
public interface FcmDao {

    /**
     * A record with an existing documentId replaces the old row, so a resent message keeps one
     * entry.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Object insert(FcmEntity fcmRecord, kotlin.coroutines.Continuation<? super Long> continuation);

    @Query("SELECT * FROM RecordFcm WHERE createdDate >= (:monthAgoDate) ORDER BY createdDate DESC")
    Flow<List<FcmEntity>> observeSince(long monthAgoDate);

    @Query("SELECT count(*) FROM RecordFcm WHERE documentId = (:documentId)")
    int countByDocumentId(String documentId);

    @Query("UPDATE RecordFcm SET isNew = 0")
    void markAllAsRead();

    @Query("SELECT count(*) FROM RecordFcm WHERE isNew = (:isNew)")
    Flow<Integer> countByNew(int isNew);
}
