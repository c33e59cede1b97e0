/*
 * Room queries for the MusicInfo table: LiveData reads of all rows, pages sorted newest first by
 * timeStamp, or one row by recordID, plus delete-by-recordID next to the writes inherited from
 * IDao.
 */
package com.bl.aisphhcz.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;
import androidx.room.Dao;

import com.bl.aisphhcz.network.bean.DBMusicInfo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

@Dao
public interface MusicInfoDao extends IDao<DBMusicInfo> {
  @Query("select * from MusicInfo")
  LiveData<List<DBMusicInfo>> queryRecords();

  /**
   * Skips start rows and returns up to queryQuantity, so start=0, queryQuantity=20 gives the 20
   * newest.
   */
  @Query("select  * from MusicInfo order by timeStamp desc limit :queryQuantity offset :start")
  LiveData<List<DBMusicInfo>> queryRecordsOffset(long start, long queryQuantity);

  @Query("select  * from MusicInfo order by timeStamp desc limit :queryQuantity")
  LiveData<List<DBMusicInfo>> queryRecords(long queryQuantity);

  /**
   * SQLite takes the first value of "limit a, b" as the offset, which makes this the same page as
   * queryRecordsOffset.
   */
  @Query("select  * from MusicInfo order by timeStamp desc limit :start, :queryQuantity")
  LiveData<List<DBMusicInfo>> queryRecords(long start, long queryQuantity);

  @Query("select  * from MusicInfo where recordID = :recordID")
  LiveData<DBMusicInfo> queryRecord(long recordID);

  @Query("delete from MusicInfo where recordID = :recordID")
  ListenableFuture<Integer> deleteRecord(long recordID);
}
