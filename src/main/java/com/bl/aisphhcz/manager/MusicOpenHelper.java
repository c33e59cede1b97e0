/*
 * Opens a SQLite database named music.db in the voice data directory. On first creation it makes
 * two tables, MusicData and ChoiceMusic, with the same columns. A synchronized static accessor
 * hands out one shared helper.
 */
package com.bl.aisphhcz.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.bl.aisphhcz.utils.CommonConfig;

import androidx.annotation.Nullable;

public class MusicOpenHelper extends SQLiteOpenHelper {

    private static MusicOpenHelper mSelf;

    public MusicOpenHelper(@Nullable Context context) {
        // The database file path is the voice data path joined directly with "music.db", so that
        // path must end with a separator. The schema version is 1.
        super(context, CommonConfig.getVoiceDataPath() + "music.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        createMusicData(sqLiteDatabase);
        createChoiceMusic(sqLiteDatabase);
    }

    /**
     * Nothing happens on a version change, so raising the version number alters no tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {

    }

    private void createMusicData(SQLiteDatabase sqLiteDatabase) {
        // IF NOT EXISTS keeps the statement harmless when the table is already there. The ID
        // column counts up by itself, and duration and size are stored as whole numbers.
        String sql = "CREATE TABLE IF NOT EXISTS MusicData (ID INTEGER PRIMARY KEY AUTOINCREMENT,singer TEXT,name TEXT,path TEXT,pathUrl TEXT,duration INTEGER,size LONG)";
        sqLiteDatabase.execSQL(sql);
    }

    private void createChoiceMusic(SQLiteDatabase sqLiteDatabase) {
        String sql = "CREATE TABLE IF NOT EXISTS ChoiceMusic (ID INTEGER PRIMARY KEY AUTOINCREMENT,singer TEXT,name TEXT,path TEXT,pathUrl TEXT,duration INTEGER,size LONG)";
        sqLiteDatabase.execSQL(sql);
    }

    /**
     * Synchronized so that concurrent first calls create only one helper.
     */
    public static synchronized MusicOpenHelper instance(Context ctx) {
        if (null == mSelf)
            mSelf = new MusicOpenHelper(ctx);
        return mSelf;
    }
}
