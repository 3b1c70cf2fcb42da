/*
 * Registers the Android settings and driver factories as singletons, which cacheModule resolves.
 */
package com.mivilin.cache

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val innerCacheModule: Module = module {
    singleOf(::SettingsFactory)
    singleOf(::DriverFactory)
}
