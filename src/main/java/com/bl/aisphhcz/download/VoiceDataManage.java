/*
 * Stores text-to-speech records in a SQLite file under the voice data path, in a TTSData table
 * plus a download_info table. Callers get the shared helper from instance. Every write goes
 * through exceSql, which opens the writable database, runs one statement and closes it again.
 * Every read opens the readable database, maps rows into TTSData objects through getTTSDataItem
 * and closes the cursor and database. addTTSData inserts the core columns, then fills optional
 * columns with updates matched on the time column, so time acts as the key for every update made
 * after the insert.
 */
package com.bl.aisphhcz.download;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bl.aisphhcz.tts.TTSData;
import com.bl.aisphhcz.utils.CommonConfig;
import com.bl.aisphhcz.utils.FileUtil;
import com.bl.aisphhcz.utils.StringUtil;

import java.util.ArrayList;

import logging.Logger;

/**
 * The helper holds no open connection between calls, because each public method closes the
 * database it opened, so the next call reopens the file.
 */
public class VoiceDataManage extends SQLiteOpenHelper {
    /**
     * Raising this version runs onUpgrade on existing files, which has steps for old versions 2 to 5
     * and one for every file older than 8.
     */
    private static final int DB_VERSION = 8;
    private static final String TAG = "VoiceDataManage";
    // The name of database file.
    private static final String DB_FILE = "TextToSpeech1.0.db";

    /**
     * Lazily created by instance and kept for the life of the process.
     */
    private static VoiceDataManage mSelf;
    /**
     * The name handed to the helper is the full path from getDbPathName, so the file lives under
     * the configured voice data path.
     */
    public VoiceDataManage(Context context) {
        super(context, getDbPathName(), null, DB_VERSION);
    }

    /**
     * IF NOT EXISTS lets onUpgrade call this on files that already have the table without an
     * error.
     */
    private void createDownload(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS download_info(" +
                "_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, start_pos INTEGER," +
                " end_pos INTEGER, compelete_size INTEGER, url TEXT);");
    }

    /**
     * desc is quoted because DESC is an SQL keyword. A fresh file gets voiceId, status, authorid
     * and uploadId here directly, while older files get them through onUpgrade.
     */
    private void createTTSData(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS TTSData (" +
                "ID INTEGER PRIMARY KEY AUTOINCREMENT," +
                "type INTEGER," +
                "text TEXT,textLength INTEGER," +
                "title TEXT,'desc' TEXT,rawPcmFileName TEXT,mixPcmFileName TEXT," +
                "lrcFileName TEXT,voiceName TEXT,bgMusicName TEXT," +
                "time TEXT,duration REAL," +
                "ossMp3Url TEXT,ossLrcUrl TEXT,shareUrl TEXT," +
                "mp3Purchased INTEGER,lrcPurchased INTEGER," +
                "isVip INTEGER,mp3worksName TEXT,isCash INTEGER,orderId TEXT,voiceId TEXT," +
                "status INTEGER,authorid TEXT,uploadId INTEGER" +
                ")");
    }

    /**
     * DB_FILE is appended with no separator added here, so the configured path decides the
     * directory boundary.
     */
    private static String getDbPathName() {

        String path = CommonConfig.getVoiceDataPath() + DB_FILE;
        Logger.d(TAG, "getDbPathName: " + path);
        return path;
    }

