/*
 * Keeps callbacks in insertion order and calls each on publish; subscribe returns a handle that
 * removes that callback.
 */
package com.github.dalsanix.kriper.ext

class PubSub<T> : Publisher<T>, Subscriber<T> {
    private val subscribers = LinkedHashSet<(T) -> Unit>()

    override fun subscribe(fn: (T) -> Unit): Subscription {
        subscribers.add(fn)
        return object : Subscription {
            override fun unsubscribe() {
                subscribers.remove(fn)
            }
        }
    }

    override fun publish(value: T) {
        // Loops over a copy so callbacks can subscribe or unsubscribe during publish without
        // breaking the iteration.
        for (subscriber in subscribers.toList()) {
            subscriber(value)
        }
    }
}
