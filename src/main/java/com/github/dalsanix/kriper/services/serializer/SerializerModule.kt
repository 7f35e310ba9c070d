/*
 * Supplies Hilt's app-wide singleton component with the Serializer binding, backed by
 * URLSerializer.
 */
package com.github.dalsanix.kriper.services.serializer

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class SerializerModule {
    /**
     * The app reuses one instance.
     */
    @Singleton
    @Provides
    fun provideSerializer(): Serializer = URLSerializer()
}
