/*
 * Builds each selection screen by passing a Russian title and a selector to
 * makeParametrizedSelection. The selector picks one story list out of the index's selections.
 */
package com.github.dalsanix.kriper.screens.selections

/** Every selection screen of the index, each as a (onNavigateBack, onNavigateToStoryById) composable. */
val allStories = makeParametrizedSelection("Все истории") { selections -> selections.allStories }
/**
 * The short and long screens use the most-voted list for each length, not every story of that
 * length.
 */
val shortStories = makeParametrizedSelection("Короткие") { selections -> selections.shortMostVoted }
val longStories = makeParametrizedSelection("Длинные") { selections -> selections.longMostVoted }
val newStories = makeParametrizedSelection("Новые") { selections -> selections.newStories }
val goldStories = makeParametrizedSelection("Золотые") { selections -> selections.goldStories }
/**
 * The four top screens differ only in the period list they select: week, month, year or all time.
 */
val weekTop = makeParametrizedSelection("Топ за неделю") { selections -> selections.weekTop }
val monthTop = makeParametrizedSelection("Топ за месяц") { selections -> selections.monthTop }
val yearTop = makeParametrizedSelection("Топ за год") { selections -> selections.yearTop }
val allTheTimeTop = makeParametrizedSelection("Топ за все время") { selections -> selections.allTheTimeTop }
