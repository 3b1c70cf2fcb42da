package io.ellarix.sdk.logger

import io.ellarix.sdk.config.InternalConfig

/**
 * The SDK's logger: debug lines only when useDebugLogs is set; the Logger is resolved on first use, so a
 * platform logger loaded later wins.
 */
class InternalLogger(_logger: Lazy<Logger>, private val config: InternalConfig) : Logger {
    private val logger by _logger

    override fun d(msg: String) {
        if (config.useDebugLogs) logger.d(msg)
    }

    override fun i(msg: String) = logger.i(msg)

    override fun w(msg: String) = logger.w(msg)

    override fun e(msg: String, exception: Throwable?) = logger.e(msg, exception)
}
