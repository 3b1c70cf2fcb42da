/*
 * Registers three Koin singletons, each bound to an interface, so consumers inject
 * ICommonAnalytics, ITrackRevenue or IAdViewListener; get() resolves every constructor argument
 * from the container.
 */
@file:JvmName("AnalyticsModuleKt")

package co.touchlab.kmmbridgekickstart

import app.quiet.sdk.ITrackRevenue
import org.koin.dsl.bind
import org.koin.dsl.module

val analyticsModule =
    module {
        single {
            CommonAnalyticsImpl(get(),get())
        } bind ICommonAnalytics::class
        single {
            TrackRevenue(get(), get(), get())
        } bind ITrackRevenue::class
        single {
            AdViewListener(get())
        } bind IAdViewListener::class
    }
