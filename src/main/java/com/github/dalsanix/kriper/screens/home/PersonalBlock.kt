/*
 * Draws a personal section for the home screen: a bold header followed by a horizontally
 * scrollable strip of four small shortcut cards. Each card pairs a Material icon with a background
 * pattern, picking the dark or light drawable from the app's theme check, and its click invokes
 * one of the navigation callbacks the caller passes in. The function keeps no state of its own
 * apart from the remembered scroll position of the card strip.
 */
package com.github.dalsanix.kriper.screens.home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmarks
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Task
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.R
import com.github.dalsanix.kriper.ui.components.IconicCardSmall
import com.github.dalsanix.kriper.ui.theme.isLocalAppDarkThemeEnabled

/**
 * The caller owns all navigation, and each lambda is wired to exactly one card. The cards appear
 * as history, favorites, bookmarks, read stories, which differs from the parameter order.
 */
@Composable
fun PersonalBlock(
    onNavigateToHistory: () -> Unit,
    onNavigateToFavoriteStories: () -> Unit,
    onNavigateToReadStories: () -> Unit,
    onNavigateToBookmarks: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 8 dp row padding plus this 16 dp spacer indents the header 24 dp from the left
            // edge, further in than the first card.
            Spacer(modifier = Modifier.width(16.dp))
            Text(
                text = "МОЁ",
                fontWeight = FontWeight.Bold
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Horizontally scrollable row of shortcut cards
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The edge gaps are spacers inside the scrolled content, so this leading 8 dp scrolls
            // away with the cards instead of staying fixed like padding would.
            Spacer(modifier = Modifier.width(8.dp))
            // The theme check runs during composition, so the dark or light pattern is chosen
            // again whenever this card recomposes. The same choice repeats for every card below.
            IconicCardSmall(
                caption = "Хронология",
                imageVector = Icons.Filled.History,
                picture = ImageBitmap.imageResource(
                    if (isLocalAppDarkThemeEnabled())
                        R.drawable.pattern_history_dark
                    else R.drawable.pattern_history_light
                ),
                onClick = onNavigateToHistory
            )
            Spacer(modifier = Modifier.width(8.dp))
            IconicCardSmall(
                caption = "Избранное",
                imageVector = Icons.Filled.Favorite,
                picture = ImageBitmap.imageResource(
                    if (isLocalAppDarkThemeEnabled())
                        R.drawable.pattern_favorite_dark
                    else R.drawable.pattern_favorite_light
                ),
                onClick = onNavigateToFavoriteStories
            )
            Spacer(modifier = Modifier.width(8.dp))
            IconicCardSmall(
                caption = "Закладки",
                imageVector = Icons.Filled.Bookmarks,
                picture = ImageBitmap.imageResource(
                    if (isLocalAppDarkThemeEnabled())
                        R.drawable.pattern_bookmarks_dark
                    else R.drawable.pattern_bookmarks_light
                ),
                onClick = onNavigateToBookmarks
            )
            Spacer(modifier = Modifier.width(8.dp))
            IconicCardSmall(
                caption = "Прочитанные",
                imageVector = Icons.Filled.Task,
                picture = ImageBitmap.imageResource(
                    if (isLocalAppDarkThemeEnabled())
                        R.drawable.pattern_read_stories_dark
                    else R.drawable.pattern_read_stories_light
                ),
                onClick = onNavigateToReadStories
            )
            // This trailing gap keeps 8 dp after the last card once the strip is scrolled fully to
            // its end.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
