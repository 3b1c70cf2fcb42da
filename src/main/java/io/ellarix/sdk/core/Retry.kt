/*
 * Runs block up to times attempts, printing and waiting delay ms after each failure, even the
 * last, then rethrows the last exception.
 */
package io.ellarix.sdk.core

import kotlinx.coroutines.delay

suspend fun <T> retryOnError(
    times: Int = 3,
    delay: Long = 30000L,
    tag: String,
    block: suspend () -> T
): T {
    var lastError: Exception? = null

    repeat(times) { attempt ->
        try {
            return block()
        } catch (e: Exception) {
            lastError = e
            val msg = "$tag - Attempt ${attempt + 1} failed: ${e.message}"
            println(msg)
            delay(delay)
        }
    }

    // Reached with times ≤ 0.
    throw lastError ?: IllegalStateException("Unknown error during retry")
}
