/*
 * A subscriber may leave and add another subscriber while a publish is running.
 */
package com.github.dalsanix.kriper.ext

import org.junit.Assert.assertEquals
import org.junit.Test

class PubSubTest {
    @Test
    fun subscriberLeavingDuringPublishStillLetsTheNextOnesHearIt() {
        val pubSub = PubSub<Int>()
        val heard = mutableListOf<Int>()
        lateinit var first: Subscription
        first = pubSub.subscribe { first.unsubscribe(); pubSub.subscribe { heard += -it } }
        pubSub.subscribe { heard += it }
        pubSub.publish(1)
        pubSub.publish(2)
        // On publish 1 the first handler leaves and adds the negating one, which misses 1. Publish
        // 2 reaches the second handler and then the added one.
        assertEquals(listOf(1, 2, -2), heard)
    }
}
