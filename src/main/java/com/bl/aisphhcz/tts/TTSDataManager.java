/*
 * Stores synthesized speech records in a local SQLite file, in a TTSData table plus a
 * download_info table, behind one shared helper instance from instance(). Every write goes through
 * exceSql, which opens the writable database, runs one statement and closes it again. A record is
 * saved as one insert followed by a series of single-column updates, each matched on the time
 * column, so time acts as the record key for writes. Reads map each result row to a TTSData
 * through getTTSDataItem. Failures are swallowed: reads then yield an empty or partial list, null
 * or "".
 */
package com.bl.aisphhcz.tts;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.StringUtil;

import java.util.ArrayList;

/*
  管理数据库的类
 */
public class TTSDataManager extends SQLiteOpenHelper {

  private static final String TAG = "TTSDataManager";

  /**
   * Shared instance, created lazily by instance() and replaced outright by initVoiceData.
   */
  private static TTSDataManager mSelf = null;
  /**
   * Raising this makes SQLiteOpenHelper call onUpgrade on the next open, which adds the columns
   * that version 8 introduced.
   */
  private static final int DB_VERSION =8;
  private static final String DB_FILE = "TextToSpeech1.0.db";

  public TTSDataManager(Context context) {
    // The database is opened at the path built by getDbPathName; onCreate or onUpgrade runs on the
    // first open, not here.
    super(context, getDbPathName(), null, DB_VERSION);
  }

  /**
   * Uses IF NOT EXISTS because it runs from both onCreate and every onUpgrade.
   */
  private void createDownload(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS download_info(_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, "
        + "start_pos INTEGER, end_pos INTEGER, compelete_size INTEGER, url TEXT);");
  }

  private void createTTSData(SQLiteDatabase database) {
    // Booleans are stored as INTEGER 0 or 1. The last three columns match those that onUpgrade
    // adds to older files.
    database.execSQL("CREATE TABLE IF NOT EXISTS TTSData ("
        + "ID INTEGER PRIMARY KEY AUTOINCREMENT,"
        + "type INTEGER,"
        + "text TEXT,"
        + "textLength INTEGER,"
        + "title TEXT,"
        + "desc TEXT,"
        + "rawPcmFileName TEXT,"
        + "mixPcmFileName TEXT,"
        + "lrcFileName TEXT,"
        + "voiceName TEXT,"
        + "bgMusicName TEXT,"
        + "time TEXT,"
        + "duration REAL,"
        + "ossMp3Url TEXT,"
        + "ossLrcUrl TEXT,"
        + "shareUrl TEXT,"
        + "mp3Purchased INTEGER,"
        + "lrcPurchased INTEGER,"
        + "isVip INTEGER,"
        + "mp3worksName TEXT,"
        +"isCash INTEGER,"
        +"orderId TEXT,"
        +"status INTEGER,"
        +"authorid TEXT,"
        +"uploadId INTEGER"
        +")");
  }

  private static String getDbPathName() {
    return CommonConfig.getVoiceDataPath() + DB_FILE;
  }

  /**
   * Copies the cursor's current row into data, so the cursor must already sit on a row. Any
   * nonzero flag becomes true, so 2 reads as true. status, authorid and uploadId are not copied.
   */
  @SuppressLint("Range")
  private void getTTSDataItem(TTSData data, Cursor cursor) {
    data.ID = cursor.getInt(cursor.getColumnIndex("ID"));
    data.duration = cursor.getDouble(cursor.getColumnIndex("duration"));
    data.type = cursor.getInt(cursor.getColumnIndex("type"));
    data.textLength = cursor.getInt(cursor.getColumnIndex("textLength"));
    data.title = cursor.getString(cursor.getColumnIndex("title"));
    data.desc = cursor.getString(cursor.getColumnIndex("desc"));
    data.rawPcmFileName = cursor.getString(cursor.getColumnIndex("rawPcmFileName"));
    data.mixPcmFileName = cursor.getString(cursor.getColumnIndex("mixPcmFileName"));
    data.lrcFileName = cursor.getString(cursor.getColumnIndex("lrcFileName"));
    data.voiceName = cursor.getString(cursor.getColumnIndex("voiceName"));
    data.bgMusicName = cursor.getString(cursor.getColumnIndex("bgMusicName"));
    data.time = cursor.getString(cursor.getColumnIndex("time"));
    data.ossLrcUrl = cursor.getString(cursor.getColumnIndex("ossLrcUrl"));
    data.ossMp3Url = cursor.getString(cursor.getColumnIndex("ossMp3Url"));
    data.shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
    data.mp3Purchased = cursor.getInt(cursor.getColumnIndex("mp3Purchased")) == 0 ? false : true;
    data.lrcPurchased = cursor.getInt(cursor.getColumnIndex("lrcPurchased")) == 0 ? false : true;
    data.isVip = cursor.getInt(cursor.getColumnIndex("isVip")) == 0 ? false : true;
    data.mp3worksName = cursor.getString(cursor.getColumnIndex("mp3worksName"));
    data.isCash = cursor.getInt(cursor.getColumnIndex("isCash")) == 0 ? false : true;
    data.orderId = cursor.getString(cursor.getColumnIndex("orderId"));
    data.text = cursor.getString(cursor.getColumnIndex("text"));
  }

