/*
 * Room row whose fields each map to a column of the same name. timeStamp is filled with the
 * current time when the object is built, so a row inserted without setting it records its creation
 * moment.
 */
package com.bl.aisphhcz.network.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Room entity of the MusicInfo table: a background music the user fetched, with the fields of
 * BgMusicItem and its type. With recordID left at 0, Room assigns a key on insert.
 */
@Entity(tableName = "MusicInfo")
public class DBMusicInfo {
    /**
     * recordID is the table key and is separate from id, which holds the music's own id.
     */
    @PrimaryKey(autoGenerate = true)  //数据库id
    @ColumnInfo(name = "recordID")
    public int recordID;

    @ColumnInfo(name = "timeStamp")
    public long timeStamp = System.currentTimeMillis();

    @ColumnInfo(name = "url")
    public String url;

    @ColumnInfo(name = "typeid")
    public String typeid;

    @ColumnInfo(name = "typename")
    public String typename;

    @ColumnInfo(name = "name")
    public String name;

    @ColumnInfo(name = "md5")
    public String md5;

    @ColumnInfo(name = "score")
    public String score;

    @ColumnInfo(name = "size")
    public String size;

    @ColumnInfo(name = "provider")
    public String provider;

    /**
     * The id column has no unique constraint, so storing the same music twice can give two rows
     * with different recordIDs.
     */
    @ColumnInfo(name = "id")
    public String id;

    @ColumnInfo(name = "type")
    public String type;
}
