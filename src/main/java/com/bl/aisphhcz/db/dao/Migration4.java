/*
 * Upgrades schema version 3 to 4 by giving WorkInfo a non-null integer frameRate column.
 */
package com.bl.aisphhcz.db.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

import androidx.annotation.NonNull;

public class Migration4 extends Migration {
  public Migration4() {
    super(3, 4);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    // SQLite adds a NOT NULL column only together with a non-null default, so every existing row
    // starts at 25.
    database.execSQL("ALTER TABLE WorkInfo ADD COLUMN frameRate INTEGER NOT NULL DEFAULT 25");
    database.execSQL("UPDATE WorkInfo SET frameRate = 25 WHERE frameRate IS NULL");
  }
}
