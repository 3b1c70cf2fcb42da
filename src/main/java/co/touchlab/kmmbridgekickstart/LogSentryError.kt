package co.touchlab.kmmbridgekickstart

import io.sentry.Sentry

/**
 * Reports the message to Sentry; until Sentry is started with a DSN this does nothing.
 */
fun logSentryError(message: String) {
    Sentry.captureMessage(message)
}
