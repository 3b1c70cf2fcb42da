/*
 * This Koin module wires the cache layer. It builds the settings store and the database once, from
 * factories that must already be registered, as innerCacheModule does, and derives the queries,
 * repository and preference source from them.
 */
package com.mivilin.cache

import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.locker.Database
import com.russhwolf.settings.coroutines.FlowSettings
import evnerel.NotificationEntityQueries
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val cacheModule = module {
    single<FlowSettings> { get<SettingsFactory>().createSettings() }
    single<Database> { AppDatabase.getDatabase(get<DriverFactory>().createDriver()) }
    single<NotificationEntityQueries> { get<Database>().notificationEntityQueries }
    singleOf(::NotificationRepository)
    // Consumers asking for IPreferenceLocalDataSource receive this same singleton.
    single { PreferenceLocalDataSource(get<FlowSettings>()) } bind IPreferenceLocalDataSource::class
}
