/*
 * Handle returned by subscribe; unsubscribe removes that registered callback.
 */
package com.github.dalsanix.kriper.ext

interface Subscription {
    fun unsubscribe()
}
