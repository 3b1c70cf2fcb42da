package io.ellarix.sdk.multiplatform

import java.time.Instant
import java.util.UUID

/**
 * Platform values the events carry: ids, thread, stack, time.
 */
object KMPTools {
    fun getUUID(): String = UUID.randomUUID().toString()

    fun getThreadName(): String = Thread.currentThread().name

    fun getThreadStackTrace(): String = Thread.currentThread().stackTrace.joinToString("\n")

    /**
     * ISO-8601 UTC date, e.g. 2024-01-31T10:15:30.123Z.
     */
    fun getInstantDate(): String = Instant.now().toString()

    fun getTimeInMs(): Long = System.currentTimeMillis()
}
