/*
 * Supplies the environment strings and the log level mapping that Adjust.init passes to the SDK
 * config.
 */
package co.touchlab.kmmbridgekickstart

import com.adjust.sdk.LogLevel

val productionEnvironment = "production"
val sandboxEnvironment = "sandbox"

/**
 * Maps each level to the SDK LogLevel of the same name. The when is exhaustive, so adding an enum
 * value forces a new branch here.
 */
fun AdjustLogLevel.toAdjustLogLevel(): LogLevel = when (this) {
    AdjustLogLevel.VERBOSE -> LogLevel.VERBOSE
    AdjustLogLevel.DEBUG -> LogLevel.DEBUG
    AdjustLogLevel.INFO -> LogLevel.INFO
    AdjustLogLevel.WARN -> LogLevel.WARN
    AdjustLogLevel.ERROR -> LogLevel.ERROR
    AdjustLogLevel.ASSERT -> LogLevel.ASSERT
    AdjustLogLevel.SUPPRESS -> LogLevel.SUPPRESS
}
