/*
 * Declares the app's single Room database, stored in the file app.db at schema version 7 over five
 * entity tables, and exposes its DAOs through static getters. init builds the database into a
 * static field with its migrations registered. Every getter reads that field, so init must run
 * before any DAO is requested, or the getter throws a NullPointerException. Schema export is off,
 * so no schema file is written at build time.
 */
package com.bl.aisphhcz.db;

import android.app.Application;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.Room;

import com.bl.aisphhcz.db.dao.FavoriteRecordsDao;
import com.bl.aisphhcz.db.dao.HistoryRecordsDao;
import com.bl.aisphhcz.db.dao.MaterialInfoDao;
import com.bl.aisphhcz.db.dao.Migration2;
import com.bl.aisphhcz.db.dao.Migration3;
import com.bl.aisphhcz.db.dao.Migration4;
import com.bl.aisphhcz.db.dao.Migration5;
import com.bl.aisphhcz.db.dao.Migration6;
import com.bl.aisphhcz.db.dao.Migration7;
import com.bl.aisphhcz.db.dao.MusicInfoDao;
import com.bl.aisphhcz.db.dao.WorkInfoDao;
import com.bl.aisphhcz.network.bean.DBFavoriteRecords;
import com.bl.aisphhcz.network.bean.DBHistoryRecords;
import com.bl.aisphhcz.network.bean.DBMaterialBean;
import com.bl.aisphhcz.network.bean.DBMusicInfo;
import com.bl.aisphhcz.network.bean.DBWorkInfo;

@Database(
        entities = {
                DBFavoriteRecords.class, DBHistoryRecords.class, DBWorkInfo.class,
                DBMaterialBean.class, DBMusicInfo.class
        },
        version = 7,
        exportSchema = false
)
public abstract class DBManager extends RoomDatabase {
    // Set only by init; a second init call replaces it, and DAOs handed out earlier stay tied to
    // the earlier instance.
    private static DBManager sAppDatabase;

    /**
     * 初始化默认数据库实例
     *
     * @param application Application对象
     */
    public static synchronized void init(Application application) {
        // Room uses the registered Migration objects to bring an older app.db up to version 7. No
        // destructive fallback is set, so a stored version with no registered path makes Room fail
        // on opening rather than wipe data. Raising the version needs a matching new migration.
        sAppDatabase = (DBManager) Room
                .databaseBuilder(application, DBManager.class, "app.db")
                .addMigrations(new Migration2())
                .addMigrations(new Migration3())
                .addMigrations(new Migration4())
                .addMigrations(new Migration5())
                .addMigrations(new Migration6())
                .addMigrations(new Migration7())
                .build();
    }

    // Package-private accessors that Room implements; outside code reaches them only through the
    // static getters below.
    abstract FavoriteRecordsDao favoriteRecordsDao();

    abstract MaterialInfoDao materialInfoDao();

    abstract HistoryRecordsDao historyRecordsDao();

    abstract WorkInfoDao workInfoDao();

    abstract MusicInfoDao musicInfoDao();

    public static FavoriteRecordsDao getRecordsDao() {
        return sAppDatabase.favoriteRecordsDao();
    }

    public static MaterialInfoDao getMaterialInfoDao() {
        return sAppDatabase.materialInfoDao();
    }

    public static HistoryRecordsDao getHistoryRecordsDao() {
        return sAppDatabase.historyRecordsDao();
    }

    public static WorkInfoDao getWorkInfoDao() {
        return sAppDatabase.workInfoDao();
    }

    public static MusicInfoDao getMusicInfoDao() {
        return sAppDatabase.musicInfoDao();
    }

}
