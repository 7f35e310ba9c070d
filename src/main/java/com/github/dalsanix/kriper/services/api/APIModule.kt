/*
 * Gives Hilt one shared APIService for the whole application.
 */
package com.github.dalsanix.kriper.services.api

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class APIModule {
    /**
     * Singleton scope gives every injection point the same instance.
     */
    @Provides
    @Singleton
    fun provideAPI(): APIService = APIService()
}
