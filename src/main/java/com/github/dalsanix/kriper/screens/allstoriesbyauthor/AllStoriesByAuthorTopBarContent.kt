/*
 * Keeps the back and sort icons of the stories-by-author top bar as single composable lambdas,
 * exposed again as package-level values.
 */
package com.github.dalsanix.kriper.screens.allstoriesbyauthor

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.runtime.Composable

// Shared composable lambdas for the stories-by-author screen
internal object AllStoriesByAuthorTopBarContent {
    /**
     * Created once with the object, so every composition receives the same lambda instance.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
    }

    /**
     * Like backIcon, it is built once with the object; its content description is what
     * accessibility services read.
     */
    val sortIcon: @Composable () -> Unit = {
        Icon(Icons.Filled.FilterList, contentDescription = "Сортировка")
    }
}

/**
 * Package-level alias; the alltags package declares its own backIcon without clash.
 */
internal val backIcon = AllStoriesByAuthorTopBarContent.backIcon
/**
 * This is the same single instance as the object's sortIcon, under the name the screen uses.
 */
internal val sortIcon = AllStoriesByAuthorTopBarContent.sortIcon
