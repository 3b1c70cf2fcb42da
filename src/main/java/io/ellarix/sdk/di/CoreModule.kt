/*
 * Builds the Koin module that registers the SDK's core components as singletons and wires the HTTP
 * client, scheduler, logger, storage, event factory and service through constructor injection.
 * Several dependencies are passed as lazy lookups, so the container resolves them only on first
 * use, not while the owning singleton is being built.
 */
package io.ellarix.sdk.di

import io.ellarix.sdk.config.InternalConfig
import io.ellarix.sdk.core.CoreScheduler
import io.ellarix.sdk.core.EllarixService
import io.ellarix.sdk.core.LocalDataManager
import io.ellarix.sdk.core.OrderIdManager
import io.ellarix.sdk.core.RawEventFactory
import io.ellarix.sdk.http.ClientRequest
import io.ellarix.sdk.http.HttpEngine
import io.ellarix.sdk.http.EllarixHttpClient
import io.ellarix.sdk.http.EllarixHttpClientImpl
import io.ellarix.sdk.logger.DefaultLogger
import io.ellarix.sdk.logger.InternalLogger
import io.ellarix.sdk.logger.Logger
import io.ellarix.sdk.storage.DefaultLocalDataProvider
import io.ellarix.sdk.storage.LocalDataProvider
import kotlinx.serialization.json.Json
import org.koin.core.module.Module
import org.koin.core.module.dsl.createdAtStart
import org.koin.core.module.dsl.onClose
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.withOptions
import org.koin.dsl.bind
import org.koin.dsl.module

fun coreModule(): Module = module {

    // Core Components
    single { OrderIdManager() }

    // Any get<Json>() in the container resolves to this default Json instance.
    single { Json.Default } bind Json::class

    /* HTTP client */
    singleOf(::EllarixHttpClientImpl) bind EllarixHttpClient::class

    // The engine is looked up lazily, so an HttpEngine must be resolvable from the container by
    // the time ClientRequest first uses it.
    single { ClientRequest(lazy { get<HttpEngine>() }) }

    // Created eagerly and closed when the Koin container shuts down
    single { CoreScheduler(lazy { get<EllarixHttpClient>() }, get(), get(), get()) } withOptions {
        createdAtStart()
        // The null-safe call skips close when Koin hands over no instance.
        onClose { it?.close() }
    }

    // The Logger is taken lazily and resolves to the DefaultLogger singleton on first use.
    single { InternalLogger(lazy { get<Logger>() }, get()) }
    single<Logger>() { DefaultLogger() }

    single<LocalDataProvider> { DefaultLocalDataProvider() }

    singleOf(::RawEventFactory)

    single { LocalDataManager(lazy { get<LocalDataProvider>() }) }

    // Each bare get() is resolved by the type of the matching EllarixService constructor
    // parameter.
    single { EllarixService(get(), get(), lazy{ get<EllarixHttpClient>()}, get(), get(), get()) }

    single { InternalConfig() }
}
