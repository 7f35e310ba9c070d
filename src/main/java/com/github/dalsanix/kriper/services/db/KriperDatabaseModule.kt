/*
 * Opens the app's Room database, in a file named kriper, once for Hilt and registers a migration
 * for every version step from 1 to 5.
 */
package com.github.dalsanix.kriper.services.db

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class KriperDatabaseModule {
    /**
     * Singleton, so every screen shares one open database.
     */
    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): KriperDatabase {
        // Each migration covers one step, and Room chains them to bring a file of any version from
        // 1 to 4 up to 5; a different file name would open a new, empty database.
        return Room.databaseBuilder(context, KriperDatabase::class.java, "kriper")
            .addMigrations(
                KriperDatabase_AutoMigration_1_2_Impl(),
                KriperDatabase_AutoMigration_2_3_Impl(),
                KriperDatabase_AutoMigration_3_4_Impl(),
                KriperDatabase_AutoMigration_4_5_Impl()
            )
            .build()
    }
}
