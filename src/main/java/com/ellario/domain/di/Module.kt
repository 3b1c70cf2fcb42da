/*
 * Registers the domain use cases with Koin as lazily created singletons, each built once, its
 * constructor arguments resolved from the container by type.
 */
package com.ellario.domain.di

import com.ellario.domain.usecases.BlockApp
import com.ellario.domain.usecases.FlowOfAllInstalledApps
import com.ellario.domain.usecases.FlowOfUnknownApps
import com.ellario.domain.usecases.GetAllInstalledApps
import com.ellario.domain.usecases.GetUnknownApps
import com.ellario.domain.usecases.RatingPromptTracker
import com.ellario.domain.usecases.SetAppsKnown
import com.ellario.domain.usecases.UnlockApp
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val domainModule = module {
    singleOf(::BlockApp)
    singleOf(::UnlockApp)
    singleOf(::GetAllInstalledApps)
    singleOf(::FlowOfAllInstalledApps)
    singleOf(::GetUnknownApps)
    singleOf(::FlowOfUnknownApps)
    singleOf(::SetAppsKnown)
    singleOf(::RatingPromptTracker)

    // Bound under the CoroutineDispatcher type, so any constructor here asking for a
    // CoroutineDispatcher receives the IO dispatcher.
    single<CoroutineDispatcher> { Dispatchers.IO }
}
