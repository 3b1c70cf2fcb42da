/*
 * Shows an Adapty paywall in Compose and turns its UI events into the caller's callbacks. The
 * listener shares one piece of state, selectedProduct: onProductSelected writes it, and the
 * "purchase_android" custom action reads it to call purchaseProduct, so that button only buys
 * something after a product has been selected. Purchase results map onto onPurchaseSuccess or
 * onPurchaseFailure. Restore events are also sent to the injected analytics on the IO dispatcher.
 * An extension at the end copies Adapty's paywall model into the shared module's AdaptyPaywall
 * type.
 */
package com.ellario.applock.sdk

import android.content.ActivityNotFoundException
import android.content.Context

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope

import co.touchlab.kmmbridgekickstart.AnalyticsEvent
import co.touchlab.kmmbridgekickstart.ICommonAnalytics

import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.AdaptyPaywallScreen
import com.adapty.ui.AdaptyUI
import com.adapty.ui.listeners.AdaptyUiEventListener
import com.alvatix.utils.brand900
import com.alvatix.utils.openUrlInCustomTab
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.compose.koinInject

@Composable
fun AdaptyPaywallUI(
    viewConfiguration: AdaptyUI.LocalizedViewConfiguration,
    onClickClose: () -> Unit,
    purchaseProduct: (AdaptyPaywallProduct) -> Unit,
    onPurchaseFailure: () -> Unit,
    onPurchaseSuccess: () -> Unit,
    onRestoreSuccess: () -> Unit,
    selectedProduct: MutableState<AdaptyPaywallProduct?> = mutableStateOf<AdaptyPaywallProduct?>(null)
) {
    // Resolved through Koin, so a binding for ICommonAnalytics must exist wherever this composable
    // is shown.
    val analytics: ICommonAnalytics = koinInject()
    // This scope is tied to the composition, so analytics coroutines launched from it are
    // cancelled when the paywall leaves the screen.
    val scope = rememberCoroutineScope()

    AdaptyPaywallScreen(
        viewConfiguration,
        null,
        object : AdaptyUiEventListener {
            override fun onActionPerformed(action: AdaptyUI.Action, context: Context) {
                when (action) {
                    AdaptyUI.Action.Close -> { onClickClose() }
                    is AdaptyUI.Action.OpenUrl -> {
                        try {
                            // If no activity can handle the URL, the exception is logged and the
                            // paywall stays open rather than crashing.
                            context.openUrlInCustomTab(action.url, brand900)
                        } catch (e: ActivityNotFoundException) {
                            logErrorPretty("open paywall url", e)
                        }
                    }
                    is AdaptyUI.Action.Custom -> {
                        // Every custom id is logged, but only "purchase_android" triggers an
                        // action; other ids are ignored.
                        logDebugPretty("AdaptyPaywall onActionPerformed Custom " + action.customId )
                        // Custom purchase button buys the product last selected on the paywall
                        if (action.customId == "purchase_android") {
                            // The value is read once into a local so the null check and the
                            // purchaseProduct call use the same product.
                            val product = selectedProduct.value
                            if (product != null) {
                                purchaseProduct(product)
                            } else {
                                logErrorPretty("AdaptyPaywall purchase_android selectedProduct not set", RuntimeException("This should not happen, but selectedProduct is null"))
                            }
                        }
                    }
                }
            }

            override fun onAwaitingSubscriptionUpdateParams(
                product: AdaptyPaywallProduct,
                context: Context,
                onSubscriptionUpdateParamsReceived: AdaptyUiEventListener.SubscriptionUpdateParamsCallback
            ) {
                logDebugPretty("AdaptyPaywall onAwaitingSubscriptionUpdateParams $product")
            }

            override fun onProductSelected(product: AdaptyPaywallProduct, context: Context) {
                logDebugPretty("AdaptyPaywall onProductSelected $product")
                // Overwrites any earlier choice. If the user taps product A and then product B, a
                // later "purchase_android" buys B.
                selectedProduct.value = product
            }

            override fun onLoadingProductsFailure(error: AdaptyError, context: Context): Boolean {
                logErrorPretty("AdaptyPaywall onLoadingProductsFailure ", error)
                // Only logs the error and returns false; no caller callback is invoked.
                return false
            }

            override fun onPurchaseFailure(error: AdaptyError, product: AdaptyPaywallProduct, context: Context) {
                logErrorPretty("AdaptyPaywall onPurchaseFailure $product", error)
                // The caller's onPurchaseFailure is used both here and for every non-Success
                // result in onPurchaseFinished.
                onPurchaseFailure()
            }

            override fun onPurchaseFinished(
                purchaseResult: AdaptyPurchaseResult,
                product: AdaptyPaywallProduct,
                context: Context
            ) {
                logDebugPretty("AdaptyPaywall onPurchaseFinished $product ; purchase result : $purchaseResult")
                // Any result other than Success counts as a failure for the caller. A cancelled or
                // pending purchase therefore calls onPurchaseFailure even though no AdaptyError
                // was raised.
                when(purchaseResult){
                    is AdaptyPurchaseResult.Success -> onPurchaseSuccess()
                    else -> onPurchaseFailure()
                }
            }

            override fun onPurchaseStarted(product: AdaptyPaywallProduct, context: Context) {
                logDebugPretty("AdaptyPaywall onPurchaseStarted $product ")
            }

            override fun onRenderingError(error: AdaptyError, context: Context) {
                logErrorPretty("AdaptyPaywall onRenderingError", error)
            }

            override fun onRestoreFailure(error: AdaptyError, context: Context) {
                logErrorPretty("AdaptyPaywall onRestoreFailure", error)
                // Restore failures go to analytics and the log only; the caller gets no callback
                // for them.
                scope.launch(Dispatchers.IO) {
                    analytics.logEvent(AnalyticsEvent("onRestoreFailure"))
                }
            }

            override fun onRestoreStarted(context: Context) {
                logDebugPretty("AdaptyPaywall onRestoreStarted")
                scope.launch(Dispatchers.IO) {
                    analytics.logEvent(AnalyticsEvent("onRestoreStarted"))
                }
            }

            override fun onRestoreSuccess(profile: AdaptyProfile, context: Context) {
                logDebugPretty("AdaptyPaywall onRestoreSuccess")
                scope.launch(Dispatchers.IO) {
                    analytics.logEvent(AnalyticsEvent("onRestoreSuccess"))
                }
                // launch returns at once, so onRestoreSuccess runs without waiting for the
                // analytics event to be sent.
                onRestoreSuccess()
            }
        }
    )
}

/**
 * Both classes are named AdaptyPaywall, so fully qualified names keep the SDK type apart from the
 * shared-module type. The five fields are passed by position and must match the constructor's
 * parameter order.
 */
fun com.adapty.models.AdaptyPaywall.toAdaptyPaywall(): co.touchlab.kmmbridgekickstart.AdaptyPaywall{
    return co.touchlab.kmmbridgekickstart.AdaptyPaywall(placementId, name, abTestName, revision, variationId)
}