    /**
     * Columns are looked up by name, so column order in the table does not matter. getColumnIndex
     * gives -1 for a missing column, and the getter then throws, which the calling query's catch
     * block logs. Integer flags become true for any nonzero value. voiceId, status, authorid and
     * uploadId are not read into the object, so they only take part in WHERE clauses.
     */
    @SuppressLint("Range")
    private void getTTSDataItem(TTSData ttsData, Cursor cursor) {
        ttsData.ID = cursor.getInt(cursor.getColumnIndex("ID"));
        ttsData.duration = cursor.getDouble(cursor.getColumnIndex("duration"));
        ttsData.type = cursor.getInt(cursor.getColumnIndex("type"));
        ttsData.text = cursor.getString(cursor.getColumnIndex("text"));
        ttsData.textLength = cursor.getInt(cursor.getColumnIndex("textLength"));
        ttsData.title = cursor.getString(cursor.getColumnIndex("title"));
        ttsData.desc = cursor.getString(cursor.getColumnIndex("desc"));
        ttsData.rawPcmFileName = cursor.getString(cursor.getColumnIndex("rawPcmFileName"));
        ttsData.mixPcmFileName = cursor.getString(cursor.getColumnIndex("mixPcmFileName"));
        ttsData.lrcFileName = cursor.getString(cursor.getColumnIndex("lrcFileName"));
        ttsData.voiceName = cursor.getString(cursor.getColumnIndex("voiceName"));
        ttsData.bgMusicName = cursor.getString(cursor.getColumnIndex("bgMusicName"));
        ttsData.time = cursor.getString(cursor.getColumnIndex("time"));
        ttsData.ossLrcUrl = cursor.getString(cursor.getColumnIndex("ossLrcUrl"));
        ttsData.ossMp3Url = cursor.getString(cursor.getColumnIndex("ossMp3Url"));
        ttsData.shareUrl = cursor.getString(cursor.getColumnIndex("shareUrl"));
        ttsData.mp3Purchased =  cursor.getInt(cursor.getColumnIndex("mp3Purchased")) == 0 ? false : true;
        ttsData.lrcPurchased =  cursor.getInt(cursor.getColumnIndex("lrcPurchased")) == 0 ? false : true;
        ttsData.isVip =  cursor.getInt(cursor.getColumnIndex("isVip")) == 0 ? false : true;
        ttsData.mp3worksName = cursor.getString(cursor.getColumnIndex("mp3worksName"));
        ttsData.isCash = cursor.getInt(cursor.getColumnIndex("isCash")) == 0 ? false : true;
        ttsData.orderId = cursor.getString(cursor.getColumnIndex("orderId"));
    }

    /**
     * Synchronized so that two threads cannot each build a helper. Only the first caller's context
     * is used, and later contexts are ignored.
     */
    public static synchronized VoiceDataManage instance(Context context) {
        if (mSelf == null) {
            mSelf = new VoiceDataManage(context);
        }
        return mSelf;
    }

    /**
     * ttsData.text must not be null, because replace is called on it. A positive ID is reset to 0,
     * and the insert never supplies ID, so AUTOINCREMENT picks the row's ID and the passed object
     * keeps ID 0. An empty orderId is stored as "0".
     */
    public void addTTSData(TTSData ttsData) {
        if (ttsData.ID > 0) {
            ttsData.ID = 0;
        }
        if (StringUtil.isEmpty(ttsData.orderId)) {
            ttsData.orderId = "0";
        }

        // remove double and single quotes
        String text = ttsData.text;
        // Both quote characters are removed before storing. For example, the text He said "it's"
        // is stored as He said its.
        text = text.replace("\"", "");
        text = text.replace("'", "");

        // The twelve placeholders bind in the order of the array below, with booleans stored as 1
        // or 0. uploadId, status and authorid are not set, so they stay NULL.
        String sqlText = "insert into TTSData('type','duration','text', 'textLength', 'rawPcmFileName','voiceName','time', 'mp3Purchased','lrcPurchased','isVip','isCash','orderId') VALUES(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?);";
        exceSql(sqlText, new Object[]{
                ttsData.type, ttsData.duration, text, ttsData.textLength, ttsData.rawPcmFileName, ttsData.voiceName, ttsData.time,
                ttsData.mp3Purchased ? 1:0,
                ttsData.lrcPurchased ? 1:0,
                ttsData.isVip ? 1:0,
                ttsData.isCash ? 1:0,
                ttsData.orderId});
        // The update matches on time rather than ID, so every row that shares this time string
        // receives the value.
        if (ttsData.mixPcmFileName != null) {
            String sqlMixPcm = "update TTSData set mixPcmFileName= ? where time = ?;";
            exceSql(sqlMixPcm, new Object[]{ttsData.mixPcmFileName, ttsData.time});
        }
        if (ttsData.lrcFileName != null) {
            String sqlLrc = "update TTSData set lrcFileName = ? where time = ?;";
            exceSql(sqlLrc, new Object[]{ttsData.lrcFileName, ttsData.time});
        }
        if (ttsData.bgMusicName != null) {
            String sqlLrc = "update TTSData set bgMusicName = ? where time = ?;";
            exceSql(sqlLrc, new Object[]{ttsData.bgMusicName, ttsData.time});
        }
        // Writes the remaining optional columns and rewrites type. It also repeats the
        // mixPcmFileName update above.
        updateTTSData(ttsData);
    }

