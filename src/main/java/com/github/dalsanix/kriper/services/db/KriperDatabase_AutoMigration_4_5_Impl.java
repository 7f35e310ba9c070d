/*
 * Moves the schema from version 4 to 5: it creates the bookmarks table with an autoincrementing id
 * and a unique index, then rebuilds history with the same four columns by copy, drop and rename.
 * The rebuilt read column has no DEFAULT 0, so inserts must now supply it.
 */
package com.github.dalsanix.kriper.services.db;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class KriperDatabase_AutoMigration_4_5_Impl extends Migration {
  public KriperDatabase_AutoMigration_4_5_Impl() {
    super(4, 5);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `storyId` TEXT NOT NULL, `name` TEXT NOT NULL, `scrollPosition` INTEGER NOT NULL, `createdAt` INTEGER NOT NULL)");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bookmarks_id` ON `bookmarks` (`id`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_history` (`id` TEXT NOT NULL, `lastOpen` INTEGER NOT NULL, `scrollPosition` INTEGER NOT NULL, `read` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    // Rows keep their id, lastOpen, scrollPosition and read values; only the table definition
    // changes.
    db.execSQL("INSERT INTO `_new_history` (`id`,`lastOpen`,`scrollPosition`,`read`) SELECT `id`,`lastOpen`,`scrollPosition`,`read` FROM `history`");
    db.execSQL("DROP TABLE `history`");
    db.execSQL("ALTER TABLE `_new_history` RENAME TO `history`");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_id` ON `history` (`id`)");
  }
}
