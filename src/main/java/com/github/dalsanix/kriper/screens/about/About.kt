/*
 * Shows a static about screen: a page container with a back button and a title wraps a scrollable
 * column holding one fixed block of disclaimer text. The back button is the only action, and it
 * calls the lambda the caller passes in. Beyond its scroll position, the screen keeps no state of
 * its own.
 */
package com.github.dalsanix.kriper.screens.about

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.github.dalsanix.kriper.ui.components.PageTitle

/**
 * Russian disclaimer text, rendered as-is by a single Text, so any edit here changes the visible
 * wording directly.
 */
const val ABOUT_TEXT =
    "Kriper - приложение с открытым исходным кодом для чтения историй с сайта https://kriper.net. Авторство всех историй, имеющихся в данном приложении принадлежит только их создателям. Все совпадения с реальными личностями, местами, верованиями и исповеданиями случайны. Ни вебсайт https://kriper.net, ни данное приложение не несет ответственности за возможный ущерб, нанесенный любым образом, будь то материальный или моральный. Приложение не отображает иного контента, кроме того который есть в публичном доступе на сайте https://kriper.net."

/**
 * Navigation is left to the caller: each back-button tap invokes onNavigateBack.
 */
@Composable
fun About(
    onNavigateBack: () -> Unit
) = PageContainer(
    navigationIcon = {
        IconButton(onClick = onNavigateBack) {
            // The second argument is the content description read by screen readers, not visible
            // text.
            Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад")
        }
    },
    title = { PageTitle("О приложении") }
) {
    // Padding comes before verticalScroll, so the 16dp side margins stay fixed while the content
    // scrolls between them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both spacers sit inside the scrolled column, so the 16dp top and bottom gaps move with
        // the text instead of staying pinned.
        Spacer(Modifier.fillMaxWidth().height(16.dp))
        Text(ABOUT_TEXT)
        Spacer(Modifier.fillMaxWidth().height(16.dp))
    }
}
