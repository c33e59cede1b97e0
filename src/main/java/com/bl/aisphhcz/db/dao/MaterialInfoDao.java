/*
 * Room queries for the MaterialBean table, which add paged reads and delete-by-recordID to the
 * writes inherited from IDao. The reads return LiveData that refreshes when the table changes.
 */
package com.bl.aisphhcz.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Query;
import androidx.room.Dao;

import com.bl.aisphhcz.network.bean.DBMaterialBean;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

@Dao
public interface MaterialInfoDao extends IDao<DBMaterialBean> {
  @Query("select * from MaterialBean")
  LiveData<List<DBMaterialBean>> queryRecords();

  /**
   * Newest first: start=10, queryQuantity=5 returns the 11th to 15th newest rows.
   */
  @Query("select  * from MaterialBean order by timeStamp desc limit :queryQuantity offset :start")
  LiveData<List<DBMaterialBean>> queryRecordsOffset(long start, long queryQuantity);

  @Query("select  * from MaterialBean order by timeStamp desc limit :queryQuantity")
  LiveData<List<DBMaterialBean>> queryRecords(long queryQuantity);

  /**
   * SQLite reads "limit a, b" as offset a and count b, so this returns the same page as
   * queryRecordsOffset given the same arguments.
   */
  @Query("select  * from MaterialBean order by timeStamp desc limit :start, :queryQuantity")
  LiveData<List<DBMaterialBean>> queryRecords(long start, long queryQuantity);

  @Query("select  * from MaterialBean where recordID = :recordID")
  LiveData<DBMaterialBean> queryRecord(long recordID);

  @Query("delete from MaterialBean where recordID = :recordID")
  ListenableFuture<Integer> deleteRecord(long recordID);
}
