/*
 * Lays out the home screen as one vertically scrolling column of blocks, each a heading over a
 * sideways-scrolling row of cards, separated by large spacers. The blocks that need index data sit
 * inside IndexServiceReadiness, while the rest of the page is composed without the index.
 */
package com.github.dalsanix.kriper.screens.home

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.LibraryBooks
import androidx.compose.material.icons.automirrored.filled.ShortText
import androidx.compose.material.icons.automirrored.filled.Subject
import androidx.compose.material.icons.filled.Casino
import androidx.compose.material.icons.filled.FiberNew
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.Tag
import androidx.compose.material.icons.filled.Workspaces
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.R
import com.github.dalsanix.kriper.ext.uppercaseFirst
import com.github.dalsanix.kriper.screens.settings.AINotice
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.IconicCardSmall
import com.github.dalsanix.kriper.ui.theme.isLocalAppDarkThemeEnabled

/** How many of the largest tags the home screen offers. */
private const val HOME_TAGS_COUNT = 6

/**
 * The home screen: story selections, tops, tags, years, personal lists, statistics and the
 * links to settings and the AI notice. Every card calls its own callback.
 */
@Composable
fun Home(
    onKriperTabSelected: () -> Unit,
    onNewTabSelected: () -> Unit,
    onBookmarksSelected: () -> Unit,
    onSettingsSelected: () -> Unit,
    onAllTagsSelected: () -> Unit,
    onAIPowersSelected: () -> Unit,
    onGoldenStoriesSelected: () -> Unit,
    onLeaderboardWeekSelected: () -> Unit,
    onLeaderboardMonthSelected: () -> Unit,
    onFavoriteStoriesSelected: () -> Unit,
    onHistoryTabSelect: () -> Unit,
    onTagGroupsSelected: () -> Unit,
    onShortStoriesSelected: () -> Unit,
    onLeaderboardAllTimeSelected: () -> Unit,
    onLongStoriesSelected: () -> Unit,
    onRandomTabSelected: () -> Boolean,
    onTagSelected: (String) -> Unit,
    onLeaderboardYearSelected: () -> Unit,
    onReadStoriesSelected: () -> Unit,
    onYearSelected: (Int) -> Unit,
) {
    // The whole page scrolls as one column; each inner row keeps its own horizontal scroll state.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
    ) {
        HomeHorizontalSpacerLarge()
        HomeCardsBlock("КРИПЕР") {
            HomeCard("Все истории", Icons.AutoMirrored.Filled.LibraryBooks, R.drawable.pattern_all_stories_dark, R.drawable.pattern_all_stories_light, onKriperTabSelected)
            HomeCard("Новые", Icons.Filled.FiberNew, R.drawable.pattern_new_stories_dark, R.drawable.pattern_new_stories_light, onNewTabSelected)
            HomeCard("Короткие", Icons.AutoMirrored.Filled.ShortText, R.drawable.pattern_short_stories_dark, R.drawable.pattern_short_stories_light, onShortStoriesSelected)
            HomeCard("Длинные", Icons.AutoMirrored.Filled.Subject, R.drawable.pattern_long_stories_dark, R.drawable.pattern_long_stories_light, onLongStoriesSelected)
            HomeCard("Золотые", Icons.Filled.Star, R.drawable.pattern_gold_dark, R.drawable.pattern_gold_light, onGoldenStoriesSelected)
            // onRandomTabSelected returns a Boolean while HomeCard needs () -> Unit, so it is
            // wrapped in a lambda that drops the result.
            HomeCard("Случайная", Icons.Filled.Casino, R.drawable.pattern_random_dark, R.drawable.pattern_random_light) { onRandomTabSelected() }
        }
        HomeHorizontalSpacerLarge()
        TopBlock(
            onNavigateToWeekTop = onLeaderboardWeekSelected,
            onNavigateToMonthTop = onLeaderboardMonthSelected,
            onNavigateToYearTop = onLeaderboardYearSelected,
            onNavigateToAllTheTimeTop = onLeaderboardAllTimeSelected
        )
        HomeHorizontalSpacerLarge()
        // Only the tag and year blocks wait for the index; the cards above and the personal block
        // below do not depend on it.
        IndexServiceReadiness { indexService ->
            val allTagsGroup = indexService.content.allTagsGroup
            // Sorting by story count in descending order and then taking HOME_TAGS_COUNT picks the
            // largest tags. For example, counts 5, 40 and 12 show as 40, 12, 5. The sort is
            // stable, so tags with equal counts keep the tagNames order, and with fewer than six
            // tags all of them are shown.
            HomeCardsBlock("МЕТКИ") {
                HomeCard("Группы меток", Icons.Filled.Workspaces, R.drawable.pattern_tag_group_dark, R.drawable.pattern_tag_group_light, onTagGroupsSelected)
                HomeCard("Все метки", Icons.Filled.Tag, R.drawable.pattern_tag_dark, R.drawable.pattern_tag_light, onAllTagsSelected)
                // The largest tags follow, each opening its stories.
                allTagsGroup.tagNames
                    .map { allTagsGroup.getTagContentsByName(it) }
                    .sortedByDescending { it.size }
                    .take(HOME_TAGS_COUNT)
                    .forEach { tagContents ->
                        IconicCardSmall(
                            caption = "#${tagContents.name.uppercaseFirst()}",
                            picture = tagContents.image(),
                            onClick = { onTagSelected(tagContents.name) }
                        )
                        // This is the same 8dp gap that HomeCard adds after its card, so tag cards
                        // are spaced like the fixed ones.
                        Spacer(Modifier.width(8.dp))
                    }
            }
            HomeHorizontalSpacerLarge()
            HomeCardsBlock("ПО ГОДАМ") {
                // One button per year, in the order selections.years gives them; the Int year is
                // passed on as it is.
                indexService.content.selections.years.forEach { year ->
                    OutlinedButton(onClick = { onYearSelected(year) }) { Text(year.toString()) }
                    Spacer(Modifier.width(8.dp))
                }
            }
        }
        HomeHorizontalSpacerLarge()
        PersonalBlock(
            onNavigateToHistory = onHistoryTabSelect,
            onNavigateToFavoriteStories = onFavoriteStoriesSelected,
            onNavigateToReadStories = onReadStoriesSelected,
            onNavigateToBookmarks = onBookmarksSelected
        )
        HomeHorizontalSpacerLarge()
        StatisticsBlock()
        HomeHorizontalSpacerLarge()
        // The settings link and the AI notice share one row, indented by the same 8dp as the block
        // headings.
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            TextButton(onClick = onSettingsSelected) { Text("Настройки") }
            AINotice(onAIPowersSelected)
        }
        HomeHorizontalSpacerSmall()
    }
}

