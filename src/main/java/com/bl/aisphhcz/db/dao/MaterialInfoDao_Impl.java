/*
 * Stores and reads material records in the MaterialBean table through one RoomDatabase. Four
 * statement holders built in the constructor supply the SQL and bind a DBMaterialBean's fields by
 * position. insert, delete and update each run one of them in a transaction on Room's transaction
 * executor, and their future completes with a row id or a row count. deleteRecord uses a shared
 * statement keyed by a bare id. Each query method binds its arguments once, then maps every cursor
 * row to a new DBMaterialBean each time its LiveData re-runs after the table changes.
 */
package com.bl.aisphhcz.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;
import androidx.room.guava.GuavaRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bl.aisphhcz.network.bean.DBMaterialBean;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Room data access for the MaterialBean table (DBMaterialBean, whose id field is the recordID
 * column). Writes run in a transaction and return a ListenableFuture, while reads return LiveData
 * that refreshes when the table changes.
 */
public final class MaterialInfoDao_Impl implements MaterialInfoDao {
  /**
   * Every adapter, statement and query below runs against this database, and the write methods
   * begin and end their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Only insert uses this; its statement replaces any row that has the same recordID.
   */
  private final EntityInsertionAdapter<DBMaterialBean> __insertionAdapterOfDBMaterialBean;

  /**
   * Only delete uses this, and it is keyed on recordID alone.
   */
  private final EntityDeletionOrUpdateAdapter<DBMaterialBean> __deletionAdapterOfDBMaterialBean;

  /**
   * Only update uses this, and it writes every column of the matching row.
   */
  private final EntityDeletionOrUpdateAdapter<DBMaterialBean> __updateAdapterOfDBMaterialBean;

