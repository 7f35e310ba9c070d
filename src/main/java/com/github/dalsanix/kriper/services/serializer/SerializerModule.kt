package com.github.dalsanix.kriper.services.serializer

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class SerializerModule {
    /**
     * One URLSerializer instance is shared across the whole Dagger component.
     */
    @Singleton
    @Provides
    fun provideSerializer(): Serializer = URLSerializer()
}
