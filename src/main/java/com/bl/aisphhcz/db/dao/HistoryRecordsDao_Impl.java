/*
 * Implements HistoryRecordsDao with Room for the HistoryRecords table, whose rows carry recordID,
 * timeStamp and record text. The constructor builds the insert, update and delete adapters and the
 * delete-by-id statement once, and every later call reuses them. Writes run inside a database
 * transaction on a Room executor and report through a Guava ListenableFuture. isRecordExist is a
 * one-shot read returned the same way. The list and single-row queries return LiveData driven by
 * the invalidation tracker, so each re-runs its SQL whenever HistoryRecords changes while it is
 * observed.
 */
package com.bl.aisphhcz.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.guava.GuavaRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;

import com.bl.aisphhcz.db.result.RecordResult;
import com.bl.aisphhcz.network.bean.DBHistoryRecords;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class HistoryRecordsDao_Impl implements HistoryRecordsDao {
  /**
   * Every statement and transaction here runs against this database, and its invalidation tracker
   * drives the LiveData queries.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBHistoryRecords> __insertionAdapterOfDBHistoryRecords;

  private final EntityDeletionOrUpdateAdapter<DBHistoryRecords> __deletionAdapterOfDBHistoryRecords;

  private final EntityDeletionOrUpdateAdapter<DBHistoryRecords> __updateAdapterOfDBHistoryRecords;

  /**
   * One compiled delete-by-id statement that deleteRecord borrows with acquire and must hand back
   * with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  public HistoryRecordsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBHistoryRecords = new EntityInsertionAdapter<DBHistoryRecords>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR REPLACE deletes and replaces a row whose key clashes instead of failing.
        // nullif(?, 0) sends a recordID of 0 as NULL rather than 0, and insertAndReturnId reports
        // the rowid the row actually received.
        return "INSERT OR REPLACE INTO `HistoryRecords` (`recordID`,`timeStamp`,`record`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBHistoryRecords entity) {
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        // A null record is bound as SQL NULL because bindString is never given null.
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
      }
    };
    this.__deletionAdapterOfDBHistoryRecords = new EntityDeletionOrUpdateAdapter<DBHistoryRecords>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Only recordID selects the row; timeStamp and record are not compared.
        return "DELETE FROM `HistoryRecords` WHERE `recordID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBHistoryRecords entity) {
        statement.bindLong(1, entity.recordID);
      }
    };
    this.__updateAdapterOfDBHistoryRecords = new EntityDeletionOrUpdateAdapter<DBHistoryRecords>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // UPDATE OR ABORT fails the statement on a constraint clash, which makes handle throw and
        // the surrounding transaction roll back. Placeholder 4 repeats recordID, so the row is
        // found and rewritten under the same id.
        return "UPDATE OR ABORT `HistoryRecords` SET `recordID` = ?,`timeStamp` = ?,`record` = ? WHERE `recordID` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBHistoryRecords entity) {
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        if (entity.record == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.record);
        }
        statement.bindLong(4, entity.recordID);
      }
    };
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "delete from HistoryRecords where recordID = ?";
        return _query;
      }
    };
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // Empty because every column binds directly as a long or a string, so no type converter is
    // needed.
    return Collections.emptyList();
  }

  @Override
  public ListenableFuture<Long> insert(final DBHistoryRecords data) {
    // true runs the callable as a transaction on Room's transaction executor, and the future
    // completes with the new row id.
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        // If insertAndReturnId throws, setTransactionSuccessful is skipped and endTransaction
        // rolls the insert back; the exception then fails the future.
        try {
          final Long _result = __insertionAdapterOfDBHistoryRecords.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> update(final DBHistoryRecords data) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // handle returns the number of rows changed, 0 when no row carries this recordID.
          _total +=__updateAdapterOfDBHistoryRecords.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> delete(final DBHistoryRecords data) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        int _total = 0;
        __db.beginTransaction();
        try {
          // A recordID that matches nothing removes no rows and gives 0 without error.
          _total +=__deletionAdapterOfDBHistoryRecords.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> deleteRecord(final long recordID) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is borrowed before the transaction and returned in the outer finally, so
        // it goes back for reuse even when the delete fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recordID);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns how many rows were removed, for example 0 for an unknown
            // id.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRecord.release(_stmt);
        }
      }
    });
  }

  @Override
  public ListenableFuture<Boolean> isRecordExist(final String record) {
    // EXISTS yields 1 when at least one row has exactly this text and 0 otherwise. A null argument
    // binds SQL NULL, and record = NULL is never true in SQL, so null gives false.
    final String _sql = "select exists (select 1 from HistoryRecords where record = ?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (record == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, record);
    }
    // The signal goes to both the query and the future, so cancelling the future can interrupt the
    // running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false makes this a plain read on the query executor, outside any transaction.
    return GuavaRoom.createListenableFuture(__db, false, new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
        try {
          final Boolean _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // 1 maps to true and 0 to false; the null branches cover only a missing row or a NULL
            // value.
            if (_tmp == null) {
              _result = null;
            } else {
              _result = _tmp != 0;
            }
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, _statement, true, _cancellationSignal);
  }

  @Override
  public LiveData<List<RecordResult>> queryRecords() {
    // Has no ORDER BY, so rows come back in whatever order SQLite reads them.
    final String _sql = "select recordID, timeStamp, record from HistoryRecords";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData has active observers, any write to HistoryRecords re-runs call and posts
    // a fresh list; false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<RecordResult>>() {
      @Override
      @Nullable
      public List<RecordResult> call() throws Exception {
        // The same _statement serves every re-run, so it is released only in finalize, once this
        // callable is collected.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<RecordResult> _result = new ArrayList<RecordResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordResult _item;
            _item = new RecordResult();
            // Column indexes follow the SELECT order: 0 is recordID, 1 is timeStamp, 2 is record.
            _item.recordID = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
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
  public LiveData<List<RecordResult>> queryRecords(final long queryQuantity) {
    // Newest timeStamp first, capped by the bound limit: 5 returns the five latest rows. A
    // negative limit means no limit in SQLite.
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<RecordResult>>() {
      @Override
      @Nullable
      public List<RecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordResult> _result = new ArrayList<RecordResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordResult _item;
            _item = new RecordResult();
            _item.recordID = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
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
    // In SQLite's "limit a, b" form a is the offset and b the count, so start=20, queryQuantity=10
    // skips the 20 newest rows and returns the next 10.
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<RecordResult>>() {
      @Override
      @Nullable
      public List<RecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordResult> _result = new ArrayList<RecordResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordResult _item;
            _item = new RecordResult();
            _item.recordID = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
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
  public LiveData<List<RecordResult>> queryRecordsOffset(final long start, final long queryQuantity) {
    // Returns the same page as queryRecords(start, queryQuantity), but "limit ? offset ?" flips
    // the binding order: queryQuantity goes to placeholder 1 and start to placeholder 2.
    final String _sql = "select recordID, timeStamp, record from HistoryRecords order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    return __db.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<List<RecordResult>>() {
      @Override
      @Nullable
      public List<RecordResult> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<RecordResult> _result = new ArrayList<RecordResult>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final RecordResult _item;
            _item = new RecordResult();
            _item.recordID = _cursor.getInt(0);
            _item.timeStamp = _cursor.getLong(1);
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
  public LiveData<RecordResult> queryRecord(final long recordID) {
    final String _sql = "select recordID, timeStamp, record from HistoryRecords where recordID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    return __db.getInvalidationTracker().createLiveData(new String[]{"HistoryRecords"}, false, new Callable<RecordResult>() {
      @Override
      @Nullable
      public RecordResult call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final RecordResult _result;
          // Only the first matching row is read, and when none matches the LiveData emits null.
          if (_cursor.moveToFirst()) {
            _result = new RecordResult();
            _result.recordID = _cursor.getInt(0);
            _result.timeStamp = _cursor.getLong(1);
            if (_cursor.isNull(2)) {
              _result.record = null;
            } else {
              _result.record = _cursor.getString(2);
            }
          } else {
            _result = null;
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
