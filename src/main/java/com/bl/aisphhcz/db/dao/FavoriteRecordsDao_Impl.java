/*
 * Reads and writes the FavoriteRecords table of a Room database. Each write (insert, update,
 * delete of an entity, delete by id, delete all) runs one statement inside a database transaction
 * through GuavaRoom and returns a ListenableFuture holding the new row id or the affected-row
 * count. Each read binds its arguments once into a pooled RoomSQLiteQuery and returns LiveData
 * from the invalidation tracker, which re-runs the query and rebuilds a RecordResult list whenever
 * FavoriteRecords changes. All members share the RoomDatabase passed to the constructor, and the
 * adapters and shared statements built there are reused across calls.
 */
package com.bl.aisphhcz.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;
import androidx.room.guava.GuavaRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.bl.aisphhcz.db.result.RecordResult;
import com.bl.aisphhcz.network.bean.DBFavoriteRecords;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class FavoriteRecordsDao_Impl implements FavoriteRecordsDao {
  private final RoomDatabase db;

  /**
   * Used only by insert; binds recordID, timeStamp and record in the column order of its INSERT.
   */
  private final EntityInsertionAdapter<DBFavoriteRecords> __insertionAdapterOfDBFavoriteRecords;

  /**
   * Used only by delete; it binds just the entity's recordID, so the other fields play no part in
   * which row goes.
   */
  private final EntityDeletionOrUpdateAdapter<DBFavoriteRecords> __deletionAdapterOfDBFavoriteRecords;

  private final EntityDeletionOrUpdateAdapter<DBFavoriteRecords> __updateAdapterOfDBFavoriteRecords;

  /**
   * A SharedSQLiteStatement keeps one compiled statement for reuse, so each caller must acquire it
   * and then release it, or later calls compile a fresh one.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRecordAll;

  public FavoriteRecordsDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfDBFavoriteRecords = new EntityInsertionAdapter<DBFavoriteRecords>(db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBFavoriteRecords entity) {
        // Bind positions 1 to 3 must follow the column list in createQuery; reordering either side
        // writes values into the wrong columns.
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif(?, 0) writes NULL instead of a recordID of 0, while any other recordID is written
        // as given; OR REPLACE makes a row that breaks a uniqueness constraint overwrite the
        // existing row instead of failing.
        return "INSERT OR REPLACE INTO `FavoriteRecords` (`recordID`,`timeStamp`,`record`) VALUES (nullif(?, 0),?,?)";
      }
    };
    this.__deletionAdapterOfDBFavoriteRecords = new EntityDeletionOrUpdateAdapter<DBFavoriteRecords>(db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBFavoriteRecords entity) {
        statement.bindLong(1, entity.recordID);
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `FavoriteRecords` WHERE `recordID` = ?";
      }
    };
    this.__updateAdapterOfDBFavoriteRecords = new EntityDeletionOrUpdateAdapter<DBFavoriteRecords>(db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBFavoriteRecords entity) {
        // Positions 1 to 3 are the SET values and position 4 is the WHERE key.
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
        // The same recordID is bound to the SET and the WHERE, so the key is rewritten to itself;
        // an entity whose recordID matches no row changes nothing and handle returns 0.
        statement.bindLong(4, entity.recordID);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // update so the transaction rolls back.
        return "UPDATE OR ABORT `FavoriteRecords` SET `recordID` = ?,`timeStamp` = ?,`record` = ? WHERE `recordID` = ?";
      }
    };
    this.__preparedStmtOfDeleteRecordById = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from FavoriteRecords where recordID = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRecordAll = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from FavoriteRecords";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public ListenableFuture<Long> insert(final DBFavoriteRecords data) {
    // The true flag asks GuavaRoom to run the callable as a transactional task; an exception skips
    // setTransactionSuccessful, so endTransaction rolls back and the future fails with that
    // exception.
    return GuavaRoom.createListenableFuture(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfDBFavoriteRecords.insertAndReturnId(data);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> delete(final DBFavoriteRecords data) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          // handle returns the number of rows deleted: 1 when a row has the entity's recordID, 0
          // when none does.
          final int _result = __deletionAdapterOfDBFavoriteRecords.handle(data);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> update(final DBFavoriteRecords data) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        db.beginTransaction();
        try {
          final int _result = __updateAdapterOfDBFavoriteRecords.handle(data);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteRecordById(final long recordID) {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The id is bound before the try blocks, and the outer finally releases the statement even
        // when the delete throws, so the next call can reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordById.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recordID);
        try {
          db.beginTransaction();
          try {
            // The count is of rows removed, e.g. 1 for an existing recordID and 0 for an unknown
            // one.
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRecordById.release(_stmt);
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteRecordAll() {
    return GuavaRoom.createListenableFuture(db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // No argument is bound; the result equals the number of rows the table held before the
        // call.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecordAll.acquire();
        try {
          db.beginTransaction();
          try {
            final Integer _result = _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
            return _result;
          } finally {
            db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRecordAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<List<RecordResult>> queryRecords() {
    // Without ORDER BY the rows come back in whatever order SQLite yields them.
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords";
    // The query is held by the callable and released only in finalize, because the LiveData may
    // run it again each time the table changes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing FavoriteRecords makes the tracker re-run the callable after any write to that table;
    // false means the query is not run inside a transaction.
    return db.getInvalidationTracker().createLiveData(new String[] {"FavoriteRecords"}, false, new Callable<List<RecordResult>>() {
      @Override
      @Nullable
      public List<RecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // The list is sized from the row count, and an empty table yields an empty list, not
          // null.
          final List<RecordResult> _result = new ArrayList<RecordResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordResult _item;
            _item = new RecordResult();
            final int _tmpRecordID;
            // Column indexes follow the select list: 0 is recordID, 1 is timeStamp, 2 is record.
            _tmpRecordID = _cursor.getInt(0);
            _item.recordID = _tmpRecordID;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(1);
            _item.timeStamp = _tmpTimeStamp;
            // A NULL record column becomes a null field, matching the bindNull used on writes.
            if (_cursor.isNull(2)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query once the callable is collected, since no later re-run can need
        // it.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecordResult>> queryRecords(final long queryQuantity) {
    // Newest rows come first; e.g. queryQuantity 10 yields the 10 largest timeStamps, and a
    // negative limit makes SQLite return every row.
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    return db.getInvalidationTracker().createLiveData(new String[] {"FavoriteRecords"}, false, new Callable<List<RecordResult>>() {
      @Override
      @Nullable
      public List<RecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<RecordResult> _result = new ArrayList<RecordResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordResult _item;
            _item = new RecordResult();
            final int _tmpRecordID;
            _tmpRecordID = _cursor.getInt(0);
            _item.recordID = _tmpRecordID;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(1);
            _item.timeStamp = _tmpTimeStamp;
            if (_cursor.isNull(2)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecordResult>> queryRecords(final long start, final long queryQuantity) {
    // In SQLite's "limit a, b" form the first value is the rows skipped and the second the count;
    // e.g. start 20 with queryQuantity 10 returns rows 21 to 30 by descending timeStamp.
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queryQuantity);
    return db.getInvalidationTracker().createLiveData(new String[] {"FavoriteRecords"}, false, new Callable<List<RecordResult>>() {
      @Override
      @Nullable
      public List<RecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<RecordResult> _result = new ArrayList<RecordResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordResult _item;
            _item = new RecordResult();
            final int _tmpRecordID;
            _tmpRecordID = _cursor.getInt(0);
            _item.recordID = _tmpRecordID;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(1);
            _item.timeStamp = _tmpTimeStamp;
            if (_cursor.isNull(2)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<RecordResult>> queryRecordsOffset(final long start,
      final long queryQuantity) {
    // "limit ? offset ?" puts the count first, so queryQuantity binds to index 1 and start to
    // index 2, returning the same rows as queryRecords(start, queryQuantity).
    final String _sql = "select recordID, timeStamp, record from FavoriteRecords order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    return db.getInvalidationTracker().createLiveData(new String[] {"FavoriteRecords"}, false, new Callable<List<RecordResult>>() {
      @Override
      @Nullable
      public List<RecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final List<RecordResult> _result = new ArrayList<RecordResult>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RecordResult _item;
            _item = new RecordResult();
            final int _tmpRecordID;
            _tmpRecordID = _cursor.getInt(0);
            _item.recordID = _tmpRecordID;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(1);
            _item.timeStamp = _tmpTimeStamp;
            if (_cursor.isNull(2)) {
              _item.record = null;
            } else {
              _item.record = _cursor.getString(2);
            }
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
