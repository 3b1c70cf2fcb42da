/*
 * Sends log lines to AppLogger with a fixed prefix and a tag, which defaults to the caller's class
 * and line. Debug and info lines are written only when isDebug() is true, but errors are always
 * logged.
 */
package com.alvatix.utils.sdk.logger

import co.touchlab.kmmbridgekickstart.logger.AppLogger
import com.alvatix.utils.isDebug

private const val PRETTY_LOGGER_TAG = ("[PrettyLogger]")

fun logDebugPretty(message: String, tag: String? = null) {
    if (isDebug()) {
        AppLogger.d("$PRETTY_LOGGER_TAG ${tag ?: getCallerClassName()} - $message")
    }
}

fun logInfoPretty(message: String, tag: String? = null) {
    if (isDebug()) {
        AppLogger.i("$PRETTY_LOGGER_TAG ${tag ?: getCallerClassName()} - $message")
    }
}

fun logErrorPretty(message: String, error: Exception? = null, tag: String? = null) {
    AppLogger.e(
        "$PRETTY_LOGGER_TAG ${tag ?: getCallerClassName()} - $message",
        error ?: Exception(message)
    )
}
