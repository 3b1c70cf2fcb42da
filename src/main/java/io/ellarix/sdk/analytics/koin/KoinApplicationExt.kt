/*
 * Koin setup entry point: creates the current EllarixCore instance, connects it using the
 * Application taken from Koin, then installs the Ellarix Koin logger.
 */
package io.ellarix.sdk.analytics.koin

import io.ellarix.sdk.EllarixCore
import io.ellarix.sdk.createCurrentInstance
import io.ellarix.sdk.setupAndConnect
import org.koin.core.KoinApplication
import org.koin.core.logger.Logger

/**
 * Setup Ellarix SDK and connection to Ellarix application
 */
fun KoinApplication.analytics(
    defaultLogger: Logger? = null,
    onConfig: ((EllarixCore) -> Unit)? = null
) {
    EllarixCore.createCurrentInstance().setupAndConnect(this, onConfig)
    analyticsLogger(defaultLogger)
}
