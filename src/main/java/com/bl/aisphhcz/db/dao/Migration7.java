/*
 * Upgrades schema version 6 to 7 by adding a nullable text column bgmTemplate to WorkInfo;
 * existing rows hold NULL.
 */
package com.bl.aisphhcz.db.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

import androidx.annotation.NonNull;

public class Migration7 extends Migration {
  public Migration7() {
    super(6, 7);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE WorkInfo ADD COLUMN bgmTemplate TEXT");
  }
}
