/*
 * Walks the app's screens as a user would, on the bundled sample content, through a compose rule
 * that starts MainActivity before each test. Small helpers wait for text, tap the first matching
 * node, type into the single text field and press back. Each helper ends with an idle wait, so the
 * next step sees a settled screen. A story screen is recognised by its rating line, and the story
 * drawer is opened by a long press when a control is needed. Two tests write to the app's database
 * through its ViewModel before using the screens.
 */
package com.github.dalsanix.kriper.screens

import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.lifecycle.ViewModelProvider
import com.github.dalsanix.kriper.MainActivity
import com.github.dalsanix.kriper.services.db.KriperDatabaseViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Prefix of a story's rating line; when it is present, a story screen is showing.
 */
private const val RATING = "Рейтинг: "

/**
 * The screens' jobs, reached by clicking through MainActivity on the bundled sample content. The
 * tall screen holds the whole home screen and every list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1600dp")
class ScreensTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Checks at once, without waiting.
     */
    private fun seen(matcher: SemanticsMatcher) = rule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    /**
     * The text only feeds the default matcher; passing a matcher replaces it.
     */
    private fun see(text: String, matcher: SemanticsMatcher = hasText(text)) =
        rule.waitUntil(20_000) { seen(matcher) }

    private fun gone(text: String) = rule.waitUntil(10_000) { !seen(hasText(text)) }

    /** Clicks the first node showing the text (or described so); scroll = bring it into view first. */
    private fun tap(text: String, scroll: Boolean = false, matcher: SemanticsMatcher = hasText(text)) {
        see(text, matcher)
        rule.onAllNodes(matcher).onFirst().apply { if (scroll) performScrollTo() }.performClick()
        rule.waitForIdle()
    }

    private fun tapBar(description: String) = tap(description, matcher = hasContentDescription(description))

    /**
     * Replaces the whole content of the one editable node; onNode fails if there are none or
     * several.
     */
    private fun type(text: String) {
        rule.onNode(hasSetTextAction()).performTextReplacement(text)
        rule.waitForIdle()
    }

    private fun back() {
        // The back press runs on the UI thread, where the dispatcher is driven on a device.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.waitForIdle()
    }

    private fun openStory(title: String) {
        tap("Все истории", scroll = true)
        tap(title)
        // Waiting for the rating line makes sure the story itself is up, not just the list.
        see(RATING, hasText(RATING, substring = true))
    }

    /** Clicks a control of the story's bottom drawer, opening the drawer by a long press if shut. */
    private fun storyControl(description: String) {
        val control = rule.onAllNodes(hasContentDescription(description)).onFirst()
        // A shut drawer lies below the story, where the bottom bar is.
        val bar = rule.onNode(hasContentDescription("Настройки")).fetchSemanticsNode().boundsInRoot
        // A top at or below the bar's top means the drawer is shut, so a long press on the story
        // opens it first.
        if (control.fetchSemanticsNode().boundsInRoot.top >= bar.top) {
            story().performTouchInput { longClick() }
            rule.waitForIdle()
        }
        control.performClick()
        rule.waitForIdle()
    }

    /**
     * Vertical offset of the first node with that text, used to compare order within a list.
     */
    private fun top(text: String) = rule.onAllNodes(hasText(text)).onFirst().fetchSemanticsNode().positionInRoot.y

    private fun story() = rule.onAllNodes(hasText(RATING, substring = true)).onFirst()

    @Test
    fun homeCardsOpenTheirLists() {
        // Each triple holds the home card, a title its screen shows and content it lists. The
        // random card opens a story, so the rating line serves as both title and content.
        listOf(
            Triple("Все истории", "Все истории", "Последний автобус"),
            Triple("Новые", "Новые", "Последний автобус"),
            Triple("Короткие", "Короткие", "Последний автобус"),
            Triple("Длинные", "Длинные", "Белая лошадь"),
            Triple("Золотые", "Золотые", "Зеркало в прихожей"),
            Triple("За неделю", "Топ за неделю", "Стук в окно"),
            Triple("За месяц", "Топ за месяц", "Соседка сверху"),
            Triple("За год", "Топ за год", "Зеркало в прихожей"),
            Triple("За все время", "Топ за все время", "Белая лошадь"),
            Triple("Случайная", RATING, RATING),
            Triple("Прочитанные", "Прочитанные", "Прочитанные"),
            Triple("Настройки", "Настройки поиска", "Тема"),
        ).forEach { (card, title, story) ->
            tap(card, scroll = true)
            see(title, hasText(title, substring = true))
            see(story, hasText(story, substring = true))
            back()
        }
        // The long list leaves the short stories out
        tap("Длинные", scroll = true)
        see("Белая лошадь")
        // Checked at once, now that the long list is known to be showing.
        assertEquals(false, seen(hasText("Последний автобус")))
        back()
        // Sorted by title from the bottom sheet, the list starts again at its top
        tap("Все истории", scroll = true)
        tapBar("Сортировка")
        tap("По названию, А→Я")
        // Polled until the reordered list puts the title starting with Б above the other.
        rule.waitUntil(10_000) { top("Бабушкин сервант") < top("Последний автобус") }
    }

    @Test
    fun tagGroupsTagsAndAllTags() {
        // From the groups card the route goes to the Места group and then its tag, whose count of
        // 2 matches the two stories found, and three backs return home. The all-tags screen and
        // the home tag chip then reach the same kind of list.
        tap("Группы меток", scroll = true)
        tap("Места")
        tap("#Лес (2)")
        see("Записки лесничего")
        see("Тропа без конца")
        back(); back(); back()
        tap("Все метки", scroll = true)
        tap("#Двойники (3)")
        see("Второй я")
        back(); back()
        tap("#Город", scroll = true)
        see("Последний автобус")
    }

    @Test
    fun yearsMonthsStories() {
        tap("2024", scroll = true)
        see("Февраль (1)")
        tap("Август (1)")
        see("Август, 2024г.")
        see("Голос в радиоприёмнике")
    }

    @Test
    fun searchByTitleTextAndTags() {
        tapBar("Поиск")
        type("лошадь")
        see("Белая лошадь")
        // The stem occurs in the text of Лифт на тринадцатый but not in its title, so title search
        // leaves that story out.
        type("штукатурк")
        rule.waitForIdle()
        assertEquals(false, seen(hasText("Лифт на тринадцатый")))
        // Search by the text once the preference is on; the query is kept
        tapBar("Настройки")
        tap("Искать по тексту", scroll = true)
        tapBar("Поиск")
        see("Лифт на тринадцатый")
        type("мест")
        tap("Места")
        // The tag group lists tags even when their count is 0.
        see("#Больница (0)")
        back()
        type("сны")
        tap("#Сны (3)")
        see("Второй я")
    }

    @Test
    fun hideReadStoriesLeavesThemOutOfTheLists() {
        val database = ViewModelProvider(rule.activity)[KriperDatabaseViewModel::class.java].database
        // 1214 is the sample story Последний автобус, as the checks below show. It is marked read
        // before the preference is switched on.
        runBlocking { database.historyDAO().markRead("1214") }
        tapBar("Настройки")
        tap("Скрыть прочитанное")
        tapBar("Главная")
        tap("Все истории", scroll = true)
        see("Колодец")
        assertEquals(false, seen(hasText("Последний автобус")))
        back()
        tap("Прочитанные", scroll = true)
        see("Последний автобус")
    }

    @Test
    fun historyAndFavourites() {
        openStory("Последний автобус")
        // A double tap on the story adds it to favourites; the two backs return through the list
        // to home.
        story().performTouchInput { doubleClick() }
        rule.waitForIdle()
        back(); back()
        tap("Хронология", scroll = true)
        see("Последний автобус")
        back()
        tap("Избранное", scroll = true)
        tap("Последний автобус")
        see(RATING, hasText(RATING, substring = true))
    }

    @Test
    fun bookmarksAddListOpenDelete() {
        openStory("Последний автобус")
        listOf("Первая", "Вторая").forEach { name ->
            storyControl("Добавить в закладки")
            type(name)
            tapBar("Сохранить")
            see(RATING, hasText(RATING, substring = true))
        }
        storyControl("Открыть список закладок для этой истории")
        see("Свайп влево - удалить закладку")
        see("Вторая")
        rule.onAllNodes(hasText("Первая")).onFirst().performTouchInput { swipeLeft() }
        gone("Первая")
        // Three backs: from the bookmark list, the story and the story list.
        back(); back(); back()
        tap("Закладки", scroll = true)
        tap("Вторая")
        see(RATING, hasText(RATING, substring = true))
        back()
        // Back on the bookmarks screen, clearing all removes the one that is left.
        tapBar("Удалить все")
        gone("Вторая")
    }

    @Test
    fun settingsAboutAndAIPowers() {
        tapBar("Настройки")
        listOf("Тема", "Список историй", "Настройки поиска", "Авторы", "Версия 1.7.1 (8), release").forEach { see(it) }
        tap("Написать разработчикам", scroll = true)
        // The shadow records the intent the tap started instead of starting it.
        val email = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto", email.data?.scheme)
        tap("Юридическое предупреждение", scroll = true)
        see("О приложении")
        back()
        tap("Использование AI", scroll = true)
        see("YandexGPT", hasText("YandexGPT", substring = true))
    }
}
