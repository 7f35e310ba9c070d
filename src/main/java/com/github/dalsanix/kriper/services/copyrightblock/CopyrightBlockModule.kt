package com.github.dalsanix.kriper.services.copyrightblock

import android.content.Context
import com.github.dalsanix.kriper.services.api.APIService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The application context ties SharedPreferences access to the app rather than to any one screen.
 */
@Module
@InstallIn(SingletonComponent::class)
class CopyrightBlockModule {
    /**
     * Singleton, so MainActivity's tryInit and the story screens share one CopyrightBlock.
     */
    @Provides
    @Singleton
    fun provideCopyrightBlock(
        @ApplicationContext context: Context,
        apiService: APIService
    ): CopyrightBlock = CopyrightBlock(context, apiService)
}
