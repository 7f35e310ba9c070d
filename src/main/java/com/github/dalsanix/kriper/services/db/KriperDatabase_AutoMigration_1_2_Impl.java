/*
 * Moves the schema from version 1 to 2 by adding a favorite_stories table keyed by title with a
 * unique index on that column; IF NOT EXISTS lets either statement meet an existing table or index
 * without error.
 */
package com.github.dalsanix.kriper.services.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class KriperDatabase_AutoMigration_1_2_Impl extends Migration {
  public KriperDatabase_AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_stories` (`title` TEXT NOT NULL, PRIMARY KEY(`title`))");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_stories_title` ON `favorite_stories` (`title`)");
  }
}
