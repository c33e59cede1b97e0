/*
 * Upgrades schema version 1 to 2 by adding a nullable text column imageLocal to WorkInfo; existing
 * rows get NULL.
 */
package com.bl.aisphhcz.db.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;

import androidx.room.migration.Migration;

import androidx.annotation.NonNull;

public class Migration2 extends Migration {
  public Migration2() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull SupportSQLiteDatabase database) {
    database.execSQL("ALTER TABLE WorkInfo ADD COLUMN imageLocal TEXT");
  }
}
