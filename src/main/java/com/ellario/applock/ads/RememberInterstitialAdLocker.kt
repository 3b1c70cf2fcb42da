/*
 * Builds an InterstitialAdLocker for Compose, taking its collaborators from Koin and the
 * interstitial ad unit id from string resources.
 */
package com.ellario.applock.ads

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.quiet.sdk.IsUserPro
import app.quiet.sdk.RevenueListenerHolder
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import com.ellario.applock.R
import org.koin.compose.koinInject

@Composable
fun rememberInterstitialAdLocker(): InterstitialAdLocker {
    val context = LocalContext.current
    val revenueListenerHolder = koinInject<RevenueListenerHolder>()
    val analytics = koinInject<ICommonAnalytics>()
    val isUserPro = koinInject<IsUserPro>()
    // With no keys, remember keeps the first locker for as long as this call stays in composition,
    // so a later context or injected value does not rebuild it.
    return remember {
        InterstitialAdLocker(
            context = context,
            interstitialAdUnitId = context.getString(R.string.max_interstitial_ad_unit_id),
            revenueListenerHolder = revenueListenerHolder,
            isUserPro = isUserPro,
            analytics = analytics,
        )
    }
}
