/*
 * Draws a home-screen section with a bold heading above a horizontally scrolling row of four small
 * cards. Each card is handed a period label, an icon, a background bitmap and one of the four
 * navigation callbacks the caller supplies, so the callbacks are only passed through, never
 * invoked here. The bitmap is chosen from a dark or a light resource by the current theme flag.
 */
package com.github.dalsanix.kriper.screens.home

import androidx.compose.foundation.horizontalScroll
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
import androidx.compose.material.icons.filled.AllInclusive
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material.icons.filled.CalendarToday
import androidx.compose.material.icons.filled.DateRange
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
 * Each callback goes only to the card with the matching label, so passing them in the wrong order
 * mislabels the destinations.
 */
@Composable
fun TopBlock(
    onNavigateToWeekTop: () -> Unit,
    onNavigateToMonthTop: () -> Unit,
    onNavigateToYearTop: () -> Unit,
    onNavigateToAllTheTimeTop: () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // With the row's 8dp padding, this spacer puts the heading 24dp from the left edge,
            // whereas the cards start only 8dp in.
            Spacer(modifier = Modifier.width(16.dp))
            Text("ТОП", fontWeight = FontWeight.Bold)
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The horizontal scroll lets the four cards exceed the screen width, and the remembered
        // state keeps the scroll offset across recompositions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState()),
            verticalAlignment = Alignment.Top
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            // The theme check runs again for every card, but all four cards resolve it to the same
            // drawable.
            IconicCardSmall("За неделю", Icons.Filled.DateRange, ImageBitmap.imageResource(if (isLocalAppDarkThemeEnabled()) { R.drawable.pattern_top_dark } else { R.drawable.pattern_top_light }), onNavigateToWeekTop)
            Spacer(modifier = Modifier.width(8.dp))
            IconicCardSmall("За месяц", Icons.Filled.CalendarMonth, ImageBitmap.imageResource(if (isLocalAppDarkThemeEnabled()) { R.drawable.pattern_top_dark } else { R.drawable.pattern_top_light }), onNavigateToMonthTop)
            Spacer(modifier = Modifier.width(8.dp))
            IconicCardSmall("За год", Icons.Filled.CalendarToday, ImageBitmap.imageResource(if (isLocalAppDarkThemeEnabled()) { R.drawable.pattern_top_dark } else { R.drawable.pattern_top_light }), onNavigateToYearTop)
            Spacer(modifier = Modifier.width(8.dp))
            IconicCardSmall("За все время", Icons.Filled.AllInclusive, ImageBitmap.imageResource(if (isLocalAppDarkThemeEnabled()) { R.drawable.pattern_top_dark } else { R.drawable.pattern_top_light }), onNavigateToAllTheTimeTop)
            // This trailing spacer keeps the last card 8dp from the end of the scrolled content.
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}
