package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.selections.StoriesByYearAndMonth

@Composable
fun YearAndMonthContent(navigation: Navigation, yearString: String, monthString: String) {
    // Both toInt() calls throw NumberFormatException on non-numeric route strings; the month
    // comes as MonthSelectedHandler writes it, e.g. "3".
    StoriesByYearAndMonth(
        yearString.toInt(),
        monthString.toInt(),
        YearAndMonthBackHandler(navigation),
        StoryOpenHandler(navigation)
    )
}
