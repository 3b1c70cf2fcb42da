/*
 * Shows an AppLovin MAX ad view inside Jetpack Compose and reports each stage of its lifecycle to
 * analytics. The view model holds the ad, request and revenue listeners, plus a Compose-observed
 * `visible` flag. The composable creates one `MaxAdView`, attaches those listeners before calling
 * `loadAd`, and sizes its container from the ad format and `visible`. When a load succeeds, the
 * listener calls `lOnAdLoaded` and then sets `visible`, so fixed-size formats grow from zero
 * height to their full height. When the composable leaves composition, it destroys the view.
 */
package com.ellario.applock

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.applovin.mediation.ads.MaxAdView

import app.quiet.sdk.RevenueListenerHolder

import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp

import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRequestListener
import com.applovin.mediation.MaxError
import com.ellario.applock.ads.createCustomRevenueListener
import com.ellario.applock.ads.QuietMaxAdViewAdListener
import com.ellario.applock.locker.OnAdRequestStarted

class MaxAdViewComposableViewModel(
    private val tagAnalytics: String,
    private val adFormat: MaxAdFormat,
    private val lOnAdLoaded: (MaxAd) -> Unit,
    private val lOnRequested: (String) -> Unit,
    private val analytics: ICommonAnalytics,
    private val revenueListenerHolder: RevenueListenerHolder,
    private val onRevenueIntercepted: ((MaxAd) -> Unit)? = null
): ViewModel() {
    /**
     * Starts false, so the banner, leader and MREC containers have zero height until a load
     * succeeds. Only `onAdLoaded` writes this flag, and Compose recomposes `MaxAdViewComposable`
     * when it changes.
     */
    var visible by mutableStateOf(false)
    /**
     * Every analytics callback here logs under `tagAnalytics` with `WhereInApp.Ad`, and each one
     * except `onAdLoadFailed` uses the ad's unit id as the suffix. Each callback passes
     * `viewModelScope`, so the logging is tied to this view model's lifetime.
     */
    val adListener = object : QuietMaxAdViewAdListener {
        override val tag: String = tagAnalytics
        override fun logDebug(message: String) {
            logDebugPretty(message, tag)
        }

        // `MaxError` is not an exception, so its string form is wrapped in one to fit the logger's
        // signature.
        override fun logError(message: String, error: MaxError) {
            logErrorPretty(message, Exception(error.toString()), tag)
        }

        // The caller's callback runs before `visible` flips, so it sees the loaded ad before the
        // container is resized.
        override fun onAdLoaded(ad: MaxAd) {
            lOnAdLoaded(ad)
            visible = true
            // Besides network and revenue, a successful load also records the request latency in
            // milliseconds.
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                where = WhereInApp.Ad,
                action = Action.AdLoaded,
                suffix = ad.adUnitId,
                properties = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                    "ad_request_latency_ms" to ad.requestLatencyMillis,
                ),
                scope = viewModelScope,
            )
        }

        // No `MaxAd` exists on failure, so only the unit id, the format and the error message are
        // recorded. `visible` is left unchanged.
        override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                where = WhereInApp.Ad,
                action = Action.AdLoadFailed,
                suffix = adUnitId,
                properties = mapOf(
                    "ad_unit_id" to adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_error" to error.message,
                ),
                scope = viewModelScope
            )
        }

        // Logs without a properties map, unlike the other callbacks.
        override fun onAdHidden(ad: MaxAd) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                where = WhereInApp.Ad,
                action = Action.AdHidden,
                suffix = ad.adUnitId,
                scope = viewModelScope,
            )
        }

        // Records the same ad properties as a display, plus the error message.
        override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                where = WhereInApp.Ad,
                action = Action.AdDisplayFailed,
                suffix = ad.adUnitId,
                properties = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                    "ad_error" to error.message,
                ),
                scope = viewModelScope,
            )
        }

        // Displayed, clicked, expanded and collapsed events all record the same four properties:
        // unit id, format label, network and revenue.
        override fun onAdDisplayed(ad: MaxAd) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                where = WhereInApp.Ad,
                action = Action.AdDisplayed,
                suffix = ad.adUnitId,
                properties = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                ),
                scope = viewModelScope,
            )
        }

        override fun onAdClicked(ad: MaxAd) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                where = WhereInApp.Ad,
                action = Action.AdClicked,
                suffix = ad.adUnitId,
                properties = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                ),
                scope = viewModelScope,
            )
        }

        override fun onAdExpanded(ad: MaxAd) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                where = WhereInApp.Ad,
                action = Action.AdExpanded,
                suffix = ad.adUnitId,
                properties = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                ),
                scope = viewModelScope,
            )
        }

        override fun onAdCollapsed(ad: MaxAd) {
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                where = WhereInApp.Ad,
                action = Action.AdCollapsed,
                suffix = ad.adUnitId,
                properties = mapOf(
                    "ad_unit_id" to ad.adUnitId,
                    "ad_format" to adFormat.label,
                    "ad_network" to ad.networkName,
                    "ad_revenue" to ad.revenue,
                ),
                scope = viewModelScope,
            )
        }
    }

    /**
     * `revenueListenerHolder.revenueListener` is read once, when the view model is built. Later
     * changes to the holder do not reach this listener.
     */
    val revenueListener = createCustomRevenueListener(revenueListenerHolder.revenueListener, tagAnalytics, analytics, viewModelScope, onRevenueIntercepted)

    /**
     * Called with the unit id when the view starts a request. The caller's callback runs first,
     * then the request is logged without a suffix.
     */
    val requestListener = MaxAdRequestListener { adUnitId ->
        lOnRequested(adUnitId)
        analytics.logPrettyEvent(
            tag = tagAnalytics,
            where = WhereInApp.Ad,
            action = OnAdRequestStarted,
            properties = mapOf(
                "ad_unit_id" to adUnitId,
                "ad_format" to adFormat.label,
            ),
            scope = viewModelScope,
        )
    }
}

