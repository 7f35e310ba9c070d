/*
 * Checks which Russian noun form Int.getPluralNoun picks. The first form is for numbers ending in
 * 1 but not 11, the second for endings 2 to 4 but not 12 to 14, and the third for the rest, so 111
 * and 112 both take the third.
 */
package com.github.dalsanix.kriper.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class PluralizeTest {
    private fun noun(n: Int) = n.getPluralNoun("картинка", "картинки", "картинок")

    @Test
    fun firstFormEndsInOneButNotEleven() {
        listOf(1, 21, 101).forEach { assertEquals("картинка", noun(it)) }
    }

    @Test
    fun secondFormEndsInTwoToFourButNotTwelveToFourteen() {
        listOf(2, 3, 4, 22, 34, 104).forEach { assertEquals("картинки", noun(it)) }
    }

    @Test
    fun thirdFormForTheRest() {
        listOf(0, 5, 11, 12, 14, 20, 25, 111, 112).forEach { assertEquals("картинок", noun(it)) }
    }
}
