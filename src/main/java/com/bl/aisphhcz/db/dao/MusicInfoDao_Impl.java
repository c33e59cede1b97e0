/*
 * Stores and reads DBMusicInfo rows in the MusicInfo table of the RoomDatabase handed to the
 * constructor. The four write methods (insert, update and two deletes) run their SQL on a
 * background executor inside their own transaction and hand back a ListenableFuture holding the
 * new row id or the number of rows changed. The five read methods return LiveData that re-runs its
 * query whenever Room sees the MusicInfo table change, rebuilding DBMusicInfo objects column by
 * column and turning NULL columns back into null strings. The statement helpers are built once in
 * the constructor and shared by every call, while each read keeps its own bound query object for
 * as long as its LiveData lives.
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

import com.bl.aisphhcz.network.bean.DBMusicInfo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Implements the MusicInfoDao contract with hand-bound SQL, so column positions in each bind
 * method must stay in step with the column lists written in the matching SQL strings.
 */
public final class MusicInfoDao_Impl implements MusicInfoDao {
  /**
   * Single database used by every adapter, transaction and LiveData in this class; all reads and
   * writes go through it.
   */
  private final RoomDatabase __db;

  /**
   * Reused for every insert; its bind fills placeholders 1 to 12 in the same order as the column
   * list in its INSERT statement.
   */
  private final EntityInsertionAdapter<DBMusicInfo> __insertionAdapterOfDBMusicInfo;

  /**
   * Deletes by the entity's recordID only, so the other fields of the passed object are ignored.
   */
  private final EntityDeletionOrUpdateAdapter<DBMusicInfo> __deletionAdapterOfDBMusicInfo;

  /**
   * Rewrites every column of the row whose recordID matches the entity's, binding 13 values in
   * total.
   */
  private final EntityDeletionOrUpdateAdapter<DBMusicInfo> __updateAdapterOfDBMusicInfo;

