/*
 * Hilt module that builds a single IndexService for the whole app from the injected content
 * reader, so every injection point shares one index.
 */
package com.github.dalsanix.kriper.services.index

import com.github.dalsanix.kriper.services.contentreader.ContentReaderService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class IndexServiceModule {
    @Provides
    @Singleton
    fun provideIndexService(contentReaderService: ContentReaderService): IndexService {
        return IndexService(contentReaderService)
    }
}
