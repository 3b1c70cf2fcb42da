/*
 * Logs an uncaught exception, saves the thread name and full stack trace through the service, then
 * passes the exception to the earlier handler.
 */
package io.ellarix.sdk.android.analytics

import io.ellarix.sdk.core.EllarixService
import io.ellarix.sdk.logger.InternalLogger

internal class CrashReporter(
    private val existing: Thread.UncaughtExceptionHandler? = null,
    private val service: EllarixService,
    private val logger: InternalLogger
) : Thread.UncaughtExceptionHandler {
    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        logger.e("Unhandled exception: ${throwable.message}", throwable)
        service.saveOnError(thread.name, throwable.stackTraceToString())

        // The earlier handler runs only after the report is saved; with none given, handling ends
        // here.
        existing?.uncaughtException(thread, throwable)
    }
}
