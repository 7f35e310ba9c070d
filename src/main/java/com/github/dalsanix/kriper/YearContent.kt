package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.months.Months

@Composable
fun YearContent(navigation: Navigation, yearString: String) {
    navigation.run {
        // toInt() throws NumberFormatException unless the year route string is a decimal integer;
        // the raw string goes on to month navigation.
        Months(
            yearString.toInt(),
            MonthSelectedHandler(navigation, yearString),
            YearBackHandler(navigation)
        )
    }
}
