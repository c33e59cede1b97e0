/*
 * Defines a Room SQLite database with five tables (FavoriteRecords, HistoryRecords, WorkInfo,
 * MaterialBean, MusicInfo) and hands out one cached instance of each of its five DAOs. When Room
 * opens the database it calls createOpenHelper. Its callback creates the tables on first run,
 * checks their shape on later opens, and connects the invalidation tracker from
 * createInvalidationTracker to the open connection. Every DAO is built around this same object, so
 * all of them share its connection, transactions and change notifications. clearAllTables empties
 * the five tables in one transaction and then compacts the file.
 */
package com.bl.aisphhcz.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.bl.aisphhcz.db.dao.FavoriteRecordsDao;
import com.bl.aisphhcz.db.dao.FavoriteRecordsDao_Impl;
import com.bl.aisphhcz.db.dao.HistoryRecordsDao;
import com.bl.aisphhcz.db.dao.HistoryRecordsDao_Impl;
import com.bl.aisphhcz.db.dao.MaterialInfoDao;
import com.bl.aisphhcz.db.dao.MaterialInfoDao_Impl;
import com.bl.aisphhcz.db.dao.MusicInfoDao;
import com.bl.aisphhcz.db.dao.MusicInfoDao_Impl;
import com.bl.aisphhcz.db.dao.WorkInfoDao;
import com.bl.aisphhcz.db.dao.WorkInfoDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBManager_Impl extends DBManager {
  // Each DAO field starts null and is set at most once by its accessor below. Because it is
  // volatile, a thread that skips the lock still sees a fully built instance written by another
  // thread.
  private volatile FavoriteRecordsDao _favoriteRecordsDao;

  private volatile HistoryRecordsDao _historyRecordsDao;

  private volatile WorkInfoDao _workInfoDao;

  private volatile MusicInfoDao _musicInfoDao;

  private volatile MaterialInfoDao _materialInfoDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
    // Version 7 is the schema version Room compares with the version stored in the file to choose
    // between creating, migrating or opening as is. The two strings passed after this delegate are
    // the identity hashes Room checks against room_master_table. The first must equal the value
    // written in createAllTables, so the SQL, the validation maps and these strings have to change
    // together.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase _db) {
        // Runs when the file has no schema yet, and IF NOT EXISTS stops a repeated run from
        // failing. AUTOINCREMENT makes SQLite hand out ids above any used before, so ids are not
        // reused after deletes. Every column here has a matching entry in onValidateSchema, so
        // adding or renaming one means editing both places.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FavoriteRecords` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `record` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryRecords` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `record` TEXT)");
        // WorkInfo is the widest table with 35 columns. Only workID, timeStamp, videoRatio,
        // frameRate and type are NOT NULL; every other column accepts null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WorkInfo` (`workID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `field` TEXT, `keyField` TEXT, `imagesUrl` TEXT, `imageLocal` TEXT, `videoLocal` TEXT, `mp3Url` TEXT, `mp4Url` TEXT, `srtUrl` TEXT, `txt` TEXT, `mainIdea` TEXT, `title` TEXT, `userId` TEXT, `status` TEXT, `imageSavePath` TEXT, `ttsSavePath` TEXT, `anchorId` TEXT, `anchorName` TEXT, `anchorSpeed` TEXT, `anchorVolume` TEXT, `bgmPath` TEXT, `bgmVolume` TEXT, `videoRatio` REAL NOT NULL, `resolution` TEXT, `videoSubtitle` TEXT, `videoSubtitlePosition` TEXT, `videoSubtitleColor` TEXT, `videoSubtitleSize` TEXT, `mp4CachePath` TEXT, `mp4ExportPath` TEXT, `frameRate` INTEGER NOT NULL, `type` INTEGER NOT NULL, `error` TEXT, `bgmTemplate` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MaterialBean` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` TEXT, `title` TEXT, `videourl` TEXT, `corverurl` TEXT, `duration` TEXT, `sampleurl` TEXT, `fontsize` TEXT, `timeStamp` INTEGER NOT NULL, `localPath` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MusicInfo` (`recordID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timeStamp` INTEGER NOT NULL, `url` TEXT, `typeid` TEXT, `typename` TEXT, `name` TEXT, `md5` TEXT, `score` TEXT, `size` TEXT, `provider` TEXT, `id` TEXT, `type` TEXT)");
        // room_master_table keeps a single row keyed by id 42. INSERT OR REPLACE overwrites that
        // row instead of adding another, so repeated creation still leaves exactly one stored
        // identity hash for Room to compare on open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab86b353e90c4b2f8b0fa7466df8a45d')");
      }

      // Called when Room settles a version change by discarding data. Only the five entity tables
      // are dropped here; room_master_table stays, and its row is rewritten when createAllTables
      // runs again.
      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FavoriteRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `HistoryRecords`");
        _db.execSQL("DROP TABLE IF EXISTS `WorkInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `MaterialBean`");
        _db.execSQL("DROP TABLE IF EXISTS `MusicInfo`");
        // mCallbacks is null when no callbacks were registered, hence the check. Registered
        // callbacks are told only after all five drops, so they see the emptied schema.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only forwards the first-creation event to registered callbacks. By this point
      // createAllTables has already built the tables.
      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase _db) {
        // The handle is stored before the tracker is set up and before callbacks run, so anything
        // they trigger through this database object already has a connection.
        mDatabase = _db;
        // Prepares the tracker's bookkeeping on this connection, which lets it report writes to
        // the five tables named in createInvalidationTracker.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes any full-text-search content-sync triggers from the file before migration steps
      // run. None of the five tables here is declared as a full-text table.
      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase _db) {
      }

      // Room calls this after creation or migration to confirm the file's tables match the
      // entities. Tables are checked in a fixed order, and the first mismatch returns at once with
      // an Expected/Found message, so later tables are not examined. Room then fails the open
      // instead of using a mismatched schema.
      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFavoriteRecords = new HashMap<String, TableInfo.Column>(3);
        // The Column arguments are name, type affinity, not-null flag, position in the primary key
        // (0 when not part of it), default value and origin. Here recordID is primary-key column 1
        // and not null, matching INTEGER PRIMARY KEY ... NOT NULL in createAllTables.
        _columnsFavoriteRecords.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteRecords.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFavoriteRecords.put("record", new TableInfo.Column("record", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared, so the table on disk must have none for the
        // comparison to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFavoriteRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteRecords = new TableInfo("FavoriteRecords", _columnsFavoriteRecords, _foreignKeysFavoriteRecords, _indicesFavoriteRecords);
        // TableInfo.read queries the live file for the table's columns, foreign keys and indices,
        // so the comparison is made against what is actually on disk.
        final TableInfo _existingFavoriteRecords = TableInfo.read(_db, "FavoriteRecords");
        // Equality covers name, columns, foreign keys and indices. For example, if the file lacked
        // the record column or had timeStamp nullable, this test fails and both descriptions are
        // put in the message.
        if (! _infoFavoriteRecords.equals(_existingFavoriteRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "FavoriteRecords(com.bl.aisphhcz.network.bean.DBFavoriteRecords).\n"
                  + " Expected:\n" + _infoFavoriteRecords + "\n"
                  + " Found:\n" + _existingFavoriteRecords);
        }
        final HashMap<String, TableInfo.Column> _columnsHistoryRecords = new HashMap<String, TableInfo.Column>(3);
        _columnsHistoryRecords.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryRecords.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHistoryRecords.put("record", new TableInfo.Column("record", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHistoryRecords = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHistoryRecords = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHistoryRecords = new TableInfo("HistoryRecords", _columnsHistoryRecords, _foreignKeysHistoryRecords, _indicesHistoryRecords);
        final TableInfo _existingHistoryRecords = TableInfo.read(_db, "HistoryRecords");
        if (! _infoHistoryRecords.equals(_existingHistoryRecords)) {
          return new RoomOpenHelper.ValidationResult(false, "HistoryRecords(com.bl.aisphhcz.network.bean.DBHistoryRecords).\n"
                  + " Expected:\n" + _infoHistoryRecords + "\n"
                  + " Found:\n" + _existingHistoryRecords);
        }
        // The initial capacity of 35 equals the number of WorkInfo columns put below. It only
        // sizes the map and sets no limit.
        final HashMap<String, TableInfo.Column> _columnsWorkInfo = new HashMap<String, TableInfo.Column>(35);
        _columnsWorkInfo.put("workID", new TableInfo.Column("workID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("field", new TableInfo.Column("field", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("keyField", new TableInfo.Column("keyField", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("imagesUrl", new TableInfo.Column("imagesUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("imageLocal", new TableInfo.Column("imageLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("videoLocal", new TableInfo.Column("videoLocal", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("mp3Url", new TableInfo.Column("mp3Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("mp4Url", new TableInfo.Column("mp4Url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("srtUrl", new TableInfo.Column("srtUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("txt", new TableInfo.Column("txt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("mainIdea", new TableInfo.Column("mainIdea", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("imageSavePath", new TableInfo.Column("imageSavePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("ttsSavePath", new TableInfo.Column("ttsSavePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("anchorId", new TableInfo.Column("anchorId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("anchorName", new TableInfo.Column("anchorName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("anchorSpeed", new TableInfo.Column("anchorSpeed", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("anchorVolume", new TableInfo.Column("anchorVolume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("bgmPath", new TableInfo.Column("bgmPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("bgmVolume", new TableInfo.Column("bgmVolume", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // videoRatio is the only REAL column and, like frameRate and type further down, is
        // expected to be not null.
        _columnsWorkInfo.put("videoRatio", new TableInfo.Column("videoRatio", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("resolution", new TableInfo.Column("resolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("videoSubtitle", new TableInfo.Column("videoSubtitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("videoSubtitlePosition", new TableInfo.Column("videoSubtitlePosition", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("videoSubtitleColor", new TableInfo.Column("videoSubtitleColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("videoSubtitleSize", new TableInfo.Column("videoSubtitleSize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("mp4CachePath", new TableInfo.Column("mp4CachePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("mp4ExportPath", new TableInfo.Column("mp4ExportPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("frameRate", new TableInfo.Column("frameRate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("error", new TableInfo.Column("error", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWorkInfo.put("bgmTemplate", new TableInfo.Column("bgmTemplate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkInfo = new TableInfo("WorkInfo", _columnsWorkInfo, _foreignKeysWorkInfo, _indicesWorkInfo);
        final TableInfo _existingWorkInfo = TableInfo.read(_db, "WorkInfo");
        if (! _infoWorkInfo.equals(_existingWorkInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "WorkInfo(com.bl.aisphhcz.network.bean.DBWorkInfo).\n"
                  + " Expected:\n" + _infoWorkInfo + "\n"
                  + " Found:\n" + _existingWorkInfo);
        }
        // HashMap keeps no order, so the entries only need to match the CREATE statement by name
        // and attributes, not by position.
        final HashMap<String, TableInfo.Column> _columnsMaterialBean = new HashMap<String, TableInfo.Column>(10);
        _columnsMaterialBean.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialBean.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialBean.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialBean.put("videourl", new TableInfo.Column("videourl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialBean.put("corverurl", new TableInfo.Column("corverurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialBean.put("duration", new TableInfo.Column("duration", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialBean.put("sampleurl", new TableInfo.Column("sampleurl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialBean.put("fontsize", new TableInfo.Column("fontsize", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialBean.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMaterialBean.put("localPath", new TableInfo.Column("localPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMaterialBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMaterialBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMaterialBean = new TableInfo("MaterialBean", _columnsMaterialBean, _foreignKeysMaterialBean, _indicesMaterialBean);
        final TableInfo _existingMaterialBean = TableInfo.read(_db, "MaterialBean");
        if (! _infoMaterialBean.equals(_existingMaterialBean)) {
          return new RoomOpenHelper.ValidationResult(false, "MaterialBean(com.bl.aisphhcz.network.bean.DBMaterialBean).\n"
                  + " Expected:\n" + _infoMaterialBean + "\n"
                  + " Found:\n" + _existingMaterialBean);
        }
        final HashMap<String, TableInfo.Column> _columnsMusicInfo = new HashMap<String, TableInfo.Column>(12);
        _columnsMusicInfo.put("recordID", new TableInfo.Column("recordID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("typeid", new TableInfo.Column("typeid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("typename", new TableInfo.Column("typename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("md5", new TableInfo.Column("md5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("score", new TableInfo.Column("score", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("size", new TableInfo.Column("size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // MusicInfo has its own text column named id next to the integer key recordID; only
        // recordID has a primary-key position.
        _columnsMusicInfo.put("id", new TableInfo.Column("id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMusicInfo.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMusicInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMusicInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMusicInfo = new TableInfo("MusicInfo", _columnsMusicInfo, _foreignKeysMusicInfo, _indicesMusicInfo);
        final TableInfo _existingMusicInfo = TableInfo.read(_db, "MusicInfo");
        if (! _infoMusicInfo.equals(_existingMusicInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MusicInfo(com.bl.aisphhcz.network.bean.DBMusicInfo).\n"
                  + " Expected:\n" + _infoMusicInfo + "\n"
                  + " Found:\n" + _existingMusicInfo);
        }
        // Reached only when all five tables matched their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ab86b353e90c4b2f8b0fa7466df8a45d", "4347f9522074f4ef926305074f3b473a");
    // Puts the file name from the configuration and the callback above into the helper
    // configuration. The factory taken from the same configuration then builds the actual open
    // helper, which runs the callback when a connection is opened.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Lists the five tables whose writes are reported to observers. With empty shadow-table and
    // view maps, no extra tables or views are tracked.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "FavoriteRecords","HistoryRecords","WorkInfo","MaterialBean","MusicInfo");
  }

  @Override
  public void clearAllTables() {
    // The deletes run on the calling thread, so the main thread is refused. The writable database
    // is then fetched, which opens the file if needed.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through this database object rather than on _db goes through
      // Room's own transaction handling, so the tracker can sync before the writes. The five
      // deletes then commit or roll back together.
      super.beginTransaction();
      // DELETE without WHERE removes every row but does not reset the AUTOINCREMENT counters, so a
      // row inserted after clearing gets an id above the highest one used before.
      _db.execSQL("DELETE FROM `FavoriteRecords`");
      _db.execSQL("DELETE FROM `HistoryRecords`");
      _db.execSQL("DELETE FROM `WorkInfo`");
      _db.execSQL("DELETE FROM `MaterialBean`");
      _db.execSQL("DELETE FROM `MusicInfo`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws. In that case setTransactionSuccessful was
      // never reached, so the deletes roll back, yet the checkpoint and VACUUM below still run
      // before the exception leaves.
      super.endTransaction();
      // A full checkpoint copies the write-ahead log back into the main file. The returned cursor
      // is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When clearAllTables is called within a
      // transaction the caller already opened, endTransaction above only closes the inner level
      // and this step is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file, returning the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports it needs, so Room
  // can check them against the converters supplied when the database is built.
  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(FavoriteRecordsDao.class, FavoriteRecordsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HistoryRecordsDao.class, HistoryRecordsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WorkInfoDao.class, WorkInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MusicInfoDao.class, MusicInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MaterialInfoDao.class, MaterialInfoDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // No auto-migrations are defined, so any change of the schema version depends on whatever
  // migrations or fallback the database configuration provides.
  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // Double-checked lazy creation: the unlocked read returns the cached DAO on the fast path. The
  // second null check inside the lock ensures that two racing threads still build only one
  // FavoriteRecordsDao_Impl, which every caller then shares.
  @Override
  FavoriteRecordsDao favoriteRecordsDao() {
    if (_favoriteRecordsDao != null) {
      return _favoriteRecordsDao;
    } else {
      synchronized(this) {
        if(_favoriteRecordsDao == null) {
          _favoriteRecordsDao = new FavoriteRecordsDao_Impl(this);
        }
        return _favoriteRecordsDao;
      }
    }
  }

  // Same double-checked pattern as favoriteRecordsDao, guarding _historyRecordsDao.
  @Override
  HistoryRecordsDao historyRecordsDao() {
    if (_historyRecordsDao != null) {
      return _historyRecordsDao;
    } else {
      synchronized(this) {
        if(_historyRecordsDao == null) {
          _historyRecordsDao = new HistoryRecordsDao_Impl(this);
        }
        return _historyRecordsDao;
      }
    }
  }

  // Same pattern for _workInfoDao. All five accessors lock on this same object, so first-time
  // creation of different DAOs is serialized, while later calls take the unlocked path.
  @Override
  WorkInfoDao workInfoDao() {
    if (_workInfoDao != null) {
      return _workInfoDao;
    } else {
      synchronized(this) {
        if(_workInfoDao == null) {
          _workInfoDao = new WorkInfoDao_Impl(this);
        }
        return _workInfoDao;
      }
    }
  }

  // Same double-checked pattern, creating at most one MusicInfoDao_Impl bound to this database.
  @Override
  MusicInfoDao musicInfoDao() {
    if (_musicInfoDao != null) {
      return _musicInfoDao;
    } else {
      synchronized(this) {
        if(_musicInfoDao == null) {
          _musicInfoDao = new MusicInfoDao_Impl(this);
        }
        return _musicInfoDao;
      }
    }
  }

  // Same double-checked pattern, creating at most one MaterialInfoDao_Impl bound to this database.
  @Override
  MaterialInfoDao materialInfoDao() {
    if (_materialInfoDao != null) {
      return _materialInfoDao;
    } else {
      synchronized(this) {
        if(_materialInfoDao == null) {
          _materialInfoDao = new MaterialInfoDao_Impl(this);
        }
        return _materialInfoDao;
      }
    }
  }
}
