/*
 * Upgrades schema version 2 to 3 by adding a nullable text column title to WorkInfo, left NULL on
 * existing rows.
 */
package com.bl.aisphhcz.db.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

import androidx.annotation.NonNull;

public class Migration3 extends Migration {
  public Migration3() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE WorkInfo ADD COLUMN title TEXT");
  }
}
