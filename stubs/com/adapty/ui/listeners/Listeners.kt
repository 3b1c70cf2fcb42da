// Stand-ins for io.adapty:android-ui's listener types (not served): the members the app overrides.
package com.adapty.ui.listeners

import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.models.AdaptySubscriptionUpdateParameters
import com.adapty.ui.AdaptyUI

/**
 * The app's two listeners override members of two SDK generations; those that only one of them
 * overrides do nothing unless overridden.
 */
interface AdaptyUiEventListener {
    fun interface SubscriptionUpdateParamsCallback {
        operator fun invoke(params: AdaptySubscriptionUpdateParameters?)
    }

    fun onActionPerformed(action: AdaptyUI.Action, context: Context)
    fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean
    fun onProductSelected(product: AdaptyPaywallProduct, context: Context)
    fun onPurchaseCanceled(product: AdaptyPaywallProduct, context: Context) {}
    fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context)
    fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context)
    fun onPurchaseSuccess(purchasedInfo: AdaptyPurchasedInfo?, product: AdaptyPaywallProduct, context: Context) {}
    fun onPurchaseFinished(purchaseResult: AdaptyPurchaseResult, product: AdaptyPaywallProduct, context: Context) {}
    fun onRenderingError(error: AdaptyError, context: Context)
    fun onRestoreFailure(error: AdaptyError, context: Context)
    fun onRestoreStarted(context: Context)
    fun onRestoreSuccess(profile: AdaptyProfile, context: Context)
    fun onAwaitingSubscriptionUpdateParams(product: AdaptyPaywallProduct, context: Context): AdaptySubscriptionUpdateParameters? =
        null
    fun onAwaitingSubscriptionUpdateParams(
        product: AdaptyPaywallProduct,
        context: Context,
        onSubscriptionUpdateParamsReceived: SubscriptionUpdateParamsCallback,
    ) = onSubscriptionUpdateParamsReceived(null)
}

interface AdaptyUiObserverModeHandler

/**
 * These three resolvers declare no member, so their DEFAULT objects answer nothing, while Adapty's
 * resolvers are asked about personalized offers, tag text and timer ends.
 */
interface AdaptyUiPersonalizedOfferResolver {
    companion object {
        val DEFAULT = object : AdaptyUiPersonalizedOfferResolver {}
    }
}

interface AdaptyUiTagResolver {
    companion object {
        val DEFAULT = object : AdaptyUiTagResolver {}
    }
}

interface AdaptyUiTimerResolver {
    companion object {
        val DEFAULT = object : AdaptyUiTimerResolver {}
    }
}
