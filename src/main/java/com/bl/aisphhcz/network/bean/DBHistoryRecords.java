/*
 * Room entity for the HistoryRecords table. It has the same shape as DBFavoriteRecords: a
 * generated recordID, a timeStamp and one record string.
 */
package com.bl.aisphhcz.network.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.ColumnInfo;

@Entity(tableName = "HistoryRecords")
public class DBHistoryRecords {
    @PrimaryKey(autoGenerate = true)  //数据库id
    @ColumnInfo(name = "recordID")
    public int recordID;

    /**
     * Takes the construction time by default. Room replaces it with the saved value when rows are
     * read back.
     */
    @ColumnInfo(name = "timeStamp")
    public long timeStamp  = System.currentTimeMillis();

    @ColumnInfo(name = "record")
    public String record = "";
}
