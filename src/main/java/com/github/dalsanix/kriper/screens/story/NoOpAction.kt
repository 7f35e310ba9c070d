/*
 * A shared no-argument action that does nothing when invoked.
 */
package com.github.dalsanix.kriper.screens.story

internal object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
