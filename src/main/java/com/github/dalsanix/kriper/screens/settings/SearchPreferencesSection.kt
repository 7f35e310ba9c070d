/*
 * Shows the search settings block: a title and a checkbox bound to the fullTextSearch search
 * preference.
 */
package com.github.dalsanix.kriper.screens.settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.services.preferences.rememberPreferences
import com.github.dalsanix.kriper.ui.components.SelectableRowCheckbox

@Composable
fun SearchPreferencesSection() {
    // The collected state destructures into the current value and a setter, like the one in the
    // hide-read section.
    val (fullTextSearch, setFullTextSearch) = rememberPreferences()
        .searchPreferences
        .fullTextSearch
        .collectPreferFullTextSearchAsState()

    SectionTitle("Настройки поиска")

    SelectableRowCheckbox(
        checked = fullTextSearch,
        onClick = { setFullTextSearch(!fullTextSearch) }
    ) {
        Text("Искать по тексту")
    }
}
