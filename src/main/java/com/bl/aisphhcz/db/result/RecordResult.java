/*
 * Holds one stored record's id, time stamp and text as plain public fields.
 */
package com.bl.aisphhcz.db.result;

/**
 * Row of the FavoriteRecords and HistoryRecords queries (recordID, timeStamp, record).
 */
public class RecordResult {
    public int recordID;

    public long timeStamp;

    public String record;
}