  /**
   * Synchronized so that concurrent first calls build only one helper. The context is used only on
   * the call that creates it.
   */
  public static synchronized TTSDataManager instance(Context context) {
    if (mSelf == null) {
      mSelf = new TTSDataManager(context);
    }
    return mSelf;
  }

  public void addTTSData(TTSData data) {
    // The insert below never binds ID, so SQLite assigns it. data.ID stays 0 afterwards, so
    // delTTSData on this same object matches no row.
    if(data.ID > 0){
      data.ID = 0;
    }
    // An empty or null orderId is stored as "0". Because it is then non-null, updateTTSData
    // rewrites it as well.
    if(StringUtil.isEmpty(data.orderId)) data.orderId = "0";
    // Strips both quote kinds from the stored text, so He said "it's" becomes He said its.
    // data.text must not be null.
    String text = data.text.replace("\"", "");
    text = text.replace("'", "");
    // Only these twelve columns go into the insert. The remaining columns are filled by the
    // updates after it, which find the new row by data.time.
    String sql = "insert into TTSData('type','duration','text', 'textLength', 'rawPcmFileName','voiceName','time', "
            + "'mp3Purchased','lrcPurchased','isVip','isCash','orderId') "
            + "VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
    exceSql(sql, new Object[]{data.type, data.duration, text, data.textLength, data.rawPcmFileName, data.voiceName,
        data.time,
        data.mp3Purchased ? 1 : 0, data.lrcPurchased ? 1 : 0, data.isVip ? 1 : 0,data.isCash?1:0,data.orderId});
    if (data.mixPcmFileName != null) {
      sql = "update TTSData set mixPcmFileName= ? where time = ?;";
      exceSql(sql, new Object[]{data.mixPcmFileName, data.time});
    }
    if (data.lrcFileName != null) {
      sql = "update TTSData set lrcFileName = ? where time = ?;";
      exceSql(sql, new Object[]{data.lrcFileName, data.time});
    }
    // bgMusicName is written only here, since updateTTSData never sets it.
    if (data.bgMusicName != null) {
      sql = "update TTSData set bgMusicName = ? where time = ?;";
      exceSql(sql, new Object[]{data.bgMusicName, data.time});
    }
    // Rewrites mixPcmFileName and lrcFileName again, and adds title, desc, the URLs and the other
    // optional fields.
    updateTTSData(data);
  }

  /**
   * Each non-null field is written by its own statement, and each one reopens the database. A null
   * field leaves its column as it was. Every row whose time equals data.time is changed.
   */
  public void updateTTSData(TTSData data) {
    String sql;
    if (data.title != null) {
      sql = "update TTSData set title= ? where time = ?;";
      exceSql(sql, new Object[]{data.title, data.time});
    }
    if (data.mixPcmFileName != null) {
      sql = "update TTSData set mixPcmFileName= ? where time = ?;";
      exceSql(sql, new Object[]{data.mixPcmFileName, data.time});
    }
    if (data.lrcFileName != null) {
      sql = "update TTSData set lrcFileName= ? where time = ?;";
      exceSql(sql, new Object[]{data.lrcFileName, data.time});
    }
    if (data.rawPcmFileName != null) {
      sql = "update TTSData set rawPcmFileName= ? where time = ?;";
      exceSql(sql, new Object[]{data.rawPcmFileName, data.time});
    }
    if (data.desc != null) {
      sql = "update TTSData set desc= ? where time = ?;";
      exceSql(sql, new Object[]{data.desc, data.time});
    }
    if (data.ossMp3Url != null) {
      sql = "update TTSData set ossMp3Url= ? where time = ?;";
      exceSql(sql, new Object[]{data.ossMp3Url, data.time});
    }
    if (data.ossLrcUrl != null) {
      sql = "update TTSData set ossLrcUrl= ? where time = ?;";
      exceSql(sql, new Object[]{data.ossLrcUrl, data.time});
    }
    if (data.shareUrl != null) {
      sql = "update TTSData set shareUrl= ? where time = ?;";
      exceSql(sql, new Object[]{data.shareUrl, data.time});
    }
    // The three flags below and isCash are written only when true, so this method can set a flag
    // to 1 but never clear it back to 0.
    if (data.isVip) {
      sql = "update TTSData set isVip= ? where time = ?;";
      exceSql(sql, new Object[]{data.isVip ? 1 : 0, data.time});
    }
    if (data.mp3Purchased) {
      sql = "update TTSData set mp3Purchased= ? where time = ?;";
      exceSql(sql, new Object[]{data.mp3Purchased ? 1 : 0, data.time});
    }
    if (data.lrcPurchased) {
      sql = "update TTSData set lrcPurchased= ? where time = ?;";
      exceSql(sql, new Object[]{data.lrcPurchased ? 1 : 0, data.time});
    }
    if (data.mp3worksName != null) {
      sql = "update TTSData set mp3worksName= ? where time = ?;";
      exceSql(sql, new Object[]{data.mp3worksName, data.time});
    }
    if (data.isCash) {
      sql = "update TTSData set isCash= ? where time = ?;";
      exceSql(sql, new Object[]{data.isCash ? 1 : 0, data.time});
    }
    if (data.orderId != null) {
      sql = "update TTSData set orderId= ? where time = ?;";
      exceSql(sql, new Object[]{data.orderId, data.time});
    }
    // type is written on every call, whatever the other fields hold.
    sql = "update TTSData set type= ? where time = ?;";
    exceSql(sql, new Object[]{data.type, data.time});
  }


