/*
 * Shared write operations that each Room DAO interface inherits for its own entity type.
 */
package com.bl.aisphhcz.db.dao;

import androidx.room.Update;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;

import com.google.common.util.concurrent.ListenableFuture;

public interface IDao<T> {
  /**
   * REPLACE deletes a conflicting row before inserting, and the future yields the row id.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  ListenableFuture<Long> insert(T data);

  @Update
  ListenableFuture<Integer> update(T data);

  @Delete
  ListenableFuture<Integer> delete(T data);
}
