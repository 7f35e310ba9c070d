/*
 * Draws a fixed-height bar with a bold label on the left and three icon buttons on the right, each
 * of which calls one of the three lambdas passed in. It keeps no state of its own, so the caller
 * must hold the font size, change it in those callbacks and recompose.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun FontSizeSelection(
    onResetFontSizePress: () -> Unit,
    onIncreaseFontSizePress: () -> Unit,
    onDecreaseFontSizePress: () -> Unit
) {
    // The bar is 64dp tall with 16dp padding on the left and right, and the Row inside fills that
    // whole space.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .padding(
                horizontal = 16.dp
            )
    ) {
        // The Row is the only child, so weight(1f) gives it the Column's full height, and
        // CenterVertically lines up the label and buttons on the same midline.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f makes the label take all the width the button group leaves, which pushes
            // the buttons to the right edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
                verticalArrangement = Arrangement.Center
            ) {
                // The label's text is built from a char array of Unicode escapes.
                Text(
                    text = String(
                        charArrayOf(
                            '\u041c',
                            '\u0430',
                            '\u0441',
                            '\u0448',
                            '\u0442',
                            '\u0430',
                            '\u0431',
                            ' ',
                            '\u0442',
                            '\u0435',
                            '\u043a',
                            '\u0441',
                            '\u0442',
                            '\u0430'
                        )
                    ),
                    fontWeight = FontWeight.Bold
                )
            }
            // The button group takes only the width it needs; the order from left to right is
            // decrease, reset, increase.
            Column {
                Row {
                    IconButton(
                        onClick = onDecreaseFontSizePress,
                    ) {
                        DecreaseFontSizeIcon()
                    }
                    IconButton(
                        onClick = onResetFontSizePress,
                    ) {
                        ResetFontSizeIcon()
                    }
                    IconButton(
                        onClick = onIncreaseFontSizePress,
                    ) {
                        IncreaseFontSizeIcon()
                    }

                }
            }
        }
    }
}
