/*
 * Draws a four-tab bottom bar that both reflects and drives navigation. Each item asks its route
 * on the Navigation object whether it is current, to decide highlighting. It passes that route's
 * navigate method as the click handler, so tapping a tab navigates without any state kept here.
 * The order of the items fixes the left-to-right order of the tabs.
 */
package com.github.dalsanix.kriper.ui.widgets

import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Settings
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.github.dalsanix.kriper.navigation.Navigation

@Composable
fun KriperBottomNavigation(
    navigation: Navigation
) {
    BottomNavigation (elevation = 1.dp) {
        // The icon's text is only its content description, for accessibility; no label is passed,
        // so no text shows under the icon.
        BottomNavigationItem(
            selected = navigation.homeRoute.isCurrent(),
            onClick = navigation.homeRoute::navigate,
            icon = { Icon(Icons.Filled.Home, "Главная") }
        )
        BottomNavigationItem(
            selected = navigation.searchRoute.isCurrent(),
            onClick = navigation.searchRoute::navigate,
            icon = { Icon(Icons.Filled.Search, "Поиск") }
        )
        BottomNavigationItem(
            selected = navigation.historyRoute.isCurrent(),
            onClick = navigation.historyRoute::navigate,
            icon = { Icon(Icons.Filled.History, "Хронология") }
        )
        BottomNavigationItem(
            selected = navigation.settingsRoute.isCurrent(),
            onClick = navigation.settingsRoute::navigate,
            icon = { Icon(Icons.Filled.Settings, "Настройки") }
        )
    }
}
