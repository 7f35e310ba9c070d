/*
 * Receiving side: registers a callback and returns a Subscription to cancel it.
 */
package com.github.dalsanix.kriper.ext

interface Subscriber<T> {
    fun subscribe(fn: (T) -> Unit): Subscription
}
