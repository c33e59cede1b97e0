/*
 * Upgrades schema version 5 to 6 by adding a nullable text column error to WorkInfo, holding NULL
 * on existing rows.
 */
package com.bl.aisphhcz.db.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

import androidx.annotation.NonNull;

public class Migration6 extends Migration {
  public Migration6() {
    super(5, 6);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE WorkInfo ADD COLUMN error TEXT");
  }
}
