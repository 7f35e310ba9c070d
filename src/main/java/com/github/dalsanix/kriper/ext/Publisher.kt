/*
 * Sending side of the publish–subscribe pair, which PubSub implements.
 */
package com.github.dalsanix.kriper.ext

interface Publisher<T> {
    fun publish(value: T)
}
