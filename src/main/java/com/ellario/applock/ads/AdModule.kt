/*
 * Koin module factory that registers one InterstitialAdLocker as the InterstitialAdListener, with
 * every other dependency resolved from the container.
 */
package com.ellario.applock.ads

import com.applovin.mediation.MaxAd
import org.koin.dsl.bind
import org.koin.dsl.module

val adsModule = adModule("YOUR_INTERSTITIAL_AD_UNIT_ID")

fun adModule(
    interstitialAdUnitId: String,
    onRevenueIntercepted: ((MaxAd) -> Unit)? = null,
) =
    module {
        // One instance per Koin application, and the optional interceptor is passed through to the
        // locker unchanged.
        single<InterstitialAdListener> {
            InterstitialAdLocker(
                context = get(),
                interstitialAdUnitId = interstitialAdUnitId,
                revenueListenerHolder = get(),
                isUserPro = get(),
                analytics = get(),
                onRevenueIntercepted = onRevenueIntercepted
            )
        } bind InterstitialAdListener::class
    }