/**
 * A heading indented like PersonalBlock's and TopBlock's, over a horizontally scrolled row.
 */
@Composable
private fun HomeCardsBlock(title: String, cards: @Composable RowScope.() -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp)) {
            // The 16dp spacer adds to the row's 8dp padding, putting the heading 24dp from the
            // edge, while the first card starts at 8dp.
            Spacer(modifier = Modifier.width(16.dp))
            Text(title, fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(8.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
        ) {
            // This leading 8dp comes before the first card; each card adds its own trailing 8dp,
            // so the gaps between cards are also 8dp.
            Spacer(modifier = Modifier.width(8.dp))
            // cards runs in RowScope, so the callers' cards are placed side by side in this
            // scrolling row.
            cards()
        }
    }
}

/** A card with its pattern for the current theme, followed by the 8dp gap. */
@Composable
private fun HomeCard(caption: String, imageVector: ImageVector, darkPattern: Int, lightPattern: Int, onClick: () -> Unit) {
    // The theme is read on every composition: when isLocalAppDarkThemeEnabled() is true the
    // darkPattern resource is loaded, otherwise lightPattern, so switching the theme swaps the
    // picture.
    IconicCardSmall(
        caption = caption,
        imageVector = imageVector,
        picture = ImageBitmap.imageResource(if (isLocalAppDarkThemeEnabled()) darkPattern else lightPattern),
        onClick = onClick
    )
    Spacer(modifier = Modifier.width(8.dp))
}
