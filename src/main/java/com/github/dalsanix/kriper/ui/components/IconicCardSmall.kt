/*
 * Draws a fixed-size card whose whole surface is a repeating tile of the given bitmap, with an
 * optional icon stacked above a bold, centered caption; a click anywhere on the card runs onClick.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageShader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * A small clickable card: the picture tiled as background, an optional icon and the caption.
 */
@Composable
fun IconicCardSmall(
    caption: String,
    imageVector: ImageVector? = null,
    picture: ImageBitmap,
    onClick: () -> Unit
) {
    // Remembered per picture, so the shader is rebuilt only when a different bitmap is passed, not
    // on every recomposition.
    val brush = remember(picture) {
        ShaderBrush(ImageShader(picture, TileMode.Repeated, TileMode.Repeated))
    }
    // The card is fixed at 128 by 96 dp, so a long caption wraps inside that space instead of
    // growing the card.
    Card(
        modifier = Modifier
            .size(width = 128.dp, height = 96.dp)
            .clickable(onClick = onClick)
    ) {
        // The background is drawn before the padding, so the tile fills the card edge to edge
        // while the icon and caption sit 8 dp in.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(brush)
                .padding(8.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (imageVector != null) {
                // The icon has no content description, so accessibility services read only the
                // caption.
                Icon(imageVector = imageVector, contentDescription = null)
            }
            Text(text = caption, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        }
    }
}
