/*
 * Hands out order ids 1, 2, 3 through an atomic counter.
 */
package io.ellarix.sdk.core

import java.util.concurrent.atomic.AtomicLong

class OrderIdManager {

    private val orderId = AtomicLong(0L)

    fun getNewOrderId(): Long = orderId.addAndGet(1L)
}
