/*
 * Tests parseMarkdown, which splits markdown into annotated text blocks. The tests check paragraph
 * joining, inline bold and italic, headings, quotes, and link annotations by reading back the
 * span, paragraph and link ranges of each block.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MarkdownTextTest {
    /**
     * Returns the span styles whose range covers exactly the given text, so nested or longer spans
     * are not counted.
     */
    private fun AnnotatedString.styled(part: String) = spanStyles.filter { text.substring(it.start, it.end) == part }.map { it.item }

    @Test
    fun paragraphs() {
        // A single newline joins lines with a space. Any run of blank lines starts a new block, so
        // three newlines still give just two blocks.
        val blocks = parseMarkdown("one\ntwo\n\n\nthree", false)
        assertEquals(listOf("one two", "three"), blocks.map { it.text })
    }

    @Test
    fun boldAndEmphasis() {
        // ** gives bold, and both * and _ give italic. The markers are removed from the text.
        val block = parseMarkdown("a **b** *c* _d_", false).single()
        assertEquals("a b c d", block.text)
        assertEquals(FontWeight.Bold, block.styled("b").single().fontWeight)
        assertEquals(FontStyle.Italic, block.styled("c").single().fontStyle)
        assertEquals(FontStyle.Italic, block.styled("d").single().fontStyle)
    }

    @Test
    fun heading() {
        // A heading becomes its own block even without a blank line after it.
        val block = parseMarkdown("# Title\ntext", false)
        assertEquals(listOf("Title", "text"), block.map { it.text })
        val style = block[0].styled("Title").single()
        assertEquals(FontWeight.Bold, style.fontWeight)
        // This only checks that the heading got an explicit, positive font size.
        assertTrue(style.fontSize.value > 1f)
    }

    @Test
    fun quoteHoldingAHeading() {
        val block = parseMarkdown("># Blocked", false).single()
        assertEquals("Blocked", block.text)
        assertTrue(block.styled("Blocked").any { it.fontStyle == FontStyle.Italic })
        assertTrue(block.styled("Blocked").any { it.fontWeight == FontWeight.Bold })
        // The quote is shown as a single paragraph style with a positive first-line indent.
        assertTrue(block.paragraphStyles.single().item.textIndent!!.firstLine.value > 0f)
    }

    @Test
    fun links() {
        // With true, the link carries only its URL and no styles. With false, it is underlined.
        val plain = parseMarkdown("see [site](https://kriper.net)", true).single()
        assertEquals("see site", plain.text)
        val link = plain.getLinkAnnotations(0, plain.length).single()
        assertEquals("site", plain.text.substring(link.start, link.end))
        assertEquals("https://kriper.net", (link.item as LinkAnnotation.Url).url)
        assertNull(link.item.styles)
        val decorated = parseMarkdown("[site](https://kriper.net)", false).single()
        val styles = decorated.getLinkAnnotations(0, decorated.length).single().item.styles
        assertEquals(TextDecoration.Underline, styles?.style?.textDecoration)
    }
}
