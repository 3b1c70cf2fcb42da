// Stand-in for io.adapty:android-ui (not served). No paywall view can load offline, so no
// configuration is ever made and the paywall screen draws nothing.
package com.adapty.ui

import androidx.compose.runtime.Composable
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.adapty.ui.listeners.AdaptyUiObserverModeHandler
import com.adapty.ui.listeners.AdaptyUiPersonalizedOfferResolver
import com.adapty.ui.listeners.AdaptyUiTagResolver
import com.adapty.ui.listeners.AdaptyUiTimerResolver
import com.adapty.utils.AdaptyResult
import com.adapty.utils.TimeInterval

object AdaptyUI {
    class LocalizedViewConfiguration internal constructor()

    sealed class Action {
        data object Close : Action()
        class Custom(val customId: String) : Action()
        class OpenUrl(val url: String) : Action()
    }

    fun getViewConfiguration(
        paywall: AdaptyPaywall,
        loadTimeout: TimeInterval,
        callback: (AdaptyResult<LocalizedViewConfiguration>) -> Unit,
    ) = callback(AdaptyResult.Error(AdaptyError("Adapty is not available offline")))
}

class AdaptyPaywallInsets private constructor(val top: Int, val bottom: Int) {
    companion object {
        val UNSPECIFIED = AdaptyPaywallInsets(0, 0)
        fun vertical(top: Int, bottom: Int) = AdaptyPaywallInsets(top, bottom)
    }
}

/**
 * Every argument is ignored, so the listener never hears of any action, purchase or error, which
 * Adapty's screen reports through it.
 */
@Composable
fun AdaptyPaywallScreen(
    view: AdaptyUI.LocalizedViewConfiguration,
    products: List<AdaptyPaywallProduct>?,
    listener: AdaptyUiEventListener,
    insets: AdaptyPaywallInsets = AdaptyPaywallInsets.UNSPECIFIED,
    personalizedOfferResolver: AdaptyUiPersonalizedOfferResolver = AdaptyUiPersonalizedOfferResolver.DEFAULT,
    tagResolver: AdaptyUiTagResolver = AdaptyUiTagResolver.DEFAULT,
    timerResolver: AdaptyUiTimerResolver = AdaptyUiTimerResolver.DEFAULT,
    observerModeHandler: AdaptyUiObserverModeHandler? = null,
) {
}
