/*
 * Builds a Koin module that binds Logger and LocalDataProvider to Android singletons.
 */
package io.ellarix.sdk.android.di

import io.ellarix.sdk.android.logger.AndroidLogger
import io.ellarix.sdk.android.storage.SharedPrefsDataProvider
import io.ellarix.sdk.logger.Logger
import io.ellarix.sdk.storage.LocalDataProvider

import org.koin.core.module.Module
import org.koin.dsl.module

fun androidModule(): Module = module {
    single<Logger> { AndroidLogger() }
    single<LocalDataProvider> {
        // The context is fetched from Koin on first access, not when the provider is built.
        SharedPrefsDataProvider(
            _context = lazy { get() }
        )
    }
}
