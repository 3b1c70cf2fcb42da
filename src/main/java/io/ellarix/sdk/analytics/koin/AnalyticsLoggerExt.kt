/*
 * Replaces the Koin logger with one that sends messages to an EllarixCore service, and by default
 * also passes them to the existing Koin logger.
 */
package io.ellarix.sdk.analytics.koin

import io.ellarix.sdk.EllarixCore
import org.koin.core.KoinApplication
import org.koin.core.logger.Logger

fun KoinApplication.analyticsLogger(
    defaultLogger: Logger ? = null,
    sdkInstance: EllarixCore = EllarixCore.getDefaultInstance()
) {
    koin.setupLogger(EllarixKoinLogger(defaultLogger ?: koin.logger, sdkInstance.service))
}
