/*
 * Moves the schema from version 3 to 4 by adding a read column to history; existing rows take the
 * default 0.
 */
package com.github.dalsanix.kriper.services.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class KriperDatabase_AutoMigration_3_4_Impl extends Migration {
  public KriperDatabase_AutoMigration_3_4_Impl() {
    super(3, 4);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `history` ADD COLUMN `read` INTEGER NOT NULL DEFAULT 0");
  }
}
