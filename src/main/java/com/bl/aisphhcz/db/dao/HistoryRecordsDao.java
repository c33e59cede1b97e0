/*
 * Declares the Room queries for the HistoryRecords table: list reads shaped like the favorites
 * reads, plus a lookup by id, a delete by id and an existence check by record text; the shared
 * entity operations come from IDao.
 */
package com.bl.aisphhcz.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;
import androidx.room.Dao;

import com.bl.aisphhcz.db.result.RecordResult;
import com.bl.aisphhcz.network.bean.DBHistoryRecords;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

@Dao
public interface HistoryRecordsDao extends IDao<DBHistoryRecords> {
    @Query("select recordID, timeStamp, record from HistoryRecords")
    LiveData<List<RecordResult>> queryRecords();
    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :queryQuantity")
    LiveData<List<RecordResult>> queryRecords(long queryQuantity);
    /**
     * Here start is the number of rows skipped and queryQuantity the count returned.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<RecordResult>> queryRecords(long start, long queryQuantity);
    @Query("select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<RecordResult>> queryRecordsOffset(long start, long queryQuantity);
    @Query("delete from HistoryRecords where recordID = :recordID")
    ListenableFuture<Integer> deleteRecord(long recordID);
    /**
     * Room delivers null to observers when no row has the given recordID.
     */
    @Query("select recordID, timeStamp, record from HistoryRecords where recordID = :recordID")
    LiveData<RecordResult> queryRecord(long recordID);
    /**
     * exists yields 1 or 0, read back as a Boolean; the match is on the exact record text.
     */
    @Query("select exists (select 1 from HistoryRecords where record = :record)")
    ListenableFuture<Boolean> isRecordExist(String record);
}
