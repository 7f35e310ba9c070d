package com.github.dalsanix.kriper.services.api

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class APIModule {
    @Provides
    @Singleton
    fun provideAPI(): APIService = APIService()
}
