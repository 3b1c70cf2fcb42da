/*
 * Connects an EllarixCore through the Android Application registered in a Koin application's root
 * scope, and throws IllegalStateException when none has been registered.
 */
package io.ellarix.sdk

import android.app.Application
import org.koin.core.KoinApplication

fun EllarixCore.setupAndConnect(koinApplication: KoinApplication, onConfig: ((EllarixCore) -> Unit)? = null) {
    val application = koinApplication.koin.scopeRegistry.rootScope.getOrNull<Application>()
        ?: throw IllegalStateException("Can't find 'Application' in your Koin application. Please use analytics() after androidContext().")
    setupAndroidAppAndConnect(application, onConfig = onConfig)
}
