/*
 * Hosts the Paywall composable in a Voyager screen that records a screen-view event tagged with
 * the placement id. Closing the paywall or completing a purchase both pop this screen off the
 * navigator and differ only in their debug log.
 */
package com.ellario.applock.sdk

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent
import com.alvatix.utils.sdk.logger.logDebugPretty

class PaywallScreen(private val placementId: String) : Screen {
    @Composable
    override fun Content() {
        TrackScreenViewEvent(
            screenName = "Paywall",
            "paywall_placement_id" to placementId
        )

        // currentOrThrow throws when no Voyager Navigator is provided, so this screen must be
        // pushed inside one.
        val navigator = LocalNavigator.currentOrThrow

        val closePaywall = {
            navigator.pop()
            logDebugPretty("PaywallScreen closePaywall")
        }

        val purchaseSuccess: () -> Unit = {
            logDebugPretty("PaywallScreen purchaseSuccess")
            navigator.pop()
        }

        Paywall(
            placementId,
            closePaywall,
            purchaseSuccess
        )
    }
}
