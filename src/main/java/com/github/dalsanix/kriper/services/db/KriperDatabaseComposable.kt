/*
 * Gives composables the one shared KriperDatabase through its Hilt view model.
 */
package com.github.dalsanix.kriper.services.db

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun rememberKriperDatabase(): KriperDatabase {
    return hiltViewModel<KriperDatabaseViewModel>().database
}