    /**
     * Each non-empty file field has its file removed before the row is deleted. The mp3 is removed
     * through getMp3worksPath rather than by its stored name.
     */
    public void delTTSData(TTSData ttsData) {
        if (ttsData.mixPcmFileName != null && ttsData.mixPcmFileName.length() > 0) {
            FileUtil.deleteFileFromPath(ttsData.mixPcmFileName);
        }
        if (ttsData.rawPcmFileName != null && ttsData.rawPcmFileName.length() > 0) {
            FileUtil.deleteFileFromPath(ttsData.rawPcmFileName);
        }
        if (ttsData.lrcFileName != null && ttsData.lrcFileName.length() > 0) {
            FileUtil.deleteFileFromPath(ttsData.lrcFileName);
        }
        if (ttsData.mp3worksName != null && ttsData.mp3worksName.length() > 0) {
            FileUtil.deleteFileFromPath(ttsData.getMp3worksPath());
        }
        // ID must be the row's real ID, as filled in by getTTSDataItem. An object just passed to
        // addTTSData has ID 0 and matches no row.
        String sqlDelete = String.format("delete from TTSData where ID = %d;", ttsData.ID);
        exceSql(sqlDelete, null);
    }

    /**
     * Returns false if opening the database or running the statement throws. Callers in this class
     * ignore the result.
     */
    protected boolean exceSql(String sql, Object[] objs) {
        SQLiteDatabase sdb = null;
        boolean result = true;
        try {
            sdb = this.getWritableDatabase();
            if (objs != null) {
                sdb.execSQL(sql, objs);
            } else {
                sdb.execSQL(sql);
            }
        } catch (Exception e) {
            result = false;
            Logger.e(TAG, "", e);
        }
        try {
            // Runs even after a failure. If getWritableDatabase threw, sdb is null, and the
            // resulting exception is caught and logged here.
            sdb.close();
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        return result;
    }

    /**
     * Returns drafts (type 2), newest ID first. On an error, whatever rows were read before the
     * failure are returned.
     */
    public ArrayList<TTSData> getDraftData() {
        SQLiteDatabase sdb = null;
        Cursor cursor = null;
        ArrayList<TTSData> list = new ArrayList<>();
        try {
            sdb = this.getReadableDatabase();
            // The column has INTEGER affinity, so the text '2' is compared as the number 2.
            cursor = sdb.rawQuery("SELECT * FROM TTSData WHERE type is '2' order by ID DESC", null);
            while (cursor != null && cursor.moveToNext()) {
                TTSData data = new TTSData();
                getTTSDataItem(data, cursor);
                list.add(data);
            }
        } catch (Exception e) {
            Logger.i(TAG, "Get draft from database fail.");
        } finally {
            try {
                if (cursor != null) {
                    cursor.close();
                }
                sdb.close();
            } catch (Exception e) {
                Logger.e(TAG, "", e);
            }
        }
        return list;
    }

    /**
     * A row matches if its status is 0 or NULL and its author equals authorId, or if it has no
     * upload ID at all, whatever its author. For example, with authorId "a", a row (authorid "a",
     * uploadId 5, status 0) matches, and a row (authorid "b", uploadId 0) also matches. Rows are
     * ordered by the time text in descending order.
     */
    public ArrayList<TTSData> getTTSData(String authorId) {

        SQLiteDatabase sdb = null;
        Cursor cursor = null;
        ArrayList<TTSData> list = new ArrayList<>();
        try {
            sdb = this.getReadableDatabase();
            String sqlCmd = "SELECT * FROM TTSData where ((status = 0 or status is null) and authorid = ?) or (uploadId is null or uploadId = 0 ) order by time DESC";
            cursor = sdb.rawQuery(sqlCmd, new String[]{authorId});
            while (cursor != null && cursor.moveToNext()) {
                TTSData data = new TTSData();
                getTTSDataItem(data, cursor);
                list.add(data);
            }
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            sdb.close();
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        return list;
    }

    /**
     * userId is compared with the authorid column. Only rows with a positive uploadId and a status
     * of exactly 0 are returned, so a NULL status is excluded here, unlike in getTTSData.
     */
    public ArrayList<TTSData> getTTSListByUploadId(String userId) {

        SQLiteDatabase sdb = null;
        Cursor cursor = null;
        ArrayList<TTSData> list = new ArrayList<>();
        try {
            sdb = this.getReadableDatabase();
            String sqlCmd = "SELECT * FROM TTSData where uploadId>0 and authorid = ? and status = 0 order by time DESC ";
            cursor = sdb.rawQuery(sqlCmd, new String[]{userId});
            while (cursor != null && cursor.moveToNext()) {
                TTSData data = new TTSData();
                getTTSDataItem(data, cursor);
                list.add(data);
            }
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            sdb.close();
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        return list;
    }

    /**
     * Returns the trimmed text of the row, or "" when no row has that ID.
     */
    public String getTextById(int id) {
        return queryTextById(String.valueOf(id)).trim();
    }

    /**
     * Returns every row whose type is not 2, newest ID first. A row with a NULL type is left out,
     * because NULL != 2 is not true in SQL.
     */
    public ArrayList<TTSData> getWorkData() {
        SQLiteDatabase sdb = null;
        Cursor cursor = null;
        ArrayList<TTSData> list = new ArrayList<>();
        try {
            sdb = this.getReadableDatabase();
            cursor = sdb.rawQuery("SELECT * FROM TTSData WHERE type != 2 order by ID DESC", null);
            while (cursor != null && cursor.moveToNext()) {
                TTSData data = new TTSData();
                getTTSDataItem(data, cursor);
                list.add(data);
            }
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            if (sdb != null) {
                sdb.close();
            }
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        return list;
    }

    /**
     * Runs only when the file does not yet exist, so a new file gets the full version 8 schema and
     * no upgrade steps run.
     */
    @Override
    public void onCreate(SQLiteDatabase sd) {
        Logger.i(TAG, "onCreate ");

        createTTSData(sd);
        createDownload(sd);
    }

    /**
     * The steps run in sequence. A file at version 2, for example, gains mp3worksName, then isVip
     * at 3, then isCash and orderId at 4, then voiceId at 5. Because oldver is still 5, and so
     * below 8, it then also gains status, authorid and uploadId.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sd, int oldver, int newver) {

        Logger.i(TAG, "onUpgrade ver:" + oldver + "=>" + newver);
        if(oldver == 2) {
            sd.execSQL("ALTER TABLE TTSData ADD mp3worksName TEXT");
            oldver++;
        }

        if(oldver == 3) {
            sd.execSQL("ALTER TABLE TTSData ADD isVip INTEGER");
            oldver++;
        }

        if(oldver == 4) {
            sd.execSQL("ALTER TABLE TTSData ADD isCash INTEGER");
            sd.execSQL("ALTER TABLE TTSData ADD orderId TEXT");
            oldver++;
        }

        // oldver is not advanced past 5. Versions 6 and 7, and versions below 2, get only the
        // step for files older than 8.
        if(oldver == 5) {
            sd.execSQL("ALTER TABLE TTSData ADD voiceId TEXT");
        }

        // Files made before version 8 lack the columns the author and upload queries read.
        if(oldver < 8) {
            sd.execSQL("ALTER TABLE TTSData ADD status INTEGER");
            sd.execSQL("ALTER TABLE TTSData ADD authorid TEXT");
            sd.execSQL("ALTER TABLE TTSData ADD uploadId INTEGER");
        }
        // 数据库版本更新后调用
        createDownload(sd);
    }

    /**
     * Returns the rows with a NULL uploadId. These include rows from files created before the
     * column existed, and every row inserted by addTTSData, since its insert does not set
     * uploadId.
     */
    public ArrayList<TTSData> queryOldTts() {
        SQLiteDatabase sdb = null;
        Cursor cursor = null;
        ArrayList<TTSData> list = new ArrayList<>();
        try {
            sdb = this.getReadableDatabase();
            String sqlCmd = "SELECT * FROM TTSData where uploadId is null order by time DESC";
            cursor = sdb.rawQuery(sqlCmd, null);
            while (cursor != null && cursor.moveToNext()) {
                TTSData data = new TTSData();
                getTTSDataItem(data, cursor);
                list.add(data);
            }
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            sdb.close();
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        return list;
    }

    /**
     * Returns the first matching row only. It returns null when nothing matches or the query
     * fails.
     */
    public TTSData queryTTSDataByUploadId(String uploadId) {
        SQLiteDatabase sdb = null;
        Cursor cursor = null;
        TTSData data = null;
        try {
            sdb = this.getReadableDatabase();
            String sqlCmd = "SELECT * FROM TTSData where uploadId=?";
            // The bound text is compared against an INTEGER column, and column affinity turns a
            // value such as "5" into the number 5.
            cursor = sdb.rawQuery(sqlCmd, new String[]{uploadId});
            if (cursor.moveToFirst()) {
                data = new TTSData();
                getTTSDataItem(data, cursor);
            }
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            sdb.close();
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        return data;
    }

    /**
     * Reads only the text column of the first row with this ID. The initial "" is returned when
     * nothing matches or the query throws.
     */
    @SuppressLint("Range")
    public String queryTextById(String id) {
        SQLiteDatabase sdb = null;
        Cursor cursor = null;
        String text = "";
        try {
            sdb = this.getReadableDatabase();
            String sqlCmd = "SELECT * FROM TTSData where ID=?";
            cursor = sdb.rawQuery(sqlCmd, new String[]{id});
            if (cursor.moveToFirst()) {
                text = cursor.getString(cursor.getColumnIndex("text"));
            }
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        try {
            if (cursor != null) {
                cursor.close();
            }
            sdb.close();
        } catch (Exception e) {
            Logger.e(TAG, "", e);
        }
        return text;
    }

    /**
     * Each non-null field is written with its own statement, and each statement opens and closes
     * the database, all keyed by time. Nothing wraps these writes in a transaction, so a failure
     * partway leaves the earlier columns written.
     */
    public void updateTTSData(TTSData ttsData) {
        if (ttsData.title != null) {
            String sqlTitle = "update TTSData set title= ? where time = ?;";
            exceSql(sqlTitle, new Object[]{ttsData.title, ttsData.time});
        }
        if (ttsData.mixPcmFileName != null) {
            String sqlMixPcm = "update TTSData set mixPcmFileName= ? where time = ?;";
            exceSql(sqlMixPcm, new Object[]{ttsData.mixPcmFileName, ttsData.time});
        }
        if (ttsData.rawPcmFileName != null) {
            String sqlMixPcm = "update TTSData set rawPcmFileName= ? where time = ?;";
            exceSql(sqlMixPcm, new Object[]{ttsData.rawPcmFileName, ttsData.time});
        }
        if (ttsData.desc != null) {
            String sqlMixPcm = "update TTSData set desc= ? where time = ?;";
            exceSql(sqlMixPcm, new Object[]{ttsData.desc, ttsData.time});
        }
        if (ttsData.ossMp3Url != null) {
            String sql = "update TTSData set ossMp3Url= ? where time = ?;";
            exceSql(sql, new Object[]{ttsData.ossMp3Url, ttsData.time});
        }
        if (ttsData.ossLrcUrl != null) {
            String sql = "update TTSData set ossLrcUrl= ? where time = ?;";
            exceSql(sql, new Object[]{ttsData.ossLrcUrl, ttsData.time});
        }
        if (ttsData.shareUrl != null) {
            String sql = "update TTSData set shareUrl= ? where time = ?;";
            exceSql(sql, new Object[]{ttsData.shareUrl, ttsData.time});
        }
        // The three flags below, and isCash, are written only when true. A flag already stored as
        // 1 therefore cannot be set back to 0 through this method.
        int isVip = ttsData.isVip ? 1 : 0;
        if (isVip > 0) {
            String sql = "update TTSData set isVip= ? where time = ?;";
            exceSql(sql, new Object[]{isVip, ttsData.time});
        }
        int mp3Purchased = ttsData.mp3Purchased ? 1 : 0;
        if (mp3Purchased > 0) {
            String sql = "update TTSData set mp3Purchased= ? where time = ?;";
            exceSql(sql, new Object[]{mp3Purchased, ttsData.time});
        }
        int lrcPurchased = ttsData.lrcPurchased ? 1 : 0;
        if (lrcPurchased > 0) {
            String sql = "update TTSData set lrcPurchased= ? where time = ?;";
            exceSql(sql, new Object[]{lrcPurchased, ttsData.time});
        }
        if (ttsData.mp3worksName != null) {
            String sql = "update TTSData set mp3worksName= ? where time = ?;";
            exceSql(sql, new Object[]{ttsData.mp3worksName, ttsData.time});
        }
        int isCash = ttsData.isCash ? 1 : 0;
        if (isCash > 0) {
            String sql = "update TTSData set isCash= ? where time = ?;";
            exceSql(sql, new Object[]{isCash, ttsData.time});
        }
        if (ttsData.orderId != null) {
            String sql = "update TTSData set orderId= ? where time = ?;";
            exceSql(sql, new Object[]{ttsData.orderId, ttsData.time});
        }

        // type is updated last
        String sql = "update TTSData set type= ? where time = ?;";
        // type is written on every call, even when it is 0.
        exceSql(sql, new Object[]{ttsData.type, ttsData.time});

    }

}
