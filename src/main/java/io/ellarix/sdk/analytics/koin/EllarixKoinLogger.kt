/*
 * Koin logger that reports each displayed message to an Ellarix service as a Koin event, tagged
 * with the current thread name and a mapped event level, and then optionally forwards it to a
 * delegate logger.
 */
package io.ellarix.sdk.analytics.koin

import io.ellarix.data.event.EventLevel
import io.ellarix.sdk.core.EllarixService
import io.ellarix.sdk.multiplatform.KMPTools
import org.koin.core.logger.Level
import org.koin.core.logger.Logger

class EllarixKoinLogger(
    private val delegateLogger: Logger? = null,
    private val service: EllarixService
) : Logger(Level.DEBUG) {

    override fun display(level: Level, msg: String) {
        val threadName = KMPTools.getThreadName()
        service.sendKoinEvent(level.toEventLevel(), msg, threadName)
        if (delegateLogger != null) {
            // Only the delegate's output is filtered by its own level; the service receives every
            // message.
            if (level >= delegateLogger.level) {
                delegateLogger.display(level, msg)
            }
        }
    }

    private fun Level.toEventLevel() = when(this) {
        Level.DEBUG -> EventLevel.DEBUG
        Level.INFO -> EventLevel.INFO
        Level.WARNING -> EventLevel.WARN
        Level.ERROR -> EventLevel.ERROR
        else -> EventLevel.NONE
    }
}