  /**
   * Only deleteRecord uses this; each use must pair acquire with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  /**
   * Each adapter holds one SQL text and its binding rule. All of them share the database passed in
   * and prepare their statements only when first used.
   */
  public MaterialInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The ten-placeholder INSERT text is paired with the bind method below, and bind runs once per
    // bean just before the statement executes.
    this.__insertionAdapterOfDBMaterialBean = new EntityInsertionAdapter<DBMaterialBean>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBMaterialBean entity) {
        // Bind indexes 1 to 10 must follow the column order in the INSERT text below. Reordering
        // one side without the other writes values into the wrong columns.
        statement.bindLong(1, entity.id);
        // Each String field is tested first because a null must be bound with bindNull, and the
        // queries below turn that NULL back into a null field.
        if (entity.type == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.type);
        }
        if (entity.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.title);
        }
        if (entity.videourl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.videourl);
        }
        if (entity.corverurl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.corverurl);
        }
        // duration and fontsize are Strings, so they are stored and read back as text, not
        // numbers.
        if (entity.duration == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.duration);
        }
        if (entity.sampleurl == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.sampleurl);
        }
        if (entity.fontsize == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.fontsize);
        }
        // timeStamp, like id, is bound with no null check, and the newest-first queries order by
        // this column.
        statement.bindLong(9, entity.timeStamp);
        if (entity.localPath == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.localPath);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // A recordID of 0 reaches the database as NULL through nullif, so 0 means "no key yet" and
        // the column's own key assignment applies instead of storing 0. Any other value is written
        // as given. OR REPLACE means a row already holding that key is removed and replaced rather
        // than rejected.
        return "INSERT OR REPLACE INTO `MaterialBean` (`recordID`,`type`,`title`,`videourl`,`corverurl`,`duration`,`sampleurl`,`fontsize`,`timeStamp`,`localPath`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }
    };
    // Room calls handle on this adapter; handle binds the bean, runs the DELETE and returns how
    // many rows were removed.
    this.__deletionAdapterOfDBMaterialBean = new EntityDeletionOrUpdateAdapter<DBMaterialBean>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBMaterialBean entity) {
        // Only recordID is bound, so the other fields of the passed object play no part in which
        // row is deleted.
        statement.bindLong(1, entity.id);
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `MaterialBean` WHERE `recordID` = ?";
      }
    };
    // This binds the same ten values as the insert adapter in the same order, then binds the key
    // again for the WHERE clause.
    this.__updateAdapterOfDBMaterialBean = new EntityDeletionOrUpdateAdapter<DBMaterialBean>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBMaterialBean entity) {
        // Unlike the insert, there is no nullif here, so an id of 0 is written and matched as 0,
        // and a bean that was never saved updates nothing.
        statement.bindLong(1, entity.id);
        if (entity.type == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.type);
        }
        if (entity.title == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.title);
        }
        if (entity.videourl == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.videourl);
        }
        if (entity.corverurl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.corverurl);
        }
        if (entity.duration == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.duration);
        }
        if (entity.sampleurl == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.sampleurl);
        }
        if (entity.fontsize == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.fontsize);
        }
        // timeStamp is written as given, so an update can also move a row within the newest-first
        // queries.
        statement.bindLong(9, entity.timeStamp);
        if (entity.localPath == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.localPath);
        }
        // recordID is bound twice. Index 1 writes the key and index 11 selects the row, so this
        // adapter never moves a row to a different key. If no row has that recordID, nothing
        // changes and the count is 0. A constraint conflict aborts the statement with an
        // exception.
        statement.bindLong(11, entity.id);
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "UPDATE OR ABORT `MaterialBean` SET `recordID` = ?,`type` = ?,`title` = ?,`videourl` = ?,`corverurl` = ?,`duration` = ?,`sampleurl` = ?,`fontsize` = ?,`timeStamp` = ?,`localPath` = ? WHERE `recordID` = ?";
      }
    };
    // deleteRecord reuses one compiled statement. A call that overlaps while it is acquired gets a
    // fresh statement instead of waiting.
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // This has the same effect as the deletion adapter but is keyed by a bare recordID, so a
        // row can be removed without building a DBMaterialBean.
        final String _query = "delete from MaterialBean where recordID = ?";
        return _query;
      }
    };
  }

  /**
   * The bean's id field is not written back, so a caller that inserted with id 0 must read the new
   * key from the future's value.
   */
  @Override
  public ListenableFuture<Long> insert(final DBMaterialBean data) {
    // true runs the callable on the database's transaction executor. The future completes with the
    // row id of the inserted or replacing row, or fails with the thrown exception.
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // setTransactionSuccessful must come before endTransaction. If insertAndReturnId throws,
        // endTransaction rolls the write back.
        __db.beginTransaction();
        // insertAndReturnId acquires the adapter's statement, binds this bean, executes it and
        // releases it, all inside this transaction.
        try {
          final Long _result = __insertionAdapterOfDBMaterialBean.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // endTransaction runs on every path; without the finally, a failed insert would leave
          // the transaction open on this thread.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> delete(final DBMaterialBean data) {
    // This runs on the transaction executor, so the caller's thread does not block, and the count
    // is read from the future.
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // If handle throws, the transaction ends without being marked successful, so nothing is
        // removed.
        __db.beginTransaction();
        try {
          int _total = 0;
          // handle returns the number of rows removed, so the future yields 0 when no row matched
          // data.recordID.
          _total += __deletionAdapterOfDBMaterialBean.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          // The transaction ends whether or not the delete succeeded, so the next write on this
          // executor starts with no transaction open.
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> update(final DBMaterialBean data) {
    // The future completes with the count of rows changed, or fails with the exception when a
    // constraint aborts the update.
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // If handle throws, the transaction ends without being marked successful, so no column is
        // changed.
        __db.beginTransaction();
        try {
          int _total = 0;
          // The count is 0 when no row has data.recordID. An update never inserts a missing row.
          _total += __updateAdapterOfDBMaterialBean.handle(data);
          // This line is reached only after handle returns, so only a finished update is
          // committed.
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * The id is captured by the callable and bound only when the callable runs on the transaction
   * executor.
   */
  @Override
  public ListenableFuture<Integer> deleteRecord(final long recordID) {
    // Like the other writes, this runs on Room's transaction executor, and the future fails if the
    // statement throws.
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The statement is shared across calls, so it is bound before the transaction and handed
        // back in the outer finally even when the delete throws. Without that, later calls could
        // not reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
        // Index 1 fills the single ? in the DELETE text.
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, recordID);
        try {
          // The transaction begins after binding, and the inner finally ends it before the outer
          // finally releases the statement.
          __db.beginTransaction();
          try {
            // Returns how many rows were removed, which is 0 when no row had this recordID.
            final Integer _result = _stmt.executeUpdateDelete();
            // This commits the delete. If executeUpdateDelete throws, this line is skipped and the
            // delete is rolled back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The statement goes back even when the delete threw, and that exception still reaches
          // the future after this runs.
          __preparedStmtOfDeleteRecord.release(_stmt);
        }
      }
    });
  }

  /**
   * The returned LiveData runs the query only while it is observed, on Room's query executor and
   * not the main thread.
   */
  @Override
  public LiveData<DBMaterialBean> queryRecord(final long recordID) {
    // Every column is selected, and the column lookups by name below depend on that.
    final String _sql = "select  * from MaterialBean where recordID = ?";
    // The 1 sizes the argument array for the single ? in the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    // The LiveData re-runs the query whenever MaterialBean is written through this database, so
    // observers see inserts, updates and deletes without asking again. The recordID bound above
    // stays fixed for its whole lifetime. false means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<DBMaterialBean>() {
      @Override
      @Nullable
      public DBMaterialBean call() throws Exception {
        // false returns the cursor without copying it into memory, and null means the query cannot
        // be cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name because select * gives no fixed order. A
          // missing column throws instead of reading the wrong one.
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final DBMaterialBean _result;
          // Only the first row is read. When no row has this recordID, the LiveData delivers null.
          if(_cursor.moveToFirst()) {
            // The bean is built only when a row exists, and every field is then set from the
            // cursor.
            _result = new DBMaterialBean();
            // recordID is read with getInt. The other columns map one to one onto the bean fields
            // that the insert adapter wrote.
            _result.id = _cursor.getInt(_cursorIndexOfRecordID);
            // Each String column is tested with isNull first, so a NULL comes back as null, just
            // as the insert adapter stored it.
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _result.title = null;
            } else {
              _result.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _result.videourl = null;
            } else {
              _result.videourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _result.corverurl = null;
            } else {
              _result.corverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _result.duration = null;
            } else {
              _result.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _result.sampleurl = null;
            } else {
              _result.sampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _result.fontsize = null;
            } else {
              _result.fontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            // timeStamp has no isNull test and is read directly as a long.
            _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _result.localPath = null;
            } else {
              _result.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
          } else {
            _result = null;
          }
          // A new bean is built on every run, so two deliveries never share an instance.
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws.
          _cursor.close();
        }
      }

      // The query object is bound once and reused every time the LiveData re-runs. It goes back to
      // the pool only when this callable is collected, not after the first read.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Pages through the table newest first: start is how many rows to skip and queryQuantity caps
   * how many follow. With start 0 and queryQuantity 20 it gives the 20 newest rows, and start 20
   * gives the next 20.
   */
  @Override
  public LiveData<List<DBMaterialBean>> queryRecordsOffset(final long start,
      final long queryQuantity) {
    // LIMIT comes before OFFSET in this text, so queryQuantity is bound to index 1 and start to
    // index 2. A negative queryQuantity means no limit in SQLite, so every row from start onward
    // is returned.
    final String _sql = "select  * from MaterialBean order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    // Both bound values stay fixed for this LiveData's lifetime, so another page needs a new call
    // and a new LiveData.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      @Nullable
      public List<DBMaterialBean> call() throws Exception {
        // Every invalidation re-executes the same bound query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          // The list is sized to the row count up front. An empty table gives an empty list, never
          // null.
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          // moveToNext starts before the first row, so the loop visits each returned row once and
          // ends at once on an empty result.
          while(_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            // Fields are filled in the same order and the same way as in queryRecord.
            _item.id = _cursor.getInt(_cursorIndexOfRecordID);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _item.videourl = null;
            } else {
              _item.videourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _item.corverurl = null;
            } else {
              _item.corverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _item.sampleurl = null;
            } else {
              _item.sampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _item.fontsize = null;
            } else {
              _item.fontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _item.localPath = null;
            } else {
              _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            // Items are added in cursor order, which here is newest timeStamp first.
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

  /**
   * Returns every row with no limit, and the whole table is read into the list again after each
   * change.
   */
  @Override
  public LiveData<List<DBMaterialBean>> queryRecords() {
    // There is no ORDER BY, so row order is whatever SQLite returns and need not match insertion
    // order.
    final String _sql = "select * from MaterialBean";
    // The query has no arguments, so nothing is bound before the LiveData is built.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Any write to MaterialBean re-runs this full-table read.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      @Nullable
      public List<DBMaterialBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            _item.id = _cursor.getInt(_cursorIndexOfRecordID);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _item.videourl = null;
            } else {
              _item.videourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _item.corverurl = null;
            } else {
              _item.corverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _item.sampleurl = null;
            } else {
              _item.sampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _item.fontsize = null;
            } else {
              _item.fontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _item.localPath = null;
            } else {
              _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _result.add(_item);
          }
          // The result is always a list here, possibly empty.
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

  /**
   * Gives the first queryQuantity rows by newest timeStamp. With queryQuantity 5 and 12 rows
   * stored, the five latest come back.
   */
  @Override
  public LiveData<List<DBMaterialBean>> queryRecords(final long queryQuantity) {
    // Rows come newest timeStamp first. A negative queryQuantity lifts the limit.
    final String _sql = "select  * from MaterialBean order by timeStamp desc limit ?";
    // The 1 is for the single ? after limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, queryQuantity);
    // The query re-runs with the same limit after each write, so a newly inserted row with the
    // latest timeStamp pushes the oldest of the returned rows out of the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      @Nullable
      public List<DBMaterialBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            _item.id = _cursor.getInt(_cursorIndexOfRecordID);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _item.videourl = null;
            } else {
              _item.videourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _item.corverurl = null;
            } else {
              _item.corverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _item.sampleurl = null;
            } else {
              _item.sampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _item.fontsize = null;
            } else {
              _item.fontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _item.localPath = null;
            } else {
              _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _result.add(_item);
          }
          // When queryQuantity is 0, the list is empty.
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
  public LiveData<List<DBMaterialBean>> queryRecords(final long start, final long queryQuantity) {
    // SQLite reads "limit a, b" as offset a then count b, so start is bound first here, the
    // reverse of queryRecordsOffset. With start 20 and queryQuantity 10, both methods return the
    // 21st to 30th newest rows.
    final String _sql = "select  * from MaterialBean order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queryQuantity);
    // SQLite treats a negative start as offset 0, so the page then begins at the newest row.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MaterialBean"}, false, new Callable<List<DBMaterialBean>>() {
      @Override
      @Nullable
      public List<DBMaterialBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfVideourl = CursorUtil.getColumnIndexOrThrow(_cursor, "videourl");
          final int _cursorIndexOfCorverurl = CursorUtil.getColumnIndexOrThrow(_cursor, "corverurl");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfSampleurl = CursorUtil.getColumnIndexOrThrow(_cursor, "sampleurl");
          final int _cursorIndexOfFontsize = CursorUtil.getColumnIndexOrThrow(_cursor, "fontsize");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfLocalPath = CursorUtil.getColumnIndexOrThrow(_cursor, "localPath");
          // The list is sized by this page's row count, which is at most queryQuantity.
          final List<DBMaterialBean> _result = new ArrayList<DBMaterialBean>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMaterialBean _item;
            _item = new DBMaterialBean();
            _item.id = _cursor.getInt(_cursorIndexOfRecordID);
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
            }
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _item.title = null;
            } else {
              _item.title = _cursor.getString(_cursorIndexOfTitle);
            }
            if (_cursor.isNull(_cursorIndexOfVideourl)) {
              _item.videourl = null;
            } else {
              _item.videourl = _cursor.getString(_cursorIndexOfVideourl);
            }
            if (_cursor.isNull(_cursorIndexOfCorverurl)) {
              _item.corverurl = null;
            } else {
              _item.corverurl = _cursor.getString(_cursorIndexOfCorverurl);
            }
            if (_cursor.isNull(_cursorIndexOfDuration)) {
              _item.duration = null;
            } else {
              _item.duration = _cursor.getString(_cursorIndexOfDuration);
            }
            if (_cursor.isNull(_cursorIndexOfSampleurl)) {
              _item.sampleurl = null;
            } else {
              _item.sampleurl = _cursor.getString(_cursorIndexOfSampleurl);
            }
            if (_cursor.isNull(_cursorIndexOfFontsize)) {
              _item.fontsize = null;
            } else {
              _item.fontsize = _cursor.getString(_cursorIndexOfFontsize);
            }
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfLocalPath)) {
              _item.localPath = null;
            } else {
              _item.localPath = _cursor.getString(_cursorIndexOfLocalPath);
            }
            _result.add(_item);
          }
          // The list holds at most queryQuantity items when queryQuantity is not negative.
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

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed because every column maps straight to a long or a String.
    return Collections.emptyList();
  }
}