/**
 * Needs a view model whose listeners belong to this ad; the composable does not check that the
 * view model's `adFormat` matches its own `adFormat`.
 */
@Composable
fun MaxAdViewComposable(
    adUnitId: String,
    adFormat: MaxAdFormat,
    modifier: Modifier = Modifier,
    viewModel: MaxAdViewComposableViewModel,
) {
    val context = LocalContext.current

    // The parameter name is shadowed so that the rest of the function only sees the
    // format-specific chain. For example, a BANNER is 0 dp tall before load and 50 dp after,
    // centred horizontally.
    val modifier = when (adFormat) {
        MaxAdFormat.BANNER -> modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .height(if (viewModel.visible) 50.dp else 0.dp)
            .background(Color.Transparent)

        MaxAdFormat.LEADER -> modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .height(if (viewModel.visible) 90.dp else 0.dp)
            .background(Color.Transparent)

        // `width(300.dp)` comes first, so the following `fillMaxWidth` can only fill those 300 dp;
        // the MREC box is 300 wide and 250 tall once visible.
        MaxAdFormat.MREC -> modifier
            .width(300.dp)
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .height(if (viewModel.visible) 250.dp else 0.dp)
            .background(Color.Transparent)

        else -> modifier
            .fillMaxSize()
            .wrapContentWidth(Alignment.CenterHorizontally)
            .background(Color.Transparent)
    }

    // `remember` has no keys, so the view and its single `loadAd` call survive recomposition. A
    // later change to `adUnitId` or `adFormat` does not create a new view.
    val view = remember {
        MaxAdView(adUnitId, adFormat, context).also {
            it.setListener(viewModel.adListener)
            it.setRequestListener(viewModel.requestListener)
            it.setRevenueListener(viewModel.revenueListener)
            it.loadAd()
        }
    }

    // The factory returns the remembered instance rather than building a new one, so the listeners
    // attached above stay in place.
    AndroidView(
        factory = { view },
        modifier = modifier
    )

    // Keyed on the remembered view, which does not change, so `destroy` runs only when this
    // composable leaves composition.
    DisposableEffect(view) {
        onDispose {
            view.destroy()
        }
    }
}
