package io.ellarix.sdk.analytics.koin

import android.app.Application
import io.ellarix.sdk.EllarixCore
import io.ellarix.sdk.createCurrentInstance
import io.ellarix.sdk.setupAndroidAppAndConnect
import org.koin.core.KoinApplication
import org.koin.core.logger.Logger

/**
 * Setup Ellarix SDK and connection to Ellarix application
 */
fun KoinApplication.analytics(
    application: Application,
    defaultLogger: Logger? = null,
    onConfig: ((EllarixCore) -> Unit)? = null
) {
    // The Application is passed explicitly, so no androidContext() call is needed beforehand.
    EllarixCore.createCurrentInstance().setupAndroidAppAndConnect(application, onConfig = onConfig)
    // The logger is installed after connecting, using EllarixCore.defaultInstance.
    analyticsLogger(defaultLogger)
}