  /**
   * Moves the row's key from data.time to time. data.time itself is not changed, so later updates
   * through the same object will miss the row. A null or empty time does nothing.
   */
  public void updateTime(TTSData data, String time) {
    String sql;
    if (!StringUtil.isEmpty(time)) {
      sql = "update TTSData set time= ? where time = ?;";
      exceSql(sql, new Object[]{time, data.time});
    }
  }


  /**
   * Deletes the audio, lyric and works files first, then the row by ID. ID must be the stored one,
   * for example from a list query. The files are removed even if the row delete then fails.
   */
  public void delTTSData(TTSData data) {
    if (data.mixPcmFileName != null && data.mixPcmFileName.length() > 0) {
      FileUtil.deleteFileFromPath(data.mixPcmFileName);
    }
    if (data.rawPcmFileName != null && data.rawPcmFileName.length() > 0) {
      FileUtil.deleteFileFromPath(data.rawPcmFileName);
    }
    if (data.lrcFileName != null && data.lrcFileName.length() > 0) {
      FileUtil.deleteFileFromPath(data.lrcFileName);
    }
    if (data.mp3worksName != null && data.mp3worksName.length() > 0) {
      FileUtil.deleteFileFromPath(data.getMp3worksPath());
    }
    // ID is an int, so it is formatted straight into the SQL with no binding.
    exceSql(String.format("delete from TTSData where ID = %d;", data.ID), null);
  }

  /**
   * Returns false when the statement throws, but the callers in this class ignore the result. If
   * getWritableDatabase itself throws, db stays null and the close below throws inside its own
   * empty catch.
   */
  protected boolean exceSql(String s, Object[] args) {
    boolean res = true;
    SQLiteDatabase db = null;
    try {
      db = getWritableDatabase();
      if (args != null) {
        db.execSQL(s, args);
      } else {
        db.execSQL(s);
      }
    } catch (Exception e) {
      res = false;
    }
    try {
      db.close();
    } catch (Exception e) {
    }
    return res;
  }

  /**
     * 根据时间排序
     */
  public ArrayList<TTSData> getTTSDataList(String authorid) {
    // Each query method follows one pattern: open a readable database, walk the cursor, then close
    // the cursor and database in a separate try, so that an error mid-loop still returns the rows
    // read so far.
    ArrayList<TTSData> list = new ArrayList<TTSData>();
    SQLiteDatabase db = null;
    Cursor cursor = null;
    try {
      db = getReadableDatabase();
      // Matches this author's rows whose status is 0 or NULL, plus every row never uploaded
      // (uploadId NULL or 0) whatever its author. time is TEXT, so the DESC order is by string.
      String sql = "SELECT * FROM TTSData where ((status = 0 or status is null) and authorid = ?) or " +
              "(uploadId is null or uploadId = 0 ) order by time DESC";
      cursor = db.rawQuery(sql, new String[]{authorid});
      while (cursor != null && cursor.moveToNext()) {
        TTSData data = new TTSData();
        getTTSDataItem(data, cursor);
        list.add(data);
      }
    } catch (Exception e) {
    }
    try {
      if (cursor != null) {
        cursor.close();
      }
      db.close();
    } catch (Exception e) {
    }
    return list;
  }

