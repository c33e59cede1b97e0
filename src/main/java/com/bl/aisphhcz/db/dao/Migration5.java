/*
 * Upgrades schema version 4 to 5 by adding a non-null integer type column to WorkInfo.
 */
package com.bl.aisphhcz.db.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

import androidx.annotation.NonNull;

public class Migration5 extends Migration {
  public Migration5() {
    super(4, 5);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    // The default of -1 is the value every existing row receives when the column is added.
    database.execSQL("ALTER TABLE WorkInfo ADD COLUMN type INTEGER NOT NULL DEFAULT -1");
    database.execSQL("UPDATE WorkInfo SET type = -1 WHERE frameRate IS NULL");
  }
}
