/*
 * Builds a Koin module binding the Android AppLovin implementations to their interfaces, each as a
 * singleton, with ad unit ids given by the caller.
 */
package app.quiet.sdk

import android.content.Context
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * A Context must already be registered in Koin, since every Android implementation here resolves
 * it with get<Context>().
 */
val applovinModule: (rewardedAdUnitId: String, interstitialAdUnitId: String, appOpenAdUnitId: String) -> Module = { rewardedAdUnitId, interstitialAdUnitId, appOpenAdUnitId -> module {
    single { RevenueListenerHolder(get()) }
    single { InterstitialAdAndroid(get<Context>(), interstitialAdUnitId, get(), get()) } bind InterstitialAd::class
    single { RewardedAdAndroid(get<Context>(), rewardedAdUnitId, get(), get()) } bind RewardedAd::class
    single { AppLovinQuietAndroid(get<Context>()) } bind AppLovinQuiet::class
    single { AppOpenAdAndroid(get<Context>(), appOpenAdUnitId, get(), get()) } bind AppOpenAd::class
}
}
