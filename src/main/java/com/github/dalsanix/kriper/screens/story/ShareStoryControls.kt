/*
 * Draws the story screen's share row once the index is ready: a bold heading and a share button.
 * Pressing the button builds a plain-text send intent with the story's title as subject and its
 * web page URL as text. The intent is opened through a chooser whose title is also the story's
 * title.
 */
package com.github.dalsanix.kriper.screens.story

import android.content.Intent
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.domain.webpageUrl
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness

/**
 * Shares the link to the story's page through the system chooser.
 */
@Composable
internal fun ShareStoryControls(storyId: String) {
    // Read during composition because the click lambda cannot read composition locals.
    val context = LocalContext.current
    // A story missing from the index returns early, so the whole row is left out.
    IndexServiceReadiness { indexService ->
        val pageMeta = indexService.content.getPageMetaByStoryId(storyId)
            ?: return@IndexServiceReadiness
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets the heading fill the row, so the button sits at the end.
            Text(text = "Поделиться", modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
            // Wrapping the intent in createChooser shows the picker every time, instead of letting
            // a default app take the share.
            IconButton(onClick = {
                val intent = Intent(Intent.ACTION_SEND)
                    .setType("text/plain")
                    .putExtra(Intent.EXTRA_SUBJECT, pageMeta.title)
                    .putExtra(Intent.EXTRA_TEXT, pageMeta.webpageUrl)
                context.startActivity(Intent.createChooser(intent, pageMeta.title))
            }) { ShareStoryIcon() }
        }
    }
}
