/*
 * Room queries for the FavoriteRecords table, returning the recordID, timeStamp and record columns
 * as RecordResult rows. Reads return LiveData that emits again when the table changes. Deletes run
 * asynchronously and return a future of the affected row count.
 */
package com.bl.aisphhcz.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.bl.aisphhcz.db.result.RecordResult;
import com.bl.aisphhcz.network.bean.DBFavoriteRecords;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

@Dao
public interface FavoriteRecordsDao extends IDao<DBFavoriteRecords> {
    /**
     * No ORDER BY, so row order is not defined.
     */
    @Query("select recordID, timeStamp, record from FavoriteRecords")
    LiveData<List<RecordResult>> queryRecords();

    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :queryQuantity")
    LiveData<List<RecordResult>> queryRecords(long queryQuantity);

    /**
     * SQLite reads LIMIT a, b as offset a and count b, so this matches queryRecordsOffset: start
     * 20 with quantity 10 yields the 21st to 30th newest records.
     */
    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :start, :queryQuantity")
    LiveData<List<RecordResult>> queryRecords(long start, long queryQuantity);

    @Query("select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit :queryQuantity offset :start")
    LiveData<List<RecordResult>> queryRecordsOffset(long start, long queryQuantity);

    /**
     * The future resolves to 0 when no row has that id.
     */
    @Query("delete from FavoriteRecords where recordID = :recordID")
    ListenableFuture<Integer> deleteRecordById(long recordID);

    @Query("delete from FavoriteRecords")
    ListenableFuture<Integer> deleteRecordAll();
}
