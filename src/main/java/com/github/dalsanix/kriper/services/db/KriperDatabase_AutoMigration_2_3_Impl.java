/*
 * Migrates the schema from version 2 to 3 by rekeying history and favorite_stories from title to
 * id. SQLite's ALTER TABLE cannot change a primary key, so each table is rebuilt: a _new_ copy is
 * created, rows are copied with title stored as id, the old table is dropped, the copy renamed and
 * its index recreated.
 */
package com.github.dalsanix.kriper.services.db;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

final class KriperDatabase_AutoMigration_2_3_Impl extends Migration {
  private final AutoMigrationSpec callback = new KriperDatabase.MigrationFrom2To3();

  public KriperDatabase_AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_history` (`id` TEXT NOT NULL, `lastOpen` INTEGER NOT NULL, `scrollPosition` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_history` (`id`,`lastOpen`,`scrollPosition`) SELECT `title`,`lastOpen`,`scrollPosition` FROM `history`");
    db.execSQL("DROP TABLE `history`");
    db.execSQL("ALTER TABLE `_new_history` RENAME TO `history`");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_id` ON `history` (`id`)");
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_favorite_stories` (`id` TEXT NOT NULL, PRIMARY KEY(`id`))");
    db.execSQL("INSERT INTO `_new_favorite_stories` (`id`) SELECT `title` FROM `favorite_stories`");
    db.execSQL("DROP TABLE `favorite_stories`");
    db.execSQL("ALTER TABLE `_new_favorite_stories` RENAME TO `favorite_stories`");
    db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favorite_stories_id` ON `favorite_stories` (`id`)");
    // Runs only after both tables are rebuilt, so the spec sees the final history and
    // favorite_stories.
    callback.onPostMigrate(db);
  }
}