  /**
   * One compiled DELETE kept by Room and handed out per call; callers must pair each acquire with
   * a release so the statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  /**
   * Builds all statement helpers up front; none of them touches the database until a DAO method is
   * called.
   */
  public MusicInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBMusicInfo = new EntityInsertionAdapter<DBMusicInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBMusicInfo entity) {
        // Position 1 feeds nullif(?, 0) in the SQL, so a recordID of 0 is written as NULL and
        // SQLite chooses the key when recordID is the table's integer primary key; any other value
        // is stored as given.
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        // Each nullable String field binds SQL NULL instead of a string when it is null, so
        // readers later see isNull true and restore a null field rather than an empty string.
        if (entity.url == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.url);
        }
        if (entity.typeid == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.typeid);
        }
        if (entity.typename == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.typename);
        }
        if (entity.name == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.name);
        }
        if (entity.md5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.md5);
        }
        if (entity.score == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.score);
        }
        if (entity.size == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.size);
        }
        if (entity.provider == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.provider);
        }
        if (entity.id == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.id);
        }
        if (entity.type == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.type);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE means an existing row that clashes on a unique key is removed and this row
        // takes its place, so inserting an object with a known recordID acts like an overwrite
        // instead of failing.
        return "INSERT OR REPLACE INTO `MusicInfo` (`recordID`,`timeStamp`,`url`,`typeid`,`typename`,`name`,`md5`,`score`,`size`,`provider`,`id`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfDBMusicInfo = new EntityDeletionOrUpdateAdapter<DBMusicInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBMusicInfo entity) {
        // The single placeholder matches the WHERE recordID = ? clause; a recordID with no row
        // simply deletes nothing.
        statement.bindLong(1, entity.recordID);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // handle() returns how many rows this statement removed, which is 0 or the number of rows
        // carrying that recordID.
        return "DELETE FROM `MusicInfo` WHERE `recordID` = ?";
      }
    };
    this.__updateAdapterOfDBMusicInfo = new EntityDeletionOrUpdateAdapter<DBMusicInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          final DBMusicInfo entity) {
        // Placeholders 1 to 12 are the SET values in column order, matching the insert binder
        // field for field.
        statement.bindLong(1, entity.recordID);
        statement.bindLong(2, entity.timeStamp);
        if (entity.url == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.url);
        }
        if (entity.typeid == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.typeid);
        }
        if (entity.typename == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.typename);
        }
        if (entity.name == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.name);
        }
        if (entity.md5 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.md5);
        }
        if (entity.score == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.score);
        }
        if (entity.size == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.size);
        }
        if (entity.provider == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.provider);
        }
        if (entity.id == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.id);
        }
        if (entity.type == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.type);
        }
        // Placeholder 13 is the WHERE key; since it is the same recordID as placeholder 1, an
        // update never moves a row to a new key, and an object whose recordID has no row changes
        // nothing and reports 0.
        statement.bindLong(13, entity.recordID);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT makes a constraint violation throw; inside the caller's transaction that
        // exception skips setTransactionSuccessful, so the change is rolled back.
        return "UPDATE OR ABORT `MusicInfo` SET `recordID` = ?,`timeStamp` = ?,`url` = ?,`typeid` = ?,`typename` = ?,`name` = ?,`md5` = ?,`score` = ?,`size` = ?,`provider` = ?,`id` = ?,`type` = ? WHERE `recordID` = ?";
      }
    };
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Same effect as the entity delete adapter but keyed by a bare id, so callers can delete
        // without building a DBMusicInfo.
        final String _query = "delete from MusicInfo where recordID = ?";
        return _query;
      }
    };
  }

  @Override
  public ListenableFuture<Long> insert(final DBMusicInfo data) {
    // The true flag runs the callable on the database's transaction executor, so the caller's
    // thread does not block and the future completes with the row id or fails with the thrown
    // exception.
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Begin, mark successful, then end in finally: if insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; with OR REPLACE this is the id of the new
          // row even when an older one was replaced.
          final Long _result = __insertionAdapterOfDBMusicInfo.insertAndReturnId(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> delete(final DBMusicInfo data) {
    // Runs off the calling thread in its own transaction; the future's Integer is the number of
    // rows deleted, 0 when no row had that recordID.
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // The running total exists so several entities could be summed; with one entity it is
          // just that entity's count.
          _total += __deletionAdapterOfDBMusicInfo.handle(data);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public ListenableFuture<Integer> update(final DBMusicInfo data) {
    // Works like delete: one transaction off the calling thread, and the future carries the count
    // of rows the UPDATE touched.
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          int _total = 0;
          // A result of 0 means no row had the entity's recordID; nothing is inserted in that
          // case.
          _total += __updateAdapterOfDBMusicInfo.handle(data);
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
    // Deletes the row with the given recordID in its own transaction and completes the future with
    // the number of rows removed.
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire hands out the shared compiled statement; the outer finally guarantees it is
        // released even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
        int _argIndex = 1;
        // Index 1 is the only placeholder in the DELETE; bindings are 1-based as in SQLite.
        _stmt.bindLong(_argIndex, recordID);
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the changed-row count, for example 1 when the id existed
            // and 0 when it did not.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Releasing lets later deleteRecord calls reuse the same compiled statement instead of
          // compiling a new one.
          __preparedStmtOfDeleteRecord.release(_stmt);
        }
      }
    });
  }

  @Override
  public LiveData<DBMusicInfo> queryRecord(final long recordID) {
    // Looks up one row by recordID; only the first cursor row is read, and the LiveData emits null
    // when no row matches.
    final String _sql = "select  * from MusicInfo where recordID = ?";
    // Takes a pooled query object sized for one argument; it stays bound to this recordID for
    // every re-run of the LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, recordID);
    // The LiveData watches the MusicInfo table and, while it has active observers, re-runs call()
    // after any write Room records on that table, so observers see fresh data after insert, update
    // or delete.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<DBMusicInfo>() {
      @Override
      @Nullable
      public DBMusicInfo call() throws Exception {
        // Queries without copying the cursor and without a cancellation signal; the finally below
        // closes the cursor on both normal return and exception.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; a missing column throws
          // IllegalArgumentException instead of reading the wrong field.
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "typeid");
          final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final DBMusicInfo _result;
          // moveToFirst is false on an empty result, which leads to the null branch below.
          if(_cursor.moveToFirst()) {
            _result = new DBMusicInfo();
            // recordID is read with getInt and timeStamp with getLong, matching the field types
            // they are assigned to.
            _result.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _result.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _result.url = null;
            } else {
              _result.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTypeid)) {
              _result.typeid = null;
            } else {
              _result.typeid = _cursor.getString(_cursorIndexOfTypeid);
            }
            if (_cursor.isNull(_cursorIndexOfTypename)) {
              _result.typename = null;
            } else {
              _result.typename = _cursor.getString(_cursorIndexOfTypename);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _result.name = null;
            } else {
              _result.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _result.md5 = null;
            } else {
              _result.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _result.score = null;
            } else {
              _result.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _result.size = null;
            } else {
              _result.size = _cursor.getString(_cursorIndexOfSize);
            }
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _result.provider = null;
            } else {
              _result.provider = _cursor.getString(_cursorIndexOfProvider);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _result.id = null;
            } else {
              _result.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _result.type = null;
            } else {
              _result.type = _cursor.getString(_cursorIndexOfType);
            }
          } else {
            // No row found: observers get null, not an empty object, so callers must check for
            // null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is held for as long as this callable can re-run, and is returned to the
      // pool only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<DBMusicInfo>> queryRecordsOffset(final long start,
      final long queryQuantity) {
    // Newest first by timeStamp, then skip start rows and take queryQuantity rows; for example
    // start 20 and queryQuantity 10 yields the 21st to 30th newest rows.
    final String _sql = "select  * from MusicInfo order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Argument order follows the SQL text, so the count goes in placeholder 1 (LIMIT) and the
    // offset in placeholder 2 (OFFSET), the reverse of the method's parameter order.
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    // Rows with equal timeStamp have no fixed order between them, so which of them falls on a page
    // boundary can differ between runs.
    _statement.bindLong(_argIndex, start);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<List<DBMusicInfo>>() {
      @Override
      @Nullable
      public List<DBMusicInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "typeid");
          final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // The list is presized to the cursor's row count; an empty result gives an empty list,
          // never null.
          final List<DBMusicInfo> _result = new ArrayList<DBMusicInfo>(_cursor.getCount());
          // moveToNext walks every row once from before the first, building one new DBMusicInfo
          // per row in cursor order.
          while(_cursor.moveToNext()) {
            final DBMusicInfo _item;
            _item = new DBMusicInfo();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTypeid)) {
              _item.typeid = null;
            } else {
              _item.typeid = _cursor.getString(_cursorIndexOfTypeid);
            }
            if (_cursor.isNull(_cursorIndexOfTypename)) {
              _item.typename = null;
            } else {
              _item.typename = _cursor.getString(_cursorIndexOfTypename);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _item.md5 = null;
            } else {
              _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _item.score = null;
            } else {
              _item.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _item.size = null;
            } else {
              _item.size = _cursor.getString(_cursorIndexOfSize);
            }
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _item.provider = null;
            } else {
              _item.provider = _cursor.getString(_cursorIndexOfProvider);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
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
  public LiveData<List<DBMusicInfo>> queryRecords() {
    // No ORDER BY, so the list holds every row in whatever order SQLite returns it.
    final String _sql = "select * from MusicInfo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Zero arguments are bound, yet the same LiveData re-query on MusicInfo changes applies, so
    // this list tracks the whole table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<List<DBMusicInfo>>() {
      @Override
      @Nullable
      public List<DBMusicInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "typeid");
          final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<DBMusicInfo> _result = new ArrayList<DBMusicInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMusicInfo _item;
            _item = new DBMusicInfo();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTypeid)) {
              _item.typeid = null;
            } else {
              _item.typeid = _cursor.getString(_cursorIndexOfTypeid);
            }
            if (_cursor.isNull(_cursorIndexOfTypename)) {
              _item.typename = null;
            } else {
              _item.typename = _cursor.getString(_cursorIndexOfTypename);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _item.md5 = null;
            } else {
              _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _item.score = null;
            } else {
              _item.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _item.size = null;
            } else {
              _item.size = _cursor.getString(_cursorIndexOfSize);
            }
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _item.provider = null;
            } else {
              _item.provider = _cursor.getString(_cursorIndexOfProvider);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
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
  public LiveData<List<DBMusicInfo>> queryRecords(final long queryQuantity) {
    // Returns the queryQuantity newest rows by timeStamp; per SQLite, a negative limit means no
    // limit, so -1 returns every row newest first.
    final String _sql = "select  * from MusicInfo order by timeStamp desc limit ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder is the LIMIT value; a value of 0 gives an empty list.
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<List<DBMusicInfo>>() {
      @Override
      @Nullable
      public List<DBMusicInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "typeid");
          final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<DBMusicInfo> _result = new ArrayList<DBMusicInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMusicInfo _item;
            _item = new DBMusicInfo();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTypeid)) {
              _item.typeid = null;
            } else {
              _item.typeid = _cursor.getString(_cursorIndexOfTypeid);
            }
            if (_cursor.isNull(_cursorIndexOfTypename)) {
              _item.typename = null;
            } else {
              _item.typename = _cursor.getString(_cursorIndexOfTypename);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _item.md5 = null;
            } else {
              _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _item.score = null;
            } else {
              _item.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _item.size = null;
            } else {
              _item.size = _cursor.getString(_cursorIndexOfSize);
            }
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _item.provider = null;
            } else {
              _item.provider = _cursor.getString(_cursorIndexOfProvider);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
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
  public LiveData<List<DBMusicInfo>> queryRecords(final long start, final long queryQuantity) {
    // SQLite reads LIMIT a, b as offset a and count b, so this returns the same page as
    // queryRecordsOffset: start 20 and queryQuantity 10 again gives the 21st to 30th newest rows.
    final String _sql = "select  * from MusicInfo order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Unlike queryRecordsOffset, here start binds first because the comma form puts the offset
    // before the count.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[]{"MusicInfo"}, false, new Callable<List<DBMusicInfo>>() {
      @Override
      @Nullable
      public List<DBMusicInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRecordID = CursorUtil.getColumnIndexOrThrow(_cursor, "recordID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfTypeid = CursorUtil.getColumnIndexOrThrow(_cursor, "typeid");
          final int _cursorIndexOfTypename = CursorUtil.getColumnIndexOrThrow(_cursor, "typename");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfMd5 = CursorUtil.getColumnIndexOrThrow(_cursor, "md5");
          final int _cursorIndexOfScore = CursorUtil.getColumnIndexOrThrow(_cursor, "score");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<DBMusicInfo> _result = new ArrayList<DBMusicInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBMusicInfo _item;
            _item = new DBMusicInfo();
            _item.recordID = _cursor.getInt(_cursorIndexOfRecordID);
            _item.timeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _item.url = null;
            } else {
              _item.url = _cursor.getString(_cursorIndexOfUrl);
            }
            if (_cursor.isNull(_cursorIndexOfTypeid)) {
              _item.typeid = null;
            } else {
              _item.typeid = _cursor.getString(_cursorIndexOfTypeid);
            }
            if (_cursor.isNull(_cursorIndexOfTypename)) {
              _item.typename = null;
            } else {
              _item.typename = _cursor.getString(_cursorIndexOfTypename);
            }
            if (_cursor.isNull(_cursorIndexOfName)) {
              _item.name = null;
            } else {
              _item.name = _cursor.getString(_cursorIndexOfName);
            }
            if (_cursor.isNull(_cursorIndexOfMd5)) {
              _item.md5 = null;
            } else {
              _item.md5 = _cursor.getString(_cursorIndexOfMd5);
            }
            if (_cursor.isNull(_cursorIndexOfScore)) {
              _item.score = null;
            } else {
              _item.score = _cursor.getString(_cursorIndexOfScore);
            }
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _item.size = null;
            } else {
              _item.size = _cursor.getString(_cursorIndexOfSize);
            }
            if (_cursor.isNull(_cursorIndexOfProvider)) {
              _item.provider = null;
            } else {
              _item.provider = _cursor.getString(_cursorIndexOfProvider);
            }
            if (_cursor.isNull(_cursorIndexOfId)) {
              _item.id = null;
            } else {
              _item.id = _cursor.getString(_cursorIndexOfId);
            }
            if (_cursor.isNull(_cursorIndexOfType)) {
              _item.type = null;
            } else {
              _item.type = _cursor.getString(_cursorIndexOfType);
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

  /**
   * Returns an empty list because every column maps to a long or a String, so no type converter is
   * needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
