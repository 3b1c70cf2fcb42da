/*
 * Implements Logger on top of Napier and turns null messages into empty strings. Errors are also
 * sent through logSentryError outside debug builds.
 */
package co.touchlab.kmmbridgekickstart.logger

import co.touchlab.kmmbridgekickstart.isDebug
import co.touchlab.kmmbridgekickstart.logSentryError

import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier

class NapierLogger : Logger {
    override fun initialize() {
        // Registers the debug antilog. Messages logged before this call have no antilog from here
        // to print them.
        Napier.base(DebugAntilog())
    }

    override fun e(message: String?, e: Exception) {
        Napier.e(message = message ?: "", throwable = e)
        // The template prints a null message as the text "null" followed by the exception.
        if (!isDebug()) logSentryError("$message $e")
    }

    override fun d(message: String?) {
        Napier.d(message ?: "")
    }

    override fun i(message: String?) {
        Napier.i(message ?: "")
    }
}
