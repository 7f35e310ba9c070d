/*
 * Keeps one persisted pick from a fixed list as Compose state. The stored id is read once, when
 * the object is built, and every write through collectAsState updates that state and stores the
 * new id.
 */
package com.github.dalsanix.kriper.services.preferences

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * One of several choices, stored under its id; a missing or unknown id gives the first choice.
 * Every reader shares one state, so a new choice shows everywhere at once.
 */
open class PreferencesChoice<T>(
    private val preferencesValue: PreferencesStringValue,
    choices: List<T>,
    private val id: (T) -> String,
) {
    /**
     * Choices sharing an id collapse into the last one.
     */
    val choices: Map<String, T> = choices.associateBy(id)

    /**
     * Needs at least one choice, because first() throws on an empty list.
     */
    private val state = mutableStateOf(this.choices[preferencesValue.read("")] ?: choices.first())

    fun collectAsState(): MutableState<T> = object : MutableState<T> {
        override var value: T
            get() = state.value
            set(value) {
                state.value = value
                preferencesValue.write(id(value))
            }

        override fun component1(): T = value

        override fun component2(): (T) -> Unit = { value = it }
    }
}
