package com.github.dalsanix.kriper.services.contentreader

import android.app.Application
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class ContentReaderServiceModule {
    /**
     * One reader over the application's assets is shared across the whole Dagger component.
     */
    @Provides
    @Singleton
    fun provideContentReader(application: Application): ContentReaderService =
        ContentReaderService(application.assets::open)
}
