/*
 * Persists and reads DBWorkInfo rows in the WorkInfo table of the RoomDatabase given to the
 * constructor. The constructor prepares four statement holders once: an insert-or-replace adapter,
 * a delete-by-id adapter, a full-row update adapter and a delete statement that takes a bare id.
 * The four write methods each run one of these inside an explicit transaction off the caller's
 * thread and return a ListenableFuture with the new row id or the number of rows affected. The
 * five read methods bind their arguments once and return LiveData that the database's invalidation
 * tracker recomputes after writes to WorkInfo, so a write made here refreshes every active reader.
 */
package com.bl.aisphhcz.db.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.guava.GuavaRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.bl.aisphhcz.network.bean.DBWorkInfo;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * Implements WorkInfoDao against exactly one RoomDatabase. Its only state is the final statement
 * holders built in the constructor, and none of it changes afterwards. The per-call data lives in
 * the callables each method creates, so calls from several threads share the same holders.
 */
public final class WorkInfoDao_Impl implements WorkInfoDao {
  /**
   * The database every statement is compiled against. It also owns the transactions the write
   * methods open and the invalidation tracker the read methods register with, so writes and
   * LiveData reads in this class work on the same data.
   */
  private final RoomDatabase __db;

  /**
   * Insert holder. Its bind() copies all 35 entity fields into the statement from createQuery in
   * column order. insertAndReturnId reuses one compiled statement between calls and compiles it on
   * first use.
   */
  private final EntityInsertionAdapter<DBWorkInfo> __insertionAdapterOfDBWorkInfo;

  /**
   * Delete holder keyed only on workID. Its bind() reads no other field, so an entity that carries
   * only the right id deletes the row just as well as a fully loaded one.
   */
  private final EntityDeletionOrUpdateAdapter<DBWorkInfo> __deletionAdapterOfDBWorkInfo;

  /**
   * Update holder that writes every column of the row whose workID equals the entity's workID. It
   * cannot add a row; if no row matches, nothing changes.
   */
  private final EntityDeletionOrUpdateAdapter<DBWorkInfo> __updateAdapterOfDBWorkInfo;

