/*
 * Keeps the back icon and the title of the all-tags top bar as single lambda instances, which
 * AllTags reaches through the package-level aliases.
 */
package com.github.dalsanix.kriper.screens.alltags

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.ui.components.PageTitle

// Shared composable lambdas for the all-tags screen
internal object AllTagsTopBarContent {
    /**
     * The content description is what screen readers announce for this icon.
     */
    val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
    }

    /**
     * AllTags passes this straight as PageContainer's title, so every composition reuses the same
     * instance.
     */
    val allTagsTitle: @Composable () -> Unit = {
        PageTitle("Все метки")
    }
}

/**
 * Aliases give the screen unqualified names that share the object's single instances.
 */
internal val backIcon = AllTagsTopBarContent.backIcon
internal val allTagsTitle = AllTagsTopBarContent.allTagsTitle
