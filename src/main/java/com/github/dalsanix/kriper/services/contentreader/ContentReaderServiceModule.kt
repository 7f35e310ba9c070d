/*
 * Wires ContentReaderService to the application's AssetManager for Hilt.
 */
package com.github.dalsanix.kriper.services.contentreader

import android.app.Application
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The method reference application.assets::open becomes the openAsset function, so every path is
 * relative to the assets root.
 */
@Module
@InstallIn(SingletonComponent::class)
class ContentReaderServiceModule {
    /**
     * One reader over the application's assets is shared across the whole Dagger component.
     */
    @Provides
    @Singleton
    fun provideContentReader(application: Application): ContentReaderService =
        ContentReaderService(application.assets::open)
}