  /**
   * Delete statement used by deleteRecord, which works from a bare id. The holder hands out one
   * compiled statement, and deleteRecord pairs acquire with release so that statement can be
   * handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteRecord;

  /**
   * Only builds the holders; no SQL runs and nothing is compiled yet. Each holder compiles its
   * createQuery text the first time it is used, so a mismatch between that text and the table
   * shows up on the first write rather than here.
   */
  public WorkInfoDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBWorkInfo = new EntityInsertionAdapter<DBWorkInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final DBWorkInfo entity) {
        // Placeholder 1 is wrapped in nullif(?, 0) in the SQL. An entity whose workID is 0
        // therefore reaches the table as NULL rather than 0. Any other id, say 7, is written as 7
        // and, through OR REPLACE, can replace a stored row that conflicts with it.
        statement.bindLong(1, entity.workID);
        // timeStamp is the column the paged readers sort on, newest first. It is written exactly
        // as given, so an entity left at 0 sorts after every row with a positive timestamp.
        statement.bindLong(2, entity.timeStamp);
        // Every String field goes through this null check. A null value is bound with bindNull and
        // a set value with bindString, which does not accept null. The same pattern repeats for
        // each String column below, each at its fixed placeholder.
        if (entity.field == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.field);
        }
        // The Java field key is stored in the column named keyField, as the column list in
        // createQuery shows. Hand-written SQL against this table has to use keyField; the readers
        // map keyField back to key.
        if (entity.key == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.key);
        }
        // imagesUrl, like the other URL and path columns, is stored as plain text. Nothing in this
        // class checks, splits or resolves its content.
        if (entity.imagesUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.imagesUrl);
        }
        if (entity.imageLocal == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.imageLocal);
        }
        if (entity.videoLocal == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.videoLocal);
        }
        if (entity.mp3Url == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.mp3Url);
        }
        if (entity.mp4Url == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.mp4Url);
        }
        if (entity.srtUrl == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.srtUrl);
        }
        if (entity.txt == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.txt);
        }
        if (entity.mainIdea == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.mainIdea);
        }
        if (entity.title == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.title);
        }
        if (entity.userId == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.userId);
        }
        if (entity.status == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.status);
        }
        if (entity.imageSavePath == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.imageSavePath);
        }
        if (entity.ttsSavePath == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.ttsSavePath);
        }
        if (entity.anchorId == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.anchorId);
        }
        if (entity.anchorName == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.anchorName);
        }
        if (entity.anchorSpeed == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.anchorSpeed);
        }
        if (entity.anchorVolume == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.anchorVolume);
        }
        if (entity.bgmPath == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.bgmPath);
        }
        if (entity.bgmVolume == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.bgmVolume);
        }
        // videoRatio is a float bound through bindDouble, which widens it exactly. For example,
        // 1.7777778f is stored as the double nearest that float, about 1.777777791, not as 16/9.
        // The readers narrow it back to the same float with getFloat.
        statement.bindDouble(24, entity.videoRatio);
        if (entity.resolution == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.resolution);
        }
        if (entity.videoSubtitle == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.videoSubtitle);
        }
        if (entity.videoSubtitlePosition == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.videoSubtitlePosition);
        }
        if (entity.videoSubtitleColor == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.videoSubtitleColor);
        }
        if (entity.videoSubtitleSize == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.videoSubtitleSize);
        }
        if (entity.mp4CachePath == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.mp4CachePath);
        }
        if (entity.mp4ExportPath == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.mp4ExportPath);
        }
        // frameRate and type are ints widened to long by bindLong. The readers narrow them back
        // with getInt.
        statement.bindLong(32, entity.frameRate);
        statement.bindLong(33, entity.type);
        if (entity.error == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.error);
        }
        // Placeholder 35 is the last one: the insert SQL has exactly 35 columns and 35
        // placeholders. Adding a field means extending bind(), the column list and the VALUES list
        // together, each in the same position.
        if (entity.bgmTemplate == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.bgmTemplate);
        }
      }

      @Override
      @NonNull
      protected String createQuery() {
        // OR REPLACE turns a key conflict into delete-then-insert instead of an error. Saving an
        // entity whose workID already exists therefore rewrites every column of that row, and any
        // column whose field is now null becomes NULL.
        return "INSERT OR REPLACE INTO `WorkInfo` (`workID`,`timeStamp`,`field`,`keyField`,`imagesUrl`,`imageLocal`,`videoLocal`,`mp3Url`,`mp4Url`,`srtUrl`,`txt`,`mainIdea`,`title`,`userId`,`status`,`imageSavePath`,`ttsSavePath`,`anchorId`,`anchorName`,`anchorSpeed`,`anchorVolume`,`bgmPath`,`bgmVolume`,`videoRatio`,`resolution`,`videoSubtitle`,`videoSubtitlePosition`,`videoSubtitleColor`,`videoSubtitleSize`,`mp4CachePath`,`mp4ExportPath`,`frameRate`,`type`,`error`,`bgmTemplate`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    this.__deletionAdapterOfDBWorkInfo = new EntityDeletionOrUpdateAdapter<DBWorkInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final DBWorkInfo entity) {
        // Only workID is needed for the WHERE clause; the other 34 fields of the entity are never
        // read.
        statement.bindLong(1, entity.workID);
      }

      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `WorkInfo` WHERE `workID` = ?";
      }
    };
    this.__updateAdapterOfDBWorkInfo = new EntityDeletionOrUpdateAdapter<DBWorkInfo>(__db) {
      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final DBWorkInfo entity) {
        // Placeholders 1 to 35 follow the insert's order. Here workID is bound plainly, without
        // nullif, so a 0 id is written and compared as 0.
        statement.bindLong(1, entity.workID);
        // Writing a new timeStamp here moves the row within the newest-first pages that the
        // LiveData readers compute once they re-run.
        statement.bindLong(2, entity.timeStamp);
        // Null fields are written as NULL and replace what was stored. The update sets all 35
        // columns, so it is not a partial patch: a caller changing one field must start from a
        // fully loaded entity.
        if (entity.field == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.field);
        }
        if (entity.key == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.key);
        }
        if (entity.imagesUrl == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.imagesUrl);
        }
        if (entity.imageLocal == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.imageLocal);
        }
        if (entity.videoLocal == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.videoLocal);
        }
        if (entity.mp3Url == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.mp3Url);
        }
        if (entity.mp4Url == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.mp4Url);
        }
        if (entity.srtUrl == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.srtUrl);
        }
        if (entity.txt == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.txt);
        }
        if (entity.mainIdea == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.mainIdea);
        }
        if (entity.title == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, entity.title);
        }
        if (entity.userId == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, entity.userId);
        }
        if (entity.status == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, entity.status);
        }
        if (entity.imageSavePath == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, entity.imageSavePath);
        }
        if (entity.ttsSavePath == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, entity.ttsSavePath);
        }
        if (entity.anchorId == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.anchorId);
        }
        if (entity.anchorName == null) {
          statement.bindNull(19);
        } else {
          statement.bindString(19, entity.anchorName);
        }
        if (entity.anchorSpeed == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, entity.anchorSpeed);
        }
        if (entity.anchorVolume == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, entity.anchorVolume);
        }
        if (entity.bgmPath == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, entity.bgmPath);
        }
        if (entity.bgmVolume == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, entity.bgmVolume);
        }
        statement.bindDouble(24, entity.videoRatio);
        if (entity.resolution == null) {
          statement.bindNull(25);
        } else {
          statement.bindString(25, entity.resolution);
        }
        if (entity.videoSubtitle == null) {
          statement.bindNull(26);
        } else {
          statement.bindString(26, entity.videoSubtitle);
        }
        if (entity.videoSubtitlePosition == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, entity.videoSubtitlePosition);
        }
        if (entity.videoSubtitleColor == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, entity.videoSubtitleColor);
        }
        if (entity.videoSubtitleSize == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.videoSubtitleSize);
        }
        if (entity.mp4CachePath == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.mp4CachePath);
        }
        if (entity.mp4ExportPath == null) {
          statement.bindNull(31);
        } else {
          statement.bindString(31, entity.mp4ExportPath);
        }
        statement.bindLong(32, entity.frameRate);
        statement.bindLong(33, entity.type);
        if (entity.error == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.error);
        }
        if (entity.bgmTemplate == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.bgmTemplate);
        }
        // Placeholder 36 fills the WHERE clause with the same workID as placeholder 1, so the row
        // keeps its id. If no row has that id, the statement changes nothing and handle() reports
        // 0.
        statement.bindLong(36, entity.workID);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // Under OR ABORT, a failed constraint undoes this statement's changes and raises an
        // exception. update() lets that exception escape, so its transaction is rolled back and
        // the future fails with it.
        return "UPDATE OR ABORT `WorkInfo` SET `workID` = ?,`timeStamp` = ?,`field` = ?,`keyField` = ?,`imagesUrl` = ?,`imageLocal` = ?,`videoLocal` = ?,`mp3Url` = ?,`mp4Url` = ?,`srtUrl` = ?,`txt` = ?,`mainIdea` = ?,`title` = ?,`userId` = ?,`status` = ?,`imageSavePath` = ?,`ttsSavePath` = ?,`anchorId` = ?,`anchorName` = ?,`anchorSpeed` = ?,`anchorVolume` = ?,`bgmPath` = ?,`bgmVolume` = ?,`videoRatio` = ?,`resolution` = ?,`videoSubtitle` = ?,`videoSubtitlePosition` = ?,`videoSubtitleColor` = ?,`videoSubtitleSize` = ?,`mp4CachePath` = ?,`mp4ExportPath` = ?,`frameRate` = ?,`type` = ?,`error` = ?,`bgmTemplate` = ? WHERE `workID` = ?";
      }
    };
    // Delete-by-id statement for deleteRecord. The holder keeps one compiled statement; when that
    // one is already in use, acquire compiles another for the caller.
    this.__preparedStmtOfDeleteRecord = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Has the same effect as the deletion adapter's statement, but is bound from a raw id so
        // callers need no DBWorkInfo object.
        final String _query = "delete from WorkInfo where workID = ?";
        return _query;
      }
    };
  }

  /**
   * Returns an empty list because every mapped field is a String or a primitive that binds and
   * reads directly, so no type converter is needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Inserts or replaces one row off the caller's thread. The future yields the row id the database
   * reports for the written row, or fails with the exception the insert throws. A successful write
   * also invalidates WorkInfo, so active readers re-run.
   */
  @Override
  public ListenableFuture<Long> insert(final DBWorkInfo data) {
    // GuavaRoom wraps the callable in a ListenableFuture. The true argument marks the work as
    // transactional, which Room uses to run it on its transaction executor.
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The order matters: begin, write, mark successful, end. If insertAndReturnId throws,
        // setTransactionSuccessful is skipped and endTransaction in the finally rolls the write
        // back, so nothing partial is kept.
        __db.beginTransaction();
        try {
          // insertAndReturnId binds the entity through bind() above, executes the insert and
          // returns the new row id as a long; the value is boxed to Long for the future.
          final long _result = __insertionAdapterOfDBWorkInfo.insertAndReturnId(data);
          // Reached only when the insert returned normally. This mark is what makes endTransaction
          // commit instead of roll back.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          // Runs on both success and failure. Without it the transaction would stay open on this
          // thread, and later work on the database would wait behind it.
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes the row with data.workID. The future yields the number of rows removed, so 0 means no
   * stored row had that id.
   */
  @Override
  public ListenableFuture<Integer> delete(final DBWorkInfo data) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity through the adapter's bind(), runs the delete and returns the
          // row count that the execution reports.
          final int _result = __deletionAdapterOfDBWorkInfo.handle(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Rewrites the stored row whose workID equals data.workID. The future yields the number of rows
   * changed. Unlike insert, this never creates a row, so 0 tells the caller the entity was not
   * stored.
   */
  @Override
  public ListenableFuture<Integer> update(final DBWorkInfo data) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds all 36 values and executes. An exception here skips
          // setTransactionSuccessful, and the row is left as it was.
          final int _result = __updateAdapterOfDBWorkInfo.handle(data);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Deletes by id without needing an entity. The future yields the number of rows removed, for
   * example 0 for an id that was never stored or is already gone.
   */
  @Override
  public ListenableFuture<Integer> deleteRecord(final long workID) {
    return GuavaRoom.createListenableFuture(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // acquire returns the shared compiled statement, or a new one if another call holds it.
        // The id is bound before the outer try, and the outer finally's release returns the
        // statement whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRecord.acquire();
        int _argIndex = 1;
        // The bound id stays on the statement only for this call; the next caller to acquire it
        // binds its own id to slot 1 before executing.
        _stmt.bindLong(_argIndex, workID);
        try {
          // The transaction sits inside the acquire/release pair, so endTransaction always runs
          // before the statement is given back.
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows the DELETE removed; the int is boxed
            // to Integer for the future.
            final Integer _result = _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // Must follow endTransaction and must pair with every acquire. Skipping it would leave
          // the cached statement marked busy, so every later deleteRecord would compile a new one.
          __preparedStmtOfDeleteRecord.release(_stmt);
        }
      }
    });
  }

  /**
   * Returns LiveData holding the row with this workID, or null when no such row exists. It
   * recomputes after each write to WorkInfo while observed, so deleting the row makes the value
   * null and updating it delivers a new object.
   */
  @Override
  public LiveData<DBWorkInfo> queryRecord(final long workID) {
    // select * returns every table column. The mapping below looks up only the 35 names it knows,
    // so any extra column in the table is skipped and ignored.
    final String _sql = "select  * from WorkInfo where workID = ?";
    // The query comes from Room's statement pool with one argument slot and is bound once here.
    // Every re-run of the callable reuses this bound statement, so the id is fixed for the life of
    // this LiveData; a different id needs a new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, workID);
    // The table-name array tells the invalidation tracker which writes re-trigger the callable,
    // and false means the read is not wrapped in a transaction. Room runs the callable on its
    // query executor, not on the caller's thread, and only while the LiveData is observed.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WorkInfo"}, false, new Callable<DBWorkInfo>() {
      @Override
      @Nullable
      public DBWorkInfo call() throws Exception {
        // DBUtil.query runs the bound statement and returns a cursor. The false argument asks for
        // no in-memory copy of the cursor, and null means no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException when a name is missing from the
          // result. A renamed or dropped column therefore fails the call instead of silently
          // leaving the field at its default.
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "workID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfImagesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesUrl");
          final int _cursorIndexOfImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocal");
          final int _cursorIndexOfVideoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLocal");
          final int _cursorIndexOfMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Url");
          final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Url");
          final int _cursorIndexOfSrtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srtUrl");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfMainIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainIdea");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImageSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavePath");
          final int _cursorIndexOfTtsSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsSavePath");
          final int _cursorIndexOfAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
          final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorName");
          final int _cursorIndexOfAnchorSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorSpeed");
          final int _cursorIndexOfAnchorVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorVolume");
          final int _cursorIndexOfBgmPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmPath");
          final int _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume");
          final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRatio");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfVideoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitle");
          final int _cursorIndexOfVideoSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitlePosition");
          final int _cursorIndexOfVideoSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleColor");
          final int _cursorIndexOfVideoSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleSize");
          final int _cursorIndexOfMp4CachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4CachePath");
          final int _cursorIndexOfMp4ExportPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4ExportPath");
          final int _cursorIndexOfFrameRate = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfBgmTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmTemplate");
          final DBWorkInfo _result;
          // Only the first row, if any, is mapped; any further rows in the cursor are ignored.
          if(_cursor.moveToFirst()) {
            // The entity is created only once a row is found, so no half-filled object is returned
            // when the id is absent.
            _result = new DBWorkInfo();
            final int _tmpWorkID;
            // The id is read into the int field with getInt even though it was bound with
            // bindLong. Ids within int range, such as 42, round-trip unchanged.
            _tmpWorkID = _cursor.getInt(_cursorIndexOfWorkID);
            _result.workID = _tmpWorkID;
            final long _tmpTimeStamp;
            // The primitive columns (workID, timeStamp, videoRatio, frameRate, type) skip the
            // isNull check. A NULL stored there comes back as whatever the cursor returns for
            // NULL, which is 0 for SQLite cursors, and cannot be told apart from a stored 0.
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _result.timeStamp = _tmpTimeStamp;
            final String _tmpField;
            // String columns are checked with isNull first, so a NULL column becomes a Java null
            // on the entity. This mirrors how the binds write a null field as NULL; a stored value
            // is copied in as text.
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmpField = null;
            } else {
              _tmpField = _cursor.getString(_cursorIndexOfField);
            }
            _result.field = _tmpField;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _result.key = _tmpKey;
            final String _tmpImagesUrl;
            if (_cursor.isNull(_cursorIndexOfImagesUrl)) {
              _tmpImagesUrl = null;
            } else {
              _tmpImagesUrl = _cursor.getString(_cursorIndexOfImagesUrl);
            }
            _result.imagesUrl = _tmpImagesUrl;
            final String _tmpImageLocal;
            if (_cursor.isNull(_cursorIndexOfImageLocal)) {
              _tmpImageLocal = null;
            } else {
              _tmpImageLocal = _cursor.getString(_cursorIndexOfImageLocal);
            }
            _result.imageLocal = _tmpImageLocal;
            final String _tmpVideoLocal;
            if (_cursor.isNull(_cursorIndexOfVideoLocal)) {
              _tmpVideoLocal = null;
            } else {
              _tmpVideoLocal = _cursor.getString(_cursorIndexOfVideoLocal);
            }
            _result.videoLocal = _tmpVideoLocal;
            final String _tmpMp3Url;
            if (_cursor.isNull(_cursorIndexOfMp3Url)) {
              _tmpMp3Url = null;
            } else {
              _tmpMp3Url = _cursor.getString(_cursorIndexOfMp3Url);
            }
            _result.mp3Url = _tmpMp3Url;
            final String _tmpMp4Url;
            if (_cursor.isNull(_cursorIndexOfMp4Url)) {
              _tmpMp4Url = null;
            } else {
              _tmpMp4Url = _cursor.getString(_cursorIndexOfMp4Url);
            }
            _result.mp4Url = _tmpMp4Url;
            final String _tmpSrtUrl;
            if (_cursor.isNull(_cursorIndexOfSrtUrl)) {
              _tmpSrtUrl = null;
            } else {
              _tmpSrtUrl = _cursor.getString(_cursorIndexOfSrtUrl);
            }
            _result.srtUrl = _tmpSrtUrl;
            final String _tmpTxt;
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _tmpTxt = null;
            } else {
              _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
            }
            _result.txt = _tmpTxt;
            final String _tmpMainIdea;
            if (_cursor.isNull(_cursorIndexOfMainIdea)) {
              _tmpMainIdea = null;
            } else {
              _tmpMainIdea = _cursor.getString(_cursorIndexOfMainIdea);
            }
            _result.mainIdea = _tmpMainIdea;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _result.title = _tmpTitle;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _result.userId = _tmpUserId;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _result.status = _tmpStatus;
            final String _tmpImageSavePath;
            if (_cursor.isNull(_cursorIndexOfImageSavePath)) {
              _tmpImageSavePath = null;
            } else {
              _tmpImageSavePath = _cursor.getString(_cursorIndexOfImageSavePath);
            }
            _result.imageSavePath = _tmpImageSavePath;
            final String _tmpTtsSavePath;
            if (_cursor.isNull(_cursorIndexOfTtsSavePath)) {
              _tmpTtsSavePath = null;
            } else {
              _tmpTtsSavePath = _cursor.getString(_cursorIndexOfTtsSavePath);
            }
            _result.ttsSavePath = _tmpTtsSavePath;
            final String _tmpAnchorId;
            if (_cursor.isNull(_cursorIndexOfAnchorId)) {
              _tmpAnchorId = null;
            } else {
              _tmpAnchorId = _cursor.getString(_cursorIndexOfAnchorId);
            }
            _result.anchorId = _tmpAnchorId;
            final String _tmpAnchorName;
            if (_cursor.isNull(_cursorIndexOfAnchorName)) {
              _tmpAnchorName = null;
            } else {
              _tmpAnchorName = _cursor.getString(_cursorIndexOfAnchorName);
            }
            _result.anchorName = _tmpAnchorName;
            final String _tmpAnchorSpeed;
            if (_cursor.isNull(_cursorIndexOfAnchorSpeed)) {
              _tmpAnchorSpeed = null;
            } else {
              _tmpAnchorSpeed = _cursor.getString(_cursorIndexOfAnchorSpeed);
            }
            _result.anchorSpeed = _tmpAnchorSpeed;
            final String _tmpAnchorVolume;
            if (_cursor.isNull(_cursorIndexOfAnchorVolume)) {
              _tmpAnchorVolume = null;
            } else {
              _tmpAnchorVolume = _cursor.getString(_cursorIndexOfAnchorVolume);
            }
            _result.anchorVolume = _tmpAnchorVolume;
            final String _tmpBgmPath;
            if (_cursor.isNull(_cursorIndexOfBgmPath)) {
              _tmpBgmPath = null;
            } else {
              _tmpBgmPath = _cursor.getString(_cursorIndexOfBgmPath);
            }
            _result.bgmPath = _tmpBgmPath;
            final String _tmpBgmVolume;
            if (_cursor.isNull(_cursorIndexOfBgmVolume)) {
              _tmpBgmVolume = null;
            } else {
              _tmpBgmVolume = _cursor.getString(_cursorIndexOfBgmVolume);
            }
            _result.bgmVolume = _tmpBgmVolume;
            final float _tmpVideoRatio;
            _tmpVideoRatio = _cursor.getFloat(_cursorIndexOfVideoRatio);
            _result.videoRatio = _tmpVideoRatio;
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _result.resolution = _tmpResolution;
            final String _tmpVideoSubtitle;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitle)) {
              _tmpVideoSubtitle = null;
            } else {
              _tmpVideoSubtitle = _cursor.getString(_cursorIndexOfVideoSubtitle);
            }
            _result.videoSubtitle = _tmpVideoSubtitle;
            final String _tmpVideoSubtitlePosition;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitlePosition)) {
              _tmpVideoSubtitlePosition = null;
            } else {
              _tmpVideoSubtitlePosition = _cursor.getString(_cursorIndexOfVideoSubtitlePosition);
            }
            _result.videoSubtitlePosition = _tmpVideoSubtitlePosition;
            final String _tmpVideoSubtitleColor;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleColor)) {
              _tmpVideoSubtitleColor = null;
            } else {
              _tmpVideoSubtitleColor = _cursor.getString(_cursorIndexOfVideoSubtitleColor);
            }
            _result.videoSubtitleColor = _tmpVideoSubtitleColor;
            final String _tmpVideoSubtitleSize;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleSize)) {
              _tmpVideoSubtitleSize = null;
            } else {
              _tmpVideoSubtitleSize = _cursor.getString(_cursorIndexOfVideoSubtitleSize);
            }
            _result.videoSubtitleSize = _tmpVideoSubtitleSize;
            final String _tmpMp4CachePath;
            if (_cursor.isNull(_cursorIndexOfMp4CachePath)) {
              _tmpMp4CachePath = null;
            } else {
              _tmpMp4CachePath = _cursor.getString(_cursorIndexOfMp4CachePath);
            }
            _result.mp4CachePath = _tmpMp4CachePath;
            final String _tmpMp4ExportPath;
            if (_cursor.isNull(_cursorIndexOfMp4ExportPath)) {
              _tmpMp4ExportPath = null;
            } else {
              _tmpMp4ExportPath = _cursor.getString(_cursorIndexOfMp4ExportPath);
            }
            _result.mp4ExportPath = _tmpMp4ExportPath;
            final int _tmpFrameRate;
            _tmpFrameRate = _cursor.getInt(_cursorIndexOfFrameRate);
            _result.frameRate = _tmpFrameRate;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _result.type = _tmpType;
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _result.error = _tmpError;
            final String _tmpBgmTemplate;
            if (_cursor.isNull(_cursorIndexOfBgmTemplate)) {
              _tmpBgmTemplate = null;
            } else {
              _tmpBgmTemplate = _cursor.getString(_cursorIndexOfBgmTemplate);
            }
            _result.bgmTemplate = _tmpBgmTemplate;
          } else {
            // With no matching row the LiveData's value becomes null. Observers therefore see null
            // both before the row is inserted and after it is deleted.
            _result = null;
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even when a column lookup throws. The
          // bound statement itself is not released here, because later re-runs still need it.
          _cursor.close();
        }
      }

      // Returns the pooled statement when the callable is garbage collected, which happens only
      // after nothing references this LiveData. Releasing it any earlier would hand it to another
      // query while re-runs could still use it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData for one page of rows, newest timeStamp first. The LIMIT a, b form takes the
   * number of rows to skip first and the page size second, so start is an offset: start 20 with
   * queryQuantity 10 gives the 21st to 30th newest rows.
   */
  @Override
  public LiveData<List<DBWorkInfo>> queryRecords(final long start, final long queryQuantity) {
    // In this SQLite form the first number is the offset, unlike LIMIT ... OFFSET, where the count
    // comes first. queryRecordsOffset uses that other form and swaps its binds to get the same
    // page.
    final String _sql = "select  * from WorkInfo order by timeStamp desc limit ?, ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 takes start because the offset is written first in this SQL.
    _statement.bindLong(_argIndex, start);
    _argIndex = 2;
    // Slot 2 takes the page size. A size of zero gives an empty page whatever the offset, and a
    // start past the last row also gives an empty list, not an error.
    _statement.bindLong(_argIndex, queryQuantity);
    // Each re-run recomputes only this one page. A write elsewhere in WorkInfo can shift rows
    // across page boundaries, so an observer may see a row leave or enter the page it watches.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WorkInfo"}, false, new Callable<List<DBWorkInfo>>() {
      @Override
      @Nullable
      public List<DBWorkInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Positions are found by name rather than assumed from the select * order, so reordering
          // table columns does not change this mapping. The lookups happen once per run, not once
          // per row.
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "workID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfImagesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesUrl");
          final int _cursorIndexOfImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocal");
          final int _cursorIndexOfVideoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLocal");
          final int _cursorIndexOfMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Url");
          final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Url");
          final int _cursorIndexOfSrtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srtUrl");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfMainIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainIdea");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImageSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavePath");
          final int _cursorIndexOfTtsSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsSavePath");
          final int _cursorIndexOfAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
          final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorName");
          final int _cursorIndexOfAnchorSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorSpeed");
          final int _cursorIndexOfAnchorVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorVolume");
          final int _cursorIndexOfBgmPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmPath");
          final int _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume");
          final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRatio");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfVideoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitle");
          final int _cursorIndexOfVideoSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitlePosition");
          final int _cursorIndexOfVideoSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleColor");
          final int _cursorIndexOfVideoSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleSize");
          final int _cursorIndexOfMp4CachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4CachePath");
          final int _cursorIndexOfMp4ExportPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4ExportPath");
          final int _cursorIndexOfFrameRate = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfBgmTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmTemplate");
          // The list is sized to the cursor's row count up front, so it does not grow while it
          // fills.
          final List<DBWorkInfo> _result = new ArrayList<DBWorkInfo>(_cursor.getCount());
          // A new cursor sits before its first row, so moveToNext visits each row once, in ORDER
          // BY order, and the loop ends when it returns false.
          while(_cursor.moveToNext()) {
            final DBWorkInfo _item;
            // One fresh DBWorkInfo is built per row; this code needs its no-argument constructor
            // and directly writable fields.
            _item = new DBWorkInfo();
            final int _tmpWorkID;
            _tmpWorkID = _cursor.getInt(_cursorIndexOfWorkID);
            _item.workID = _tmpWorkID;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpField;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmpField = null;
            } else {
              _tmpField = _cursor.getString(_cursorIndexOfField);
            }
            _item.field = _tmpField;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.key = _tmpKey;
            final String _tmpImagesUrl;
            if (_cursor.isNull(_cursorIndexOfImagesUrl)) {
              _tmpImagesUrl = null;
            } else {
              _tmpImagesUrl = _cursor.getString(_cursorIndexOfImagesUrl);
            }
            _item.imagesUrl = _tmpImagesUrl;
            final String _tmpImageLocal;
            if (_cursor.isNull(_cursorIndexOfImageLocal)) {
              _tmpImageLocal = null;
            } else {
              _tmpImageLocal = _cursor.getString(_cursorIndexOfImageLocal);
            }
            _item.imageLocal = _tmpImageLocal;
            final String _tmpVideoLocal;
            if (_cursor.isNull(_cursorIndexOfVideoLocal)) {
              _tmpVideoLocal = null;
            } else {
              _tmpVideoLocal = _cursor.getString(_cursorIndexOfVideoLocal);
            }
            _item.videoLocal = _tmpVideoLocal;
            final String _tmpMp3Url;
            if (_cursor.isNull(_cursorIndexOfMp3Url)) {
              _tmpMp3Url = null;
            } else {
              _tmpMp3Url = _cursor.getString(_cursorIndexOfMp3Url);
            }
            _item.mp3Url = _tmpMp3Url;
            final String _tmpMp4Url;
            if (_cursor.isNull(_cursorIndexOfMp4Url)) {
              _tmpMp4Url = null;
            } else {
              _tmpMp4Url = _cursor.getString(_cursorIndexOfMp4Url);
            }
            _item.mp4Url = _tmpMp4Url;
            final String _tmpSrtUrl;
            if (_cursor.isNull(_cursorIndexOfSrtUrl)) {
              _tmpSrtUrl = null;
            } else {
              _tmpSrtUrl = _cursor.getString(_cursorIndexOfSrtUrl);
            }
            _item.srtUrl = _tmpSrtUrl;
            final String _tmpTxt;
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _tmpTxt = null;
            } else {
              _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
            }
            _item.txt = _tmpTxt;
            final String _tmpMainIdea;
            if (_cursor.isNull(_cursorIndexOfMainIdea)) {
              _tmpMainIdea = null;
            } else {
              _tmpMainIdea = _cursor.getString(_cursorIndexOfMainIdea);
            }
            _item.mainIdea = _tmpMainIdea;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.title = _tmpTitle;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.userId = _tmpUserId;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.status = _tmpStatus;
            final String _tmpImageSavePath;
            if (_cursor.isNull(_cursorIndexOfImageSavePath)) {
              _tmpImageSavePath = null;
            } else {
              _tmpImageSavePath = _cursor.getString(_cursorIndexOfImageSavePath);
            }
            _item.imageSavePath = _tmpImageSavePath;
            final String _tmpTtsSavePath;
            if (_cursor.isNull(_cursorIndexOfTtsSavePath)) {
              _tmpTtsSavePath = null;
            } else {
              _tmpTtsSavePath = _cursor.getString(_cursorIndexOfTtsSavePath);
            }
            _item.ttsSavePath = _tmpTtsSavePath;
            final String _tmpAnchorId;
            if (_cursor.isNull(_cursorIndexOfAnchorId)) {
              _tmpAnchorId = null;
            } else {
              _tmpAnchorId = _cursor.getString(_cursorIndexOfAnchorId);
            }
            _item.anchorId = _tmpAnchorId;
            final String _tmpAnchorName;
            if (_cursor.isNull(_cursorIndexOfAnchorName)) {
              _tmpAnchorName = null;
            } else {
              _tmpAnchorName = _cursor.getString(_cursorIndexOfAnchorName);
            }
            _item.anchorName = _tmpAnchorName;
            final String _tmpAnchorSpeed;
            if (_cursor.isNull(_cursorIndexOfAnchorSpeed)) {
              _tmpAnchorSpeed = null;
            } else {
              _tmpAnchorSpeed = _cursor.getString(_cursorIndexOfAnchorSpeed);
            }
            _item.anchorSpeed = _tmpAnchorSpeed;
            final String _tmpAnchorVolume;
            if (_cursor.isNull(_cursorIndexOfAnchorVolume)) {
              _tmpAnchorVolume = null;
            } else {
              _tmpAnchorVolume = _cursor.getString(_cursorIndexOfAnchorVolume);
            }
            _item.anchorVolume = _tmpAnchorVolume;
            final String _tmpBgmPath;
            if (_cursor.isNull(_cursorIndexOfBgmPath)) {
              _tmpBgmPath = null;
            } else {
              _tmpBgmPath = _cursor.getString(_cursorIndexOfBgmPath);
            }
            _item.bgmPath = _tmpBgmPath;
            final String _tmpBgmVolume;
            if (_cursor.isNull(_cursorIndexOfBgmVolume)) {
              _tmpBgmVolume = null;
            } else {
              _tmpBgmVolume = _cursor.getString(_cursorIndexOfBgmVolume);
            }
            _item.bgmVolume = _tmpBgmVolume;
            final float _tmpVideoRatio;
            // getFloat narrows the stored double. Values written through this class's binds come
            // back exactly, while a double written by other SQL, such as 0.1, becomes the nearest
            // float, 0.1f.
            _tmpVideoRatio = _cursor.getFloat(_cursorIndexOfVideoRatio);
            _item.videoRatio = _tmpVideoRatio;
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.resolution = _tmpResolution;
            final String _tmpVideoSubtitle;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitle)) {
              _tmpVideoSubtitle = null;
            } else {
              _tmpVideoSubtitle = _cursor.getString(_cursorIndexOfVideoSubtitle);
            }
            _item.videoSubtitle = _tmpVideoSubtitle;
            final String _tmpVideoSubtitlePosition;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitlePosition)) {
              _tmpVideoSubtitlePosition = null;
            } else {
              _tmpVideoSubtitlePosition = _cursor.getString(_cursorIndexOfVideoSubtitlePosition);
            }
            _item.videoSubtitlePosition = _tmpVideoSubtitlePosition;
            final String _tmpVideoSubtitleColor;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleColor)) {
              _tmpVideoSubtitleColor = null;
            } else {
              _tmpVideoSubtitleColor = _cursor.getString(_cursorIndexOfVideoSubtitleColor);
            }
            _item.videoSubtitleColor = _tmpVideoSubtitleColor;
            final String _tmpVideoSubtitleSize;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleSize)) {
              _tmpVideoSubtitleSize = null;
            } else {
              _tmpVideoSubtitleSize = _cursor.getString(_cursorIndexOfVideoSubtitleSize);
            }
            _item.videoSubtitleSize = _tmpVideoSubtitleSize;
            final String _tmpMp4CachePath;
            if (_cursor.isNull(_cursorIndexOfMp4CachePath)) {
              _tmpMp4CachePath = null;
            } else {
              _tmpMp4CachePath = _cursor.getString(_cursorIndexOfMp4CachePath);
            }
            _item.mp4CachePath = _tmpMp4CachePath;
            final String _tmpMp4ExportPath;
            if (_cursor.isNull(_cursorIndexOfMp4ExportPath)) {
              _tmpMp4ExportPath = null;
            } else {
              _tmpMp4ExportPath = _cursor.getString(_cursorIndexOfMp4ExportPath);
            }
            _item.mp4ExportPath = _tmpMp4ExportPath;
            final int _tmpFrameRate;
            _tmpFrameRate = _cursor.getInt(_cursorIndexOfFrameRate);
            _item.frameRate = _tmpFrameRate;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.type = _tmpType;
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item.error = _tmpError;
            final String _tmpBgmTemplate;
            if (_cursor.isNull(_cursorIndexOfBgmTemplate)) {
              _tmpBgmTemplate = null;
            } else {
              _tmpBgmTemplate = _cursor.getString(_cursorIndexOfBgmTemplate);
            }
            _item.bgmTemplate = _tmpBgmTemplate;
            // Each list entry is its own object. Changing one on the caller's side touches neither
            // the database nor the other entries; persisting a change takes update() or insert().
            _result.add(_item);
          }
          // An empty page is returned as an empty list, never as null, unlike the missing-row case
          // in queryRecord.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns this two-argument statement to the pool only on garbage collection. Until then
      // start and queryQuantity stay fixed, so showing another page means a new call and a new
      // LiveData.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData for the newest queryQuantity rows by timeStamp, with no offset. For example,
   * 5 yields the rows with the five largest timestamps.
   */
  @Override
  public LiveData<List<DBWorkInfo>> queryRecords(final long queryQuantity) {
    // Rows with equal timeStamp have no defined order among themselves. When the limit cuts
    // through a tie, which of the tied rows appear can differ between runs.
    final String _sql = "select  * from WorkInfo order by timeStamp desc limit ?";
    // The slot count passed to acquire has to equal the number of ? in the SQL; here it is one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // queryQuantity is the only argument. SQLite treats a negative LIMIT as no limit, so -1
    // returns every row, newest first.
    _statement.bindLong(_argIndex, queryQuantity);
    return __db.getInvalidationTracker().createLiveData(new String[]{"WorkInfo"}, false, new Callable<List<DBWorkInfo>>() {
      @Override
      @Nullable
      public List<DBWorkInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "workID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfImagesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesUrl");
          final int _cursorIndexOfImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocal");
          final int _cursorIndexOfVideoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLocal");
          final int _cursorIndexOfMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Url");
          final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Url");
          final int _cursorIndexOfSrtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srtUrl");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfMainIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainIdea");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImageSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavePath");
          final int _cursorIndexOfTtsSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsSavePath");
          final int _cursorIndexOfAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
          final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorName");
          final int _cursorIndexOfAnchorSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorSpeed");
          final int _cursorIndexOfAnchorVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorVolume");
          final int _cursorIndexOfBgmPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmPath");
          final int _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume");
          final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRatio");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfVideoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitle");
          final int _cursorIndexOfVideoSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitlePosition");
          final int _cursorIndexOfVideoSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleColor");
          final int _cursorIndexOfVideoSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleSize");
          final int _cursorIndexOfMp4CachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4CachePath");
          final int _cursorIndexOfMp4ExportPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4ExportPath");
          final int _cursorIndexOfFrameRate = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfBgmTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmTemplate");
          final List<DBWorkInfo> _result = new ArrayList<DBWorkInfo>(_cursor.getCount());
          // With queryQuantity 0 the cursor has no rows, and the loop body never runs.
          while(_cursor.moveToNext()) {
            final DBWorkInfo _item;
            _item = new DBWorkInfo();
            final int _tmpWorkID;
            _tmpWorkID = _cursor.getInt(_cursorIndexOfWorkID);
            _item.workID = _tmpWorkID;
            final long _tmpTimeStamp;
            // This is the query's sort key, so successive items carry non-increasing timestamps,
            // for example 300, 300, 120.
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpField;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmpField = null;
            } else {
              _tmpField = _cursor.getString(_cursorIndexOfField);
            }
            _item.field = _tmpField;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.key = _tmpKey;
            final String _tmpImagesUrl;
            if (_cursor.isNull(_cursorIndexOfImagesUrl)) {
              _tmpImagesUrl = null;
            } else {
              _tmpImagesUrl = _cursor.getString(_cursorIndexOfImagesUrl);
            }
            _item.imagesUrl = _tmpImagesUrl;
            final String _tmpImageLocal;
            if (_cursor.isNull(_cursorIndexOfImageLocal)) {
              _tmpImageLocal = null;
            } else {
              _tmpImageLocal = _cursor.getString(_cursorIndexOfImageLocal);
            }
            _item.imageLocal = _tmpImageLocal;
            final String _tmpVideoLocal;
            if (_cursor.isNull(_cursorIndexOfVideoLocal)) {
              _tmpVideoLocal = null;
            } else {
              _tmpVideoLocal = _cursor.getString(_cursorIndexOfVideoLocal);
            }
            _item.videoLocal = _tmpVideoLocal;
            final String _tmpMp3Url;
            if (_cursor.isNull(_cursorIndexOfMp3Url)) {
              _tmpMp3Url = null;
            } else {
              _tmpMp3Url = _cursor.getString(_cursorIndexOfMp3Url);
            }
            _item.mp3Url = _tmpMp3Url;
            final String _tmpMp4Url;
            if (_cursor.isNull(_cursorIndexOfMp4Url)) {
              _tmpMp4Url = null;
            } else {
              _tmpMp4Url = _cursor.getString(_cursorIndexOfMp4Url);
            }
            _item.mp4Url = _tmpMp4Url;
            final String _tmpSrtUrl;
            if (_cursor.isNull(_cursorIndexOfSrtUrl)) {
              _tmpSrtUrl = null;
            } else {
              _tmpSrtUrl = _cursor.getString(_cursorIndexOfSrtUrl);
            }
            _item.srtUrl = _tmpSrtUrl;
            final String _tmpTxt;
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _tmpTxt = null;
            } else {
              _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
            }
            _item.txt = _tmpTxt;
            final String _tmpMainIdea;
            if (_cursor.isNull(_cursorIndexOfMainIdea)) {
              _tmpMainIdea = null;
            } else {
              _tmpMainIdea = _cursor.getString(_cursorIndexOfMainIdea);
            }
            _item.mainIdea = _tmpMainIdea;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.title = _tmpTitle;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.userId = _tmpUserId;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.status = _tmpStatus;
            final String _tmpImageSavePath;
            if (_cursor.isNull(_cursorIndexOfImageSavePath)) {
              _tmpImageSavePath = null;
            } else {
              _tmpImageSavePath = _cursor.getString(_cursorIndexOfImageSavePath);
            }
            _item.imageSavePath = _tmpImageSavePath;
            final String _tmpTtsSavePath;
            if (_cursor.isNull(_cursorIndexOfTtsSavePath)) {
              _tmpTtsSavePath = null;
            } else {
              _tmpTtsSavePath = _cursor.getString(_cursorIndexOfTtsSavePath);
            }
            _item.ttsSavePath = _tmpTtsSavePath;
            final String _tmpAnchorId;
            if (_cursor.isNull(_cursorIndexOfAnchorId)) {
              _tmpAnchorId = null;
            } else {
              _tmpAnchorId = _cursor.getString(_cursorIndexOfAnchorId);
            }
            _item.anchorId = _tmpAnchorId;
            final String _tmpAnchorName;
            if (_cursor.isNull(_cursorIndexOfAnchorName)) {
              _tmpAnchorName = null;
            } else {
              _tmpAnchorName = _cursor.getString(_cursorIndexOfAnchorName);
            }
            _item.anchorName = _tmpAnchorName;
            final String _tmpAnchorSpeed;
            if (_cursor.isNull(_cursorIndexOfAnchorSpeed)) {
              _tmpAnchorSpeed = null;
            } else {
              _tmpAnchorSpeed = _cursor.getString(_cursorIndexOfAnchorSpeed);
            }
            _item.anchorSpeed = _tmpAnchorSpeed;
            final String _tmpAnchorVolume;
            if (_cursor.isNull(_cursorIndexOfAnchorVolume)) {
              _tmpAnchorVolume = null;
            } else {
              _tmpAnchorVolume = _cursor.getString(_cursorIndexOfAnchorVolume);
            }
            _item.anchorVolume = _tmpAnchorVolume;
            final String _tmpBgmPath;
            if (_cursor.isNull(_cursorIndexOfBgmPath)) {
              _tmpBgmPath = null;
            } else {
              _tmpBgmPath = _cursor.getString(_cursorIndexOfBgmPath);
            }
            _item.bgmPath = _tmpBgmPath;
            final String _tmpBgmVolume;
            if (_cursor.isNull(_cursorIndexOfBgmVolume)) {
              _tmpBgmVolume = null;
            } else {
              _tmpBgmVolume = _cursor.getString(_cursorIndexOfBgmVolume);
            }
            _item.bgmVolume = _tmpBgmVolume;
            final float _tmpVideoRatio;
            _tmpVideoRatio = _cursor.getFloat(_cursorIndexOfVideoRatio);
            _item.videoRatio = _tmpVideoRatio;
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.resolution = _tmpResolution;
            final String _tmpVideoSubtitle;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitle)) {
              _tmpVideoSubtitle = null;
            } else {
              _tmpVideoSubtitle = _cursor.getString(_cursorIndexOfVideoSubtitle);
            }
            _item.videoSubtitle = _tmpVideoSubtitle;
            final String _tmpVideoSubtitlePosition;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitlePosition)) {
              _tmpVideoSubtitlePosition = null;
            } else {
              _tmpVideoSubtitlePosition = _cursor.getString(_cursorIndexOfVideoSubtitlePosition);
            }
            _item.videoSubtitlePosition = _tmpVideoSubtitlePosition;
            final String _tmpVideoSubtitleColor;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleColor)) {
              _tmpVideoSubtitleColor = null;
            } else {
              _tmpVideoSubtitleColor = _cursor.getString(_cursorIndexOfVideoSubtitleColor);
            }
            _item.videoSubtitleColor = _tmpVideoSubtitleColor;
            final String _tmpVideoSubtitleSize;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleSize)) {
              _tmpVideoSubtitleSize = null;
            } else {
              _tmpVideoSubtitleSize = _cursor.getString(_cursorIndexOfVideoSubtitleSize);
            }
            _item.videoSubtitleSize = _tmpVideoSubtitleSize;
            final String _tmpMp4CachePath;
            if (_cursor.isNull(_cursorIndexOfMp4CachePath)) {
              _tmpMp4CachePath = null;
            } else {
              _tmpMp4CachePath = _cursor.getString(_cursorIndexOfMp4CachePath);
            }
            _item.mp4CachePath = _tmpMp4CachePath;
            final String _tmpMp4ExportPath;
            if (_cursor.isNull(_cursorIndexOfMp4ExportPath)) {
              _tmpMp4ExportPath = null;
            } else {
              _tmpMp4ExportPath = _cursor.getString(_cursorIndexOfMp4ExportPath);
            }
            _item.mp4ExportPath = _tmpMp4ExportPath;
            final int _tmpFrameRate;
            _tmpFrameRate = _cursor.getInt(_cursorIndexOfFrameRate);
            _item.frameRate = _tmpFrameRate;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.type = _tmpType;
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item.error = _tmpError;
            final String _tmpBgmTemplate;
            if (_cursor.isNull(_cursorIndexOfBgmTemplate)) {
              _tmpBgmTemplate = null;
            } else {
              _tmpBgmTemplate = _cursor.getString(_cursorIndexOfBgmTemplate);
            }
            _item.bgmTemplate = _tmpBgmTemplate;
            _result.add(_item);
          }
          // The list holds at most queryQuantity entries, and fewer when the table holds fewer
          // rows.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Release waits for garbage collection, so a statement taken by a discarded LiveData stays
      // out of the pool until the collector runs. Meanwhile the pool creates new statements as
      // needed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns LiveData with every row of WorkInfo. Each invalidation rebuilds the whole list, so the
   * work per change grows with the number of rows in the table.
   */
  @Override
  public LiveData<List<DBWorkInfo>> queryRecords() {
    // There is no ORDER BY, so SQL promises no row order; callers that depend on order have to
    // sort the list themselves.
    final String _sql = "select * from WorkInfo";
    // There are zero argument slots, so nothing is bound before the LiveData is created.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches WorkInfo like the other readers. A write from any method of this class, for example
    // insert or deleteRecord, triggers a full reload of this list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"WorkInfo"}, false, new Callable<List<DBWorkInfo>>() {
      @Override
      @Nullable
      public List<DBWorkInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "workID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfImagesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesUrl");
          final int _cursorIndexOfImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocal");
          final int _cursorIndexOfVideoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLocal");
          final int _cursorIndexOfMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Url");
          final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Url");
          final int _cursorIndexOfSrtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srtUrl");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfMainIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainIdea");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImageSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavePath");
          final int _cursorIndexOfTtsSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsSavePath");
          final int _cursorIndexOfAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
          final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorName");
          final int _cursorIndexOfAnchorSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorSpeed");
          final int _cursorIndexOfAnchorVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorVolume");
          final int _cursorIndexOfBgmPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmPath");
          final int _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume");
          final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRatio");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfVideoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitle");
          final int _cursorIndexOfVideoSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitlePosition");
          final int _cursorIndexOfVideoSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleColor");
          final int _cursorIndexOfVideoSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleSize");
          final int _cursorIndexOfMp4CachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4CachePath");
          final int _cursorIndexOfMp4ExportPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4ExportPath");
          final int _cursorIndexOfFrameRate = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfBgmTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmTemplate");
          final List<DBWorkInfo> _result = new ArrayList<DBWorkInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBWorkInfo _item;
            _item = new DBWorkInfo();
            final int _tmpWorkID;
            _tmpWorkID = _cursor.getInt(_cursorIndexOfWorkID);
            _item.workID = _tmpWorkID;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpField;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmpField = null;
            } else {
              _tmpField = _cursor.getString(_cursorIndexOfField);
            }
            _item.field = _tmpField;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.key = _tmpKey;
            final String _tmpImagesUrl;
            if (_cursor.isNull(_cursorIndexOfImagesUrl)) {
              _tmpImagesUrl = null;
            } else {
              _tmpImagesUrl = _cursor.getString(_cursorIndexOfImagesUrl);
            }
            _item.imagesUrl = _tmpImagesUrl;
            final String _tmpImageLocal;
            if (_cursor.isNull(_cursorIndexOfImageLocal)) {
              _tmpImageLocal = null;
            } else {
              _tmpImageLocal = _cursor.getString(_cursorIndexOfImageLocal);
            }
            _item.imageLocal = _tmpImageLocal;
            final String _tmpVideoLocal;
            if (_cursor.isNull(_cursorIndexOfVideoLocal)) {
              _tmpVideoLocal = null;
            } else {
              _tmpVideoLocal = _cursor.getString(_cursorIndexOfVideoLocal);
            }
            _item.videoLocal = _tmpVideoLocal;
            final String _tmpMp3Url;
            if (_cursor.isNull(_cursorIndexOfMp3Url)) {
              _tmpMp3Url = null;
            } else {
              _tmpMp3Url = _cursor.getString(_cursorIndexOfMp3Url);
            }
            _item.mp3Url = _tmpMp3Url;
            final String _tmpMp4Url;
            if (_cursor.isNull(_cursorIndexOfMp4Url)) {
              _tmpMp4Url = null;
            } else {
              _tmpMp4Url = _cursor.getString(_cursorIndexOfMp4Url);
            }
            _item.mp4Url = _tmpMp4Url;
            final String _tmpSrtUrl;
            if (_cursor.isNull(_cursorIndexOfSrtUrl)) {
              _tmpSrtUrl = null;
            } else {
              _tmpSrtUrl = _cursor.getString(_cursorIndexOfSrtUrl);
            }
            _item.srtUrl = _tmpSrtUrl;
            final String _tmpTxt;
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _tmpTxt = null;
            } else {
              _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
            }
            _item.txt = _tmpTxt;
            final String _tmpMainIdea;
            if (_cursor.isNull(_cursorIndexOfMainIdea)) {
              _tmpMainIdea = null;
            } else {
              _tmpMainIdea = _cursor.getString(_cursorIndexOfMainIdea);
            }
            _item.mainIdea = _tmpMainIdea;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.title = _tmpTitle;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.userId = _tmpUserId;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.status = _tmpStatus;
            final String _tmpImageSavePath;
            if (_cursor.isNull(_cursorIndexOfImageSavePath)) {
              _tmpImageSavePath = null;
            } else {
              _tmpImageSavePath = _cursor.getString(_cursorIndexOfImageSavePath);
            }
            _item.imageSavePath = _tmpImageSavePath;
            final String _tmpTtsSavePath;
            if (_cursor.isNull(_cursorIndexOfTtsSavePath)) {
              _tmpTtsSavePath = null;
            } else {
              _tmpTtsSavePath = _cursor.getString(_cursorIndexOfTtsSavePath);
            }
            _item.ttsSavePath = _tmpTtsSavePath;
            final String _tmpAnchorId;
            if (_cursor.isNull(_cursorIndexOfAnchorId)) {
              _tmpAnchorId = null;
            } else {
              _tmpAnchorId = _cursor.getString(_cursorIndexOfAnchorId);
            }
            _item.anchorId = _tmpAnchorId;
            final String _tmpAnchorName;
            if (_cursor.isNull(_cursorIndexOfAnchorName)) {
              _tmpAnchorName = null;
            } else {
              _tmpAnchorName = _cursor.getString(_cursorIndexOfAnchorName);
            }
            _item.anchorName = _tmpAnchorName;
            final String _tmpAnchorSpeed;
            if (_cursor.isNull(_cursorIndexOfAnchorSpeed)) {
              _tmpAnchorSpeed = null;
            } else {
              _tmpAnchorSpeed = _cursor.getString(_cursorIndexOfAnchorSpeed);
            }
            _item.anchorSpeed = _tmpAnchorSpeed;
            final String _tmpAnchorVolume;
            if (_cursor.isNull(_cursorIndexOfAnchorVolume)) {
              _tmpAnchorVolume = null;
            } else {
              _tmpAnchorVolume = _cursor.getString(_cursorIndexOfAnchorVolume);
            }
            _item.anchorVolume = _tmpAnchorVolume;
            final String _tmpBgmPath;
            if (_cursor.isNull(_cursorIndexOfBgmPath)) {
              _tmpBgmPath = null;
            } else {
              _tmpBgmPath = _cursor.getString(_cursorIndexOfBgmPath);
            }
            _item.bgmPath = _tmpBgmPath;
            final String _tmpBgmVolume;
            if (_cursor.isNull(_cursorIndexOfBgmVolume)) {
              _tmpBgmVolume = null;
            } else {
              _tmpBgmVolume = _cursor.getString(_cursorIndexOfBgmVolume);
            }
            _item.bgmVolume = _tmpBgmVolume;
            final float _tmpVideoRatio;
            _tmpVideoRatio = _cursor.getFloat(_cursorIndexOfVideoRatio);
            _item.videoRatio = _tmpVideoRatio;
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.resolution = _tmpResolution;
            final String _tmpVideoSubtitle;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitle)) {
              _tmpVideoSubtitle = null;
            } else {
              _tmpVideoSubtitle = _cursor.getString(_cursorIndexOfVideoSubtitle);
            }
            _item.videoSubtitle = _tmpVideoSubtitle;
            final String _tmpVideoSubtitlePosition;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitlePosition)) {
              _tmpVideoSubtitlePosition = null;
            } else {
              _tmpVideoSubtitlePosition = _cursor.getString(_cursorIndexOfVideoSubtitlePosition);
            }
            _item.videoSubtitlePosition = _tmpVideoSubtitlePosition;
            final String _tmpVideoSubtitleColor;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleColor)) {
              _tmpVideoSubtitleColor = null;
            } else {
              _tmpVideoSubtitleColor = _cursor.getString(_cursorIndexOfVideoSubtitleColor);
            }
            _item.videoSubtitleColor = _tmpVideoSubtitleColor;
            final String _tmpVideoSubtitleSize;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleSize)) {
              _tmpVideoSubtitleSize = null;
            } else {
              _tmpVideoSubtitleSize = _cursor.getString(_cursorIndexOfVideoSubtitleSize);
            }
            _item.videoSubtitleSize = _tmpVideoSubtitleSize;
            final String _tmpMp4CachePath;
            if (_cursor.isNull(_cursorIndexOfMp4CachePath)) {
              _tmpMp4CachePath = null;
            } else {
              _tmpMp4CachePath = _cursor.getString(_cursorIndexOfMp4CachePath);
            }
            _item.mp4CachePath = _tmpMp4CachePath;
            final String _tmpMp4ExportPath;
            if (_cursor.isNull(_cursorIndexOfMp4ExportPath)) {
              _tmpMp4ExportPath = null;
            } else {
              _tmpMp4ExportPath = _cursor.getString(_cursorIndexOfMp4ExportPath);
            }
            _item.mp4ExportPath = _tmpMp4ExportPath;
            final int _tmpFrameRate;
            _tmpFrameRate = _cursor.getInt(_cursorIndexOfFrameRate);
            _item.frameRate = _tmpFrameRate;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.type = _tmpType;
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item.error = _tmpError;
            final String _tmpBgmTemplate;
            if (_cursor.isNull(_cursorIndexOfBgmTemplate)) {
              _tmpBgmTemplate = null;
            } else {
              _tmpBgmTemplate = _cursor.getString(_cursorIndexOfBgmTemplate);
            }
            _item.bgmTemplate = _tmpBgmTemplate;
            _result.add(_item);
          }
          // An empty table yields an empty list, and every run returns a new list object.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Even a statement with no bound arguments is borrowed from the pool, and it goes back only
      // here.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the same page as queryRecords(start, queryQuantity): it skips start rows of the
   * newest-first order, then takes queryQuantity rows. The LIMIT ... OFFSET form writes the count
   * first, so the binds are in the opposite order to that method.
   */
  @Override
  public LiveData<List<DBWorkInfo>> queryRecordsOffset(final long start, final long queryQuantity) {
    final String _sql = "select  * from WorkInfo order by timeStamp desc limit ? offset ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Slot 1 is the LIMIT, so queryQuantity goes here and start goes to slot 2. Swapping them
    // would fetch a different page: start 20 with queryQuantity 10 would turn into 20 rows after
    // skipping 10.
    _statement.bindLong(_argIndex, queryQuantity);
    _argIndex = 2;
    _statement.bindLong(_argIndex, start);
    return __db.getInvalidationTracker().createLiveData(new String[]{"WorkInfo"}, false, new Callable<List<DBWorkInfo>>() {
      @Override
      @Nullable
      public List<DBWorkInfo> call() throws Exception {
        // Each re-run opens a fresh cursor on the bound statement, so every emitted list is a
        // snapshot taken during that run, not a live view of the table.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWorkID = CursorUtil.getColumnIndexOrThrow(_cursor, "workID");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfField = CursorUtil.getColumnIndexOrThrow(_cursor, "field");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "keyField");
          final int _cursorIndexOfImagesUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "imagesUrl");
          final int _cursorIndexOfImageLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "imageLocal");
          final int _cursorIndexOfVideoLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLocal");
          final int _cursorIndexOfMp3Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp3Url");
          final int _cursorIndexOfMp4Url = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4Url");
          final int _cursorIndexOfSrtUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "srtUrl");
          final int _cursorIndexOfTxt = CursorUtil.getColumnIndexOrThrow(_cursor, "txt");
          final int _cursorIndexOfMainIdea = CursorUtil.getColumnIndexOrThrow(_cursor, "mainIdea");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfImageSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "imageSavePath");
          final int _cursorIndexOfTtsSavePath = CursorUtil.getColumnIndexOrThrow(_cursor, "ttsSavePath");
          final int _cursorIndexOfAnchorId = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorId");
          final int _cursorIndexOfAnchorName = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorName");
          final int _cursorIndexOfAnchorSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorSpeed");
          final int _cursorIndexOfAnchorVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "anchorVolume");
          final int _cursorIndexOfBgmPath = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmPath");
          final int _cursorIndexOfBgmVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmVolume");
          final int _cursorIndexOfVideoRatio = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRatio");
          final int _cursorIndexOfResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "resolution");
          final int _cursorIndexOfVideoSubtitle = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitle");
          final int _cursorIndexOfVideoSubtitlePosition = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitlePosition");
          final int _cursorIndexOfVideoSubtitleColor = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleColor");
          final int _cursorIndexOfVideoSubtitleSize = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSubtitleSize");
          final int _cursorIndexOfMp4CachePath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4CachePath");
          final int _cursorIndexOfMp4ExportPath = CursorUtil.getColumnIndexOrThrow(_cursor, "mp4ExportPath");
          final int _cursorIndexOfFrameRate = CursorUtil.getColumnIndexOrThrow(_cursor, "frameRate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfError = CursorUtil.getColumnIndexOrThrow(_cursor, "error");
          final int _cursorIndexOfBgmTemplate = CursorUtil.getColumnIndexOrThrow(_cursor, "bgmTemplate");
          final List<DBWorkInfo> _result = new ArrayList<DBWorkInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DBWorkInfo _item;
            _item = new DBWorkInfo();
            final int _tmpWorkID;
            _tmpWorkID = _cursor.getInt(_cursorIndexOfWorkID);
            _item.workID = _tmpWorkID;
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            _item.timeStamp = _tmpTimeStamp;
            final String _tmpField;
            if (_cursor.isNull(_cursorIndexOfField)) {
              _tmpField = null;
            } else {
              _tmpField = _cursor.getString(_cursorIndexOfField);
            }
            _item.field = _tmpField;
            final String _tmpKey;
            if (_cursor.isNull(_cursorIndexOfKey)) {
              _tmpKey = null;
            } else {
              _tmpKey = _cursor.getString(_cursorIndexOfKey);
            }
            _item.key = _tmpKey;
            final String _tmpImagesUrl;
            if (_cursor.isNull(_cursorIndexOfImagesUrl)) {
              _tmpImagesUrl = null;
            } else {
              _tmpImagesUrl = _cursor.getString(_cursorIndexOfImagesUrl);
            }
            _item.imagesUrl = _tmpImagesUrl;
            final String _tmpImageLocal;
            if (_cursor.isNull(_cursorIndexOfImageLocal)) {
              _tmpImageLocal = null;
            } else {
              _tmpImageLocal = _cursor.getString(_cursorIndexOfImageLocal);
            }
            _item.imageLocal = _tmpImageLocal;
            final String _tmpVideoLocal;
            if (_cursor.isNull(_cursorIndexOfVideoLocal)) {
              _tmpVideoLocal = null;
            } else {
              _tmpVideoLocal = _cursor.getString(_cursorIndexOfVideoLocal);
            }
            _item.videoLocal = _tmpVideoLocal;
            final String _tmpMp3Url;
            if (_cursor.isNull(_cursorIndexOfMp3Url)) {
              _tmpMp3Url = null;
            } else {
              _tmpMp3Url = _cursor.getString(_cursorIndexOfMp3Url);
            }
            _item.mp3Url = _tmpMp3Url;
            final String _tmpMp4Url;
            if (_cursor.isNull(_cursorIndexOfMp4Url)) {
              _tmpMp4Url = null;
            } else {
              _tmpMp4Url = _cursor.getString(_cursorIndexOfMp4Url);
            }
            _item.mp4Url = _tmpMp4Url;
            final String _tmpSrtUrl;
            if (_cursor.isNull(_cursorIndexOfSrtUrl)) {
              _tmpSrtUrl = null;
            } else {
              _tmpSrtUrl = _cursor.getString(_cursorIndexOfSrtUrl);
            }
            _item.srtUrl = _tmpSrtUrl;
            final String _tmpTxt;
            if (_cursor.isNull(_cursorIndexOfTxt)) {
              _tmpTxt = null;
            } else {
              _tmpTxt = _cursor.getString(_cursorIndexOfTxt);
            }
            _item.txt = _tmpTxt;
            final String _tmpMainIdea;
            if (_cursor.isNull(_cursorIndexOfMainIdea)) {
              _tmpMainIdea = null;
            } else {
              _tmpMainIdea = _cursor.getString(_cursorIndexOfMainIdea);
            }
            _item.mainIdea = _tmpMainIdea;
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.title = _tmpTitle;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            _item.userId = _tmpUserId;
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.status = _tmpStatus;
            final String _tmpImageSavePath;
            if (_cursor.isNull(_cursorIndexOfImageSavePath)) {
              _tmpImageSavePath = null;
            } else {
              _tmpImageSavePath = _cursor.getString(_cursorIndexOfImageSavePath);
            }
            _item.imageSavePath = _tmpImageSavePath;
            final String _tmpTtsSavePath;
            if (_cursor.isNull(_cursorIndexOfTtsSavePath)) {
              _tmpTtsSavePath = null;
            } else {
              _tmpTtsSavePath = _cursor.getString(_cursorIndexOfTtsSavePath);
            }
            _item.ttsSavePath = _tmpTtsSavePath;
            final String _tmpAnchorId;
            if (_cursor.isNull(_cursorIndexOfAnchorId)) {
              _tmpAnchorId = null;
            } else {
              _tmpAnchorId = _cursor.getString(_cursorIndexOfAnchorId);
            }
            _item.anchorId = _tmpAnchorId;
            final String _tmpAnchorName;
            if (_cursor.isNull(_cursorIndexOfAnchorName)) {
              _tmpAnchorName = null;
            } else {
              _tmpAnchorName = _cursor.getString(_cursorIndexOfAnchorName);
            }
            _item.anchorName = _tmpAnchorName;
            final String _tmpAnchorSpeed;
            if (_cursor.isNull(_cursorIndexOfAnchorSpeed)) {
              _tmpAnchorSpeed = null;
            } else {
              _tmpAnchorSpeed = _cursor.getString(_cursorIndexOfAnchorSpeed);
            }
            _item.anchorSpeed = _tmpAnchorSpeed;
            final String _tmpAnchorVolume;
            if (_cursor.isNull(_cursorIndexOfAnchorVolume)) {
              _tmpAnchorVolume = null;
            } else {
              _tmpAnchorVolume = _cursor.getString(_cursorIndexOfAnchorVolume);
            }
            _item.anchorVolume = _tmpAnchorVolume;
            final String _tmpBgmPath;
            if (_cursor.isNull(_cursorIndexOfBgmPath)) {
              _tmpBgmPath = null;
            } else {
              _tmpBgmPath = _cursor.getString(_cursorIndexOfBgmPath);
            }
            _item.bgmPath = _tmpBgmPath;
            final String _tmpBgmVolume;
            if (_cursor.isNull(_cursorIndexOfBgmVolume)) {
              _tmpBgmVolume = null;
            } else {
              _tmpBgmVolume = _cursor.getString(_cursorIndexOfBgmVolume);
            }
            _item.bgmVolume = _tmpBgmVolume;
            final float _tmpVideoRatio;
            _tmpVideoRatio = _cursor.getFloat(_cursorIndexOfVideoRatio);
            _item.videoRatio = _tmpVideoRatio;
            final String _tmpResolution;
            if (_cursor.isNull(_cursorIndexOfResolution)) {
              _tmpResolution = null;
            } else {
              _tmpResolution = _cursor.getString(_cursorIndexOfResolution);
            }
            _item.resolution = _tmpResolution;
            final String _tmpVideoSubtitle;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitle)) {
              _tmpVideoSubtitle = null;
            } else {
              _tmpVideoSubtitle = _cursor.getString(_cursorIndexOfVideoSubtitle);
            }
            _item.videoSubtitle = _tmpVideoSubtitle;
            final String _tmpVideoSubtitlePosition;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitlePosition)) {
              _tmpVideoSubtitlePosition = null;
            } else {
              _tmpVideoSubtitlePosition = _cursor.getString(_cursorIndexOfVideoSubtitlePosition);
            }
            _item.videoSubtitlePosition = _tmpVideoSubtitlePosition;
            final String _tmpVideoSubtitleColor;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleColor)) {
              _tmpVideoSubtitleColor = null;
            } else {
              _tmpVideoSubtitleColor = _cursor.getString(_cursorIndexOfVideoSubtitleColor);
            }
            _item.videoSubtitleColor = _tmpVideoSubtitleColor;
            final String _tmpVideoSubtitleSize;
            if (_cursor.isNull(_cursorIndexOfVideoSubtitleSize)) {
              _tmpVideoSubtitleSize = null;
            } else {
              _tmpVideoSubtitleSize = _cursor.getString(_cursorIndexOfVideoSubtitleSize);
            }
            _item.videoSubtitleSize = _tmpVideoSubtitleSize;
            final String _tmpMp4CachePath;
            if (_cursor.isNull(_cursorIndexOfMp4CachePath)) {
              _tmpMp4CachePath = null;
            } else {
              _tmpMp4CachePath = _cursor.getString(_cursorIndexOfMp4CachePath);
            }
            _item.mp4CachePath = _tmpMp4CachePath;
            final String _tmpMp4ExportPath;
            if (_cursor.isNull(_cursorIndexOfMp4ExportPath)) {
              _tmpMp4ExportPath = null;
            } else {
              _tmpMp4ExportPath = _cursor.getString(_cursorIndexOfMp4ExportPath);
            }
            _item.mp4ExportPath = _tmpMp4ExportPath;
            final int _tmpFrameRate;
            _tmpFrameRate = _cursor.getInt(_cursorIndexOfFrameRate);
            _item.frameRate = _tmpFrameRate;
            final int _tmpType;
            _tmpType = _cursor.getInt(_cursorIndexOfType);
            _item.type = _tmpType;
            final String _tmpError;
            if (_cursor.isNull(_cursorIndexOfError)) {
              _tmpError = null;
            } else {
              _tmpError = _cursor.getString(_cursorIndexOfError);
            }
            _item.error = _tmpError;
            final String _tmpBgmTemplate;
            if (_cursor.isNull(_cursorIndexOfBgmTemplate)) {
              _tmpBgmTemplate = null;
            } else {
              _tmpBgmTemplate = _cursor.getString(_cursorIndexOfBgmTemplate);
            }
            _item.bgmTemplate = _tmpBgmTemplate;
            _result.add(_item);
          }
          // The returned list becomes the LiveData's new value. The previous list is left
          // untouched, so an observer can compare the two.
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