  public ArrayList<TTSData> getTTSListByUploadId(String authorId){
    ArrayList<TTSData> list = new ArrayList<TTSData>();
    SQLiteDatabase db = null;
    Cursor cursor = null;
    try {
      db = getReadableDatabase();
      // Only uploaded rows (uploadId > 0) with status exactly 0. Unlike getTTSDataList, a NULL
      // status is left out.
      String sql = "SELECT * FROM TTSData where uploadId>0 and authorid = ? and status = 0 order by time DESC ";
      cursor = db.rawQuery(sql, new String[]{authorId});
      while (cursor != null && cursor.moveToNext()) {
        TTSData data = new TTSData();
        getTTSDataItem(data, cursor);
        list.add(data);
      }
    } catch (Exception e) {
    }
    try {
      if (cursor != null) {
        cursor.close();
      }
      db.close();
    } catch (Exception e) {
    }
    return list;
  }

  public String getTextById(int id) {
    // queryTextById yields "" when no row has this ID, so the result is then "".
    String text = queryTextById(String.valueOf(id));
    text = text.trim();
    return text;
  }

  public ArrayList<TTSData> getWorkData() {
    ArrayList<TTSData> dataLists = new ArrayList<TTSData>();
    SQLiteDatabase db = null;
    Cursor cursor = null;
    try {
      db = getReadableDatabase();
      // Every row whose type is not 2, for any author, newest ID first.
      String sql = "SELECT * FROM TTSData "
          + "WHERE type != 2"
          + " order by ID DESC";
      cursor = db.rawQuery(sql, null);
      while (cursor != null && cursor.moveToNext()) {
        TTSData data = new TTSData();
        getTTSDataItem(data, cursor);
        dataLists.add(data);
      }
    } catch (Exception e) {
    }
    try {
      if (cursor != null) {
        cursor.close();
      }
      db.close();
    } catch (Exception e) {
    }
    return dataLists;
  }

  //初始化管理
  public void initVoiceData(Context context){
    // Not synchronized, unlike instance(). Earlier callers keep their reference to the previous
    // helper.
    mSelf = new TTSDataManager(context);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // A fresh file gets the full current schema here, so onUpgrade never runs on it.
    createTTSData(db);
    createDownload(db);
  }




  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    // Files made before version 8 lack the status, authorid and uploadId columns the author and
    // upload queries read; upgrades add them and make sure download_info exists.
    if (oldVersion < 8) {
      // The added columns are NULL on existing rows, which is why getTTSDataList also accepts a
      // NULL status.
      db.execSQL("ALTER TABLE TTSData ADD status INTEGER");
      db.execSQL("ALTER TABLE TTSData ADD authorid TEXT");
      db.execSQL("ALTER TABLE TTSData ADD uploadId INTEGER");
    }
    // Runs on every upgrade, not just from versions below 8. IF NOT EXISTS keeps it from failing.
    this.createDownload(db);
  }

  //查询
  public ArrayList<TTSData> queryOldTts(){
    ArrayList<TTSData> list = new ArrayList<TTSData>();
    SQLiteDatabase db = null;
    Cursor cursor = null;
    try {
      db = getReadableDatabase();
      // Rows never uploaded, across all authors, newest time first.
      String sql = "SELECT * FROM TTSData where uploadId is null or uploadId = 0 order by time DESC";
      cursor = db.rawQuery(sql, null);
      while (cursor != null && cursor.moveToNext()) {
        TTSData data = new TTSData();
        getTTSDataItem(data, cursor);
        list.add(data);
      }
    } catch (Exception e) {
    }
    try {
      if (cursor != null) {
        cursor.close();
      }
      db.close();
    } catch (Exception e) {
    }
    return list;
  }
  //按 uploadId 查询
  public TTSData queryTTSDataByUploadId(String uploadId){
    TTSData data = null;
    SQLiteDatabase db = null;
    Cursor cursor = null;
    try {
      db = getReadableDatabase();
      String sql = "SELECT * FROM TTSData where uploadId=?";
      cursor = db.rawQuery(sql, new String[]{uploadId});
      // Only the first match is read; the result is null if no row matches or the query throws.
      if(cursor.moveToFirst()) {
        data = new TTSData();
        getTTSDataItem(data, cursor);
      }
    } catch (Exception e) {
    }
    try {
      if (cursor != null) {
        cursor.close();
      }
      db.close();
    } catch (Exception e) {
    }
    return data;
  }

  //查询
  @SuppressLint("Range")
  public String queryTextById(String id){
    // Starts as "" so that a missing row or a failed query returns "" rather than null.
    String text = "";
    SQLiteDatabase db = null;
    Cursor cursor = null;
    try {
      db = getReadableDatabase();
      String sql = "SELECT * FROM TTSData where ID=?";
      cursor = db.rawQuery(sql, new String[]{id});
      // ID is the primary key, so at most one row can match.
      if(cursor.moveToFirst()) {
        text = cursor.getString(cursor.getColumnIndex("text"));
      }
    } catch (Exception e) {
    }
    try {
      if (cursor != null) {
        cursor.close();
      }
      db.close();
    } catch (Exception e) {
    }
    return text;
  }


}
