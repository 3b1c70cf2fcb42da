/*
 * Starts the global Koin container. The caller's declaration runs first, then the core modules
 * built from the given properties are loaded. A second call fails because Koin is already started.
 */
package co.touchlab.kmmbridgekickstart

import co.touchlab.kmmbridgekickstart.logger.AppLogger
import org.koin.core.context.startKoin
import org.koin.dsl.KoinAppDeclaration

fun initKoin(properties: ProjectPropertiesEnvironment, appDeclaration: KoinAppDeclaration = {}) {
    AppLogger.d("initKoin")
    startKoin {
        appDeclaration()
        modules(coreModules(properties))
    }
}
