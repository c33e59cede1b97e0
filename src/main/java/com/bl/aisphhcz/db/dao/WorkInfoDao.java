/*
 * Room queries for the WorkInfo table, keyed by workID rather than recordID. They return LiveData
 * reads that refresh on table changes, plus a delete-by-id beside the writes inherited from IDao.
 * Both paged reads sort newest first, and "limit :start, :queryQuantity" uses start as the offset.
 * For example, start=20 and queryQuantity=10 give the same 21st to 30th newest rows through either
 * paged read.
 */
package com.bl.aisphhcz.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;
import androidx.room.Dao;

import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

@Dao
public interface WorkInfoDao extends IDao<DBWorkInfo> {
  @Query("select * from WorkInfo")
  LiveData<List<DBWorkInfo>> queryRecords();

  /**
   * @param start         查询的起始位置
   * @param queryQuantity 请求查询的数量
   */
  @Query("select  * from WorkInfo order by timeStamp desc limit :queryQuantity offset :start")
  LiveData<List<DBWorkInfo>> queryRecordsOffset(long start, long queryQuantity);


  /**
   * @param queryQuantity 从第一页开始，请求查询的数量
   */
  @Query("select  * from WorkInfo order by timeStamp desc limit :queryQuantity")
  LiveData<List<DBWorkInfo>> queryRecords(long queryQuantity);

  /**
   * @param start         起始位置
   * @param queryQuantity 请求查询的数量
   */
  @Query("select  * from WorkInfo order by timeStamp desc limit :start, :queryQuantity")
  LiveData<List<DBWorkInfo>> queryRecords(long start, long queryQuantity);

  /**
   * Emits null when no row has this workID.
   */
  @Query("select  * from WorkInfo where workID = :workID")
  LiveData<DBWorkInfo> queryRecord(long workID);

  /**
   * The future reports how many rows were deleted, 0 for an unknown workID.
   */
  @Query("delete from WorkInfo where workID = :workID")
  ListenableFuture<Integer> deleteRecord(long workID);
}
