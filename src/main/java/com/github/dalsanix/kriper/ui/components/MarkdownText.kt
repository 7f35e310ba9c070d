/*
 * Renders a small markdown subset as a column of Text blocks. parseMarkdown splits the source into
 * paragraph, heading and quote blocks; markdownBlock styles each block; appendInline walks the
 * text recursively for bold, italic and link spans. Parsing is remembered per source and link
 * setting, so a new font size or alignment reuses the parsed blocks.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * The same indent serves as the first-line and the rest-line indent, and in sp it scales with the
 * font scale.
 */
private val QUOTE_INDENT = 16.sp

/**
 * Renders markdown, one Text per block. Links open through LocalUriHandler (the default of
 * LinkAnnotation.Url).
 */
@Composable
fun MarkdownText(
    startingMarkdown: String,
    fontSize: TextUnit,
    textAlign: TextAlign,
    fontFamily: FontFamily,
    noLinkDecoration: Boolean
) {
    val blocks = remember(startingMarkdown, noLinkDecoration) { parseMarkdown(startingMarkdown, noLinkDecoration) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        blocks.forEach { block ->
            Text(
                text = block,
                modifier = Modifier.fillMaxWidth(),
                fontSize = fontSize,
                textAlign = textAlign,
                fontFamily = fontFamily
            )
        }
    }
}

/**
 * Splits markdown into blocks: paragraphs (separated by blank lines, their lines joined by a
 * space), "#" headings (bold, bigger the fewer the hashes) and ">" quotes (italic, indented). Inside
 * a block: **bold**, *emphasis*, _emphasis_ and [links](url).
 */
fun parseMarkdown(markdown: String, noLinkDecoration: Boolean): List<AnnotatedString> {
    val blocks = mutableListOf<AnnotatedString>()
    val lines = mutableListOf<String>()
    var quote = false
    // Several blank lines in a row add no empty block, since flush does nothing when no lines are
    // pending.
    fun flush() {
        if (lines.isNotEmpty()) {
            blocks += markdownBlock(lines.joinToString(" "), quote, noLinkDecoration)
            lines.clear()
        }
    }
    markdown.lines().forEach { rawLine ->
        val line = rawLine.trim()
        val isQuote = line.startsWith(">")
        val text = if (isQuote) line.removePrefix(">").trim() else line
        // A blank line, a switch between quote and plain text, or a heading ends the pending
        // paragraph. Example: lines "a", "b", "", "# T" give the blocks "a b" and the heading "T".
        if (text.isEmpty() || isQuote != quote || text.startsWith("#")) {
            flush()
        }
        quote = isQuote
        // A heading is always its own block; inside a quote, such as "> # T", it also keeps the
        // quote styling.
        if (text.startsWith("#")) {
            blocks += markdownBlock(text, quote, noLinkDecoration)
        } else if (text.isNotEmpty()) {
            lines += text
        }
    }
    // Emits the last paragraph, which no blank line closed.
    flush()
    return blocks
}

private fun markdownBlock(text: String, quote: Boolean, noLinkDecoration: Boolean) = buildAnnotatedString {
    // Counts the leading hashes. The size is 1 + 0.5/level em, so "#" gives 1.5em and "##" gives
    // 1.25em; a line of hashes alone yields an empty block.
    val level = text.takeWhile { it == '#' }.length
    if (quote) {
        // These styles are never popped, so they run to the end of the block.
        pushStyle(ParagraphStyle(textIndent = TextIndent(QUOTE_INDENT, QUOTE_INDENT)))
        pushStyle(SpanStyle(fontStyle = FontStyle.Italic))
    }
    if (level > 0) {
        pushStyle(SpanStyle(fontWeight = FontWeight.Bold, fontSize = (1 + 0.5f / level).em))
    }
    appendInline(text.drop(level).trim(), noLinkDecoration)
}

private fun AnnotatedString.Builder.appendInline(text: String, noLinkDecoration: Boolean) {
    var i = 0
    while (i < text.length) {
        // Bold needs a closing "**" with at least one character between the markers, so "****" or
        // an unclosed "**" is appended as plain text, one character at a time.
        if (text.startsWith("**", i)) {
            val end = text.indexOf("**", i + 2)
            if (end > i + 2) {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    appendInline(text.substring(i + 2, end), noLinkDecoration)
                }
                i = end + 2
                continue
            }
        } else if (text[i] == '*' || text[i] == '_') {
            // The same character must close the span, so "*a_" stays plain. Example: "a_b_c"
            // renders a, then an italic b, then c.
            val end = text.indexOf(text[i], i + 1)
            if (end > i + 1) {
                withStyle(SpanStyle(fontStyle = FontStyle.Italic)) {
                    appendInline(text.substring(i + 1, end), noLinkDecoration)
                }
                i = end + 1
                continue
            }
        } else if (text[i] == '[') {
            // A link needs "](" after the "[" and then a ")"; otherwise the "[" is plain text.
            // Example: "[a](b)" links the label a to b.
            val labelEnd = text.indexOf("](", i + 1)
            val urlEnd = if (labelEnd < 0) -1 else text.indexOf(')', labelEnd + 2)
            if (urlEnd > 0) {
                val styles = if (noLinkDecoration) {
                    null
                } else {
                    TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline))
                }
                // The URL is trimmed, and the label is parsed again, so it may carry bold or
                // italic. With noLinkDecoration the link gets no style of its own.
                withLink(LinkAnnotation.Url(text.substring(labelEnd + 2, urlEnd).trim(), styles)) {
                    appendInline(text.substring(i + 1, labelEnd), noLinkDecoration)
                }
                i = urlEnd + 1
                continue
            }
        }
        // Any character that doesn't open a complete span is copied as it is.
        append(text[i])
        i++
    }
}
