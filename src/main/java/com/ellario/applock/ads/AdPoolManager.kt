package com.ellario.applock.ads

import android.content.Context
import android.graphics.Color
import android.widget.FrameLayout
import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logInfoPretty
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdRevenueListener
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.applovin.sdk.AppLovinSdkUtils
import com.ellario.applock.locker.OnAdRequestStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Manager responsible for creating, pooling, and preloading Max ads.
 *
 * Handles MaxAdFormat.MREC, MaxAdFormat.BANNER
 */
class AdPoolManager(private val analytics: ICommonAnalytics) {
    private var adListener: MaxAdViewAdListener? = null
    private var revenueListener: MaxAdRevenueListener? = null
    /**
     * Reading this before init throws, and every analytics event uses it.
     */
    private lateinit var tagAnalytics: String

    /**
     * For a format that was never initialised, this returns a new detached flow that never
     * changes.
     */
    fun getCurrentAdFlow(format: MaxAdFormat): StateFlow<MaxAdView?> {
        return currentAdPerFormat[format] ?: MutableStateFlow(null)
    }

    fun getIsAdAvailableFlow(format: MaxAdFormat): StateFlow<Boolean> {
        return isAdAvailablePerFormat[format] ?: MutableStateFlow(false)
    }

    // Tracks retry attempts per ad view. Prevents infinite retry loops.
    private val adLoadRetryMap = mutableMapOf<MaxAdView, Int>()

    // Active pool queues for each ad format.
    private val adQueuePerFormat = mutableMapOf<MaxAdFormat, ArrayDeque<AdPoolItem>>()

    // Currently displayed ad per ad format.
    private val currentAdPerFormat = mutableMapOf<MaxAdFormat, MutableStateFlow<MaxAdView?>>()

    // Whether an ad is currently available in the pool per ad format.
    private val isAdAvailablePerFormat = mutableMapOf<MaxAdFormat, MutableStateFlow<Boolean>>()

    // Number of ads currently loading per ad format.
    private val adLoadingCountPerFormat = mutableMapOf<MaxAdFormat, Int>()

    // Ad unit ID per ad format.
    private val adUnitIdsPerFormat = mutableMapOf<MaxAdFormat, String>()

    // Coroutine scope for ad retries.
    private val retryScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    // Coroutine scope for analytics.
    private val analyticsScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun toString(): String {
        return "POOL STATE: ${adQueuePerFormat.map { entry -> entry }}"
    }

    /**
     * Initialize the ad pool manager with listeners and preload ads for given formats.
     *
     * Preload ads immediately after initialize for pool size (x3).
     */
    fun init(
        context: Context,
        tagAnalytics: String,
        adListener: MaxAdViewAdListener,
        revenueListener: MaxAdRevenueListener,
        adUnitIdsByFormat: Map<MaxAdFormat, String> = mapOf(
            MaxAdFormat.MREC to "YOUR_MREC_AD_UNIT_ID",
            MaxAdFormat.BANNER to "YOUR_BANNER_AD_UNIT_ID"
        )
    ) {
        // Listeners must be set before the preload loop, because preloadAd reads adListener and
        // revenueListener when each view is created.
        this.tagAnalytics = tagAnalytics
        this.adListener = adListener
        this.revenueListener = createCustomRevenueListener(
            revenueListener,
            tagAnalytics,
            analytics,
            analyticsScope
        )
        logDebugPretty("🔁 Initializing ad pool ($POOL_SIZE ads)")
        logPoolStatus("Init")

        // Calling init again replaces these flow objects. Flows returned earlier by
        // getCurrentAdFlow and getIsAdAvailableFlow then stop receiving updates.
        adUnitIdsByFormat.forEach { (adFormat, adUnitId) ->
            this.adUnitIdsPerFormat[adFormat] = adUnitId
            this.currentAdPerFormat[adFormat] = MutableStateFlow(null)
            this.isAdAvailablePerFormat[adFormat] = MutableStateFlow(false)
            this.adLoadingCountPerFormat[adFormat] = 0

            // Preloading ads
            logDebugPretty("🔁 Initializing ad pool for $adFormat ($POOL_SIZE ads)")
            // Each call raises the loading count, so all POOL_SIZE calls pass the capacity check
            // and get positions 1 to 3.
            repeat(POOL_SIZE) {
                val position = it + 1
                preloadAd(
                    context = context,
                    adFormat = adFormat,
                    adUnitId = adUnitId,
                    position = position
                )
            }
        }
    }

    /**
     * Provide the next ad ready to display.
     *
     * Should replace the current displayed ad with a new one.
     *
     * Trigger a background preloading if pool needs to be refilled.
     */
    fun getAdToDisplay(
        context: Context,
        adFormat: MaxAdFormat
    ): AdPoolItem? {
        // Queues are created lazily in preloadAd, so this is null before init and after destroy.
        val pool = adQueuePerFormat[adFormat] ?: return null
        val loadingCount = adLoadingCountPerFormat[adFormat] ?: 0

        // Removal is FIFO, so the ad that finished loading first is handed out first.
        val readyItem = pool.removeFirstOrNull()
        if (readyItem == null) {
            logDebugPretty("⚠️ No ad ready for $adFormat")
            isAdAvailablePerFormat[adFormat]?.value = false
            // With an empty pool this only preloads if fewer than POOL_SIZE loads are in flight;
            // for example, 3 loading means no new request.
            val needPreload = pool.size + loadingCount < POOL_SIZE
            if (needPreload) {
                val adUnitId = adUnitIdsPerFormat[adFormat] ?: return null
                preloadAd(
                    context = context,
                    adFormat = adFormat,
                    adUnitId = adUnitId,
                    position = computeNextPreloadIndex(adFormat)
                )
            }
            // Null means nothing is ready yet. The current-ad flow keeps its previous value and
            // the availability flow is now false.
            return null
        }

        // The view previously held here is not destroyed by this call; consumeCurrentAd is what
        // destroys the stored current view.
        currentAdPerFormat[adFormat]?.value = readyItem.adView
        isAdAvailablePerFormat[adFormat]?.value = pool.isNotEmpty()

        // This is the slot number assigned at preload time, not the item's index in the queue.
        val position = readyItem.position.toString()
        logDebugPretty("🎯 getAdToDisplay [$adFormat] ($position/$POOL_SIZE) → $readyItem")

        // Trigger preload again if necessary.
        val needPreload = pool.size + loadingCount < POOL_SIZE
        if (needPreload) {
            // Without a stored unit id, the item is still returned but the pool is not refilled.
            val adUnitId = adUnitIdsPerFormat[adFormat] ?: return readyItem
            preloadAd(
                context = context,
                adFormat = adFormat,
                adUnitId = adUnitId,
                position = computeNextPreloadIndex(adFormat)
            )
        }
        return readyItem
    }

    /**
     * Destroy the current ad and clear the current ad state for the format.
     */
    fun consumeCurrentAd(adFormat: MaxAdFormat) {
        // Does nothing for a format with no queue.
        val pool = adQueuePerFormat[adFormat] ?: return
        val adToDestroy = currentAdPerFormat[adFormat]?.value
        if (adToDestroy != null) {
            destroyAd(adToDestroy)
            logDebugPretty("🗑️ Current ad destroyed → hash=${adToDestroy.hashCode()} ($adFormat)")
        }
        // Cleared even when there was no current view.
        currentAdPerFormat[adFormat]?.value = null
        isAdAvailablePerFormat[adFormat]?.value = pool.isNotEmpty()
        logPoolStatus("consumeCurrentAd-$adFormat")
    }

    /**
     * Clean up resources and destroy all ads.
     */
    fun destroy() {
        // Scopes are cancelled first so a pending retry cannot call loadAd on a view destroyed
        // below. A cancelled scope cannot restart, so retries after a later init on this instance
        // would never run.
        retryScope.cancel()
        analyticsScope.cancel()
        // Only pooled views are destroyed here. The current view and views still loading are just
        // dropped from tracking.
        adQueuePerFormat.values.flatten().forEach { destroyAd(it.adView) }
        adQueuePerFormat.clear()
        currentAdPerFormat.clear()
        isAdAvailablePerFormat.clear()
        adLoadingCountPerFormat.clear()
        adUnitIdsPerFormat.clear()
        adListener = null
        revenueListener = null
        logDebugPretty("🔫 Pool destroyed")
    }

    /**
     * Preloads a new ad for the given ad format if the pool isn't full or already loading.
     *
     * @param context Android context for creating the ad view
     * @param adFormat The ad format (MREC or Banner, etc.)
     * @param adUnitId The ad unit ID from AppLovin
     * @param position The slot/position index for this preload
     */
    private fun preloadAd(
        context: Context,
        adFormat: MaxAdFormat,
        adUnitId: String,
        position: Int
    ) {
        // The queue for a format is created on its first preload.
        val pool = adQueuePerFormat.getOrPut(adFormat) { ArrayDeque() }
        val loadingCount = adLoadingCountPerFormat[adFormat] ?: 0

        // If we already have POOL_SIZE ads or more, don't preload anymore.
        if (pool.size + loadingCount >= POOL_SIZE) {
            logDebugPretty("⛔️ Skipping preload [$adFormat]: pool full or loading")
            return
        }

        // Mark as loading
        adLoadingCountPerFormat[adFormat] = loadingCount + 1

        // Stored as the label string, which loadAd compares against.
        val adFormatLabel = adFormat.label
        val adView = createAdView(
            context = context,
            adUnitId = adUnitId,
            adFormat = adFormat
        )
        val item = AdPoolItem(
            position = position,
            adView = adView,
            adFormat = adFormatLabel
        )

        // Add ad listener
        val defaultListener = adListener
        if (defaultListener != null) {
            // Callbacks not overridden here are delegated unchanged to the listener passed to
            // init.
            item.adView.setListener(object :
                MaxAdViewAdListener by defaultListener {

                override fun onAdLoaded(ad: MaxAd) {
                    adLoadRetryMap.remove(item.adView)
                    // The `?: 1` makes a missing entry end at 0 instead of -1.
                    adLoadingCountPerFormat[adFormat] = (adLoadingCountPerFormat[adFormat] ?: 1) - 1

                    // Update item.
                    item.adFormat = ad.format.label
                    item.adNetworkName = ad.networkName
                    item.adRevenue = ad.revenue
                    item.adRequestLatencyMillis = ad.requestLatencyMillis

                    // Add to pool if not full.
                    if (pool.size < POOL_SIZE) {
                        pool.add(item)
                        isAdAvailablePerFormat[adFormat]?.value = true
                        logDebugPretty("✅ Ad loaded [$adFormat] ($position/$POOL_SIZE) → $item")
                        // A pooled banner must not refresh while waiting, or the shown ad would
                        // differ from the one recorded in the item.
                        if (adFormat == MaxAdFormat.BANNER) {
                            // Stop auto refresh banner when added to pool.
                            item.adView.stopAutoRefresh()
                            logDebugPretty("⏸️ stopAutoRefresh() (in pool) for [$adFormat]")
                        }
                    } else {
                        // Pool became full while loading. Destroy excess MREC. Keep BANNER.
                        if (adFormat == MaxAdFormat.MREC) {
                            destroyAd(item.adView)
                            logDebugPretty("⚠️ Pool full on adLoaded [$adFormat] → MREC destroyed")
                        } else {
                            logDebugPretty("ℹ️ Pool full on adLoaded [$adFormat] → BANNER kept but not pooled")
                        }
                    }
                    logPoolStatus("onAdLoaded-$adFormat")
                    // The caller's listener runs after the pool and availability flow are updated,
                    // so it already sees this ad as available.
                    defaultListener.onAdLoaded(ad)
                    analytics.logPrettyEvent(
                        tag = tagAnalytics,
                        where = WhereInApp.Ad,
                        action = Action.AdLoaded,
                        suffix = ad.adUnitId,
                        properties = mapOf(
                            "ad_unit_id" to ad.adUnitId,
                            "ad_uuid" to item.uuid,
                            "ad_format" to item.adFormat,
                            "ad_network" to item.adNetworkName,
                            "ad_revenue" to item.adRevenue,
                            "ad_position_in_pool" to item.position,
                            "ad_request_latency_ms" to item.adRequestLatencyMillis,
                            "pool_size" to getPoolSize(adFormat)
                        ),
                        scope = analyticsScope
                    )
                }

                override fun onAdDisplayed(ad: MaxAd) {
                    logInfoPretty("📺 Ad displayed [$adFormat] (${item.position}/$POOL_SIZE) → $item")
                    defaultListener.onAdDisplayed(ad)
                    analytics.logPrettyEvent(
                        tag = tagAnalytics,
                        where = WhereInApp.Ad,
                        action = Action.AdDisplayed,
                        suffix = ad.adUnitId,
                        properties = mapOf(
                            "ad_unit_id" to ad.adUnitId,
                            "ad_uuid" to item.uuid,
                            "ad_format" to item.adFormat,
                            "ad_network" to item.adNetworkName,
                            "ad_revenue" to item.adRevenue,
                            "ad_position_in_pool" to item.position,
                            "pool_size" to getPoolSize(adFormat)
                        ),
                        scope = analyticsScope
                    )
                }

                override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
                    // Frees this view's loading slot before deciding whether to retry.
                    adLoadingCountPerFormat[adFormat] = (adLoadingCountPerFormat[adFormat] ?: 1) - 1
                    // Retries are keyed by view identity. A retry reuses the same view, so the
                    // count accumulates across attempts.
                    val count = adLoadRetryMap[item.adView] ?: 0

                    // Auto retry up to 3 times.
                    if (count < MAX_AD_RELOAD_RETRY && pool.size + adLoadingCountPerFormat[adFormat]!! < POOL_SIZE) {
                        adLoadRetryMap[item.adView] = count + 1
                        // Mark as loading again while the retry is pending.
                        adLoadingCountPerFormat[adFormat] = adLoadingCountPerFormat[adFormat]!! + 1
                        logDebugPretty("🔁 Retry ${count + 1}/$MAX_AD_RELOAD_RETRY [$adFormat] (${item.position}/$POOL_SIZE) → $item")
                        retryScope.launch {
                            delay(MAX_AD_RELOAD_RETRY_DELAY_MS) // Delay between retries.
                            // Reloads the same view, keeping its listeners and item; no new pool
                            // item is created.
                            loadAd(item)
                        }
                    } else {
                        adLoadRetryMap.remove(item.adView)
                        // A failed refresh of the banner on screen comes here too; that view stays.
                        if (currentAdPerFormat[adFormat]?.value !== item.adView) destroyAd(item.adView)
                        logDebugPretty("❌ Retry failed [$adFormat] (${item.position}/$POOL_SIZE) after $MAX_AD_RELOAD_RETRY attempts → $item")
                    }

                    analytics.logPrettyEvent(
                        tag = tagAnalytics,
                        where = WhereInApp.Ad,
                        action = Action.AdLoadFailed,
                        suffix = adUnitId,
                        properties = mapOf(
                            "ad_unit_id" to adUnitId,
                            "ad_uuid" to item.uuid,
                            "ad_format" to item.adFormat,
                            "ad_network" to item.adNetworkName,
                            "ad_revenue" to item.adRevenue,
                            "ad_position_in_pool" to item.position,
                            "ad_error" to error.message,
                            "pool_size" to getPoolSize(adFormat)
                        ),
                        scope = analyticsScope
                    )

                    // Propagate failure
                    defaultListener.onAdLoadFailed(adUnitId, error)
                    logPoolStatus("onAdLoadFailed-$adFormat")
                }

                // Unlike onAdLoaded, onAdDisplayed and onAdLoadFailed, this override and the ones
                // below only log analytics. They do not forward to the caller's listener.
                override fun onAdHidden(ad: MaxAd) {
                    analytics.logPrettyEvent(
                        tag = tagAnalytics,
                        where = WhereInApp.Ad,
                        action = Action.AdHidden,
                        suffix = ad.adUnitId,
                        scope = analyticsScope
                    )
                }

                override fun onAdCollapsed(ad: MaxAd) {
                    analytics.logPrettyEvent(
                        tag = tagAnalytics,
                        where = WhereInApp.Ad,
                        action = Action.AdCollapsed,
                        suffix = ad.adUnitId,
                        scope = analyticsScope
                    )
                }

                override fun onAdExpanded(ad: MaxAd) {
                    analytics.logPrettyEvent(
                        tag = tagAnalytics,
                        where = WhereInApp.Ad,
                        action = Action.AdExpanded,
                        suffix = ad.adUnitId,
                        scope = analyticsScope
                    )
                }

                override fun onAdClicked(ad: MaxAd) {
                    analytics.logPrettyEvent(
                        tag = tagAnalytics,
                        where = WhereInApp.Ad,
                        action = Action.AdClicked,
                        suffix = ad.adUnitId,
                        scope = analyticsScope
                    )
                }

                override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
                    analytics.logPrettyEvent(
                        tag = tagAnalytics,
                        where = WhereInApp.Ad,
                        action = Action.AdDisplayFailed,
                        suffix = ad.adUnitId,
                        properties = mapOf(
                            "ad_unit_id" to ad.adUnitId,
                            "ad_uuid" to item.uuid,
                            "ad_format" to item.adFormat,
                            "ad_network" to item.adNetworkName,
                            "ad_revenue" to item.adRevenue,
                            "ad_position_in_pool" to item.position,
                            "ad_error" to error.message,
                            "pool_size" to getPoolSize(adFormat)
                        ),
                        scope = analyticsScope
                    )
                }
            })
        } else {
            logDebugPretty("❌ AdListener is null when setting listener!")
        }

        // Fires for every request, retries included; `it` is the ad unit id.
        item.adView.setRequestListener {
            logDebugPretty("🚀 Ad requested [$adFormat] ($position/$POOL_SIZE) → $item")
            analytics.logPrettyEvent(
                tag = tagAnalytics,
                where = WhereInApp.Ad,
                action = OnAdRequestStarted,
                properties = mapOf(
                    "ad_unit_id" to it,
                    "ad_uuid" to item.uuid,
                    "ad_format" to item.adFormat,
                    "ad_position_in_pool" to item.position,
                    "pool_size" to getPoolSize(adFormat)
                ),
                scope = analyticsScope
            )
        }

        // This is the wrapper built in init, shared by every view.
        item.adView.setRevenueListener(revenueListener)

        // Finally, trigger ad loading.
        loadAd(item)
    }

    /**
     * Creates a new MaxAdView for the given ad format with default layout parameters,
     * a transparent background and auto-refresh stopped.
     */
    private fun createAdView(
        context: Context,
        adUnitId: String,
        adFormat: MaxAdFormat
    ): MaxAdView {
        // Only the application context is handed to the view, so it holds no reference to the
        // context passed in.
        val applicationContext = context.applicationContext
        val width: Int
        val height: Int
        // MREC is 300x250 dp, banner is full width by 50 dp, and any other format gets 0x0.
        if (adFormat == MaxAdFormat.MREC) {
            width = AppLovinSdkUtils.dpToPx(applicationContext, 300)
            height = AppLovinSdkUtils.dpToPx(applicationContext, 250)
        } else if (adFormat == MaxAdFormat.BANNER) {
            width = FrameLayout.LayoutParams.MATCH_PARENT
            height = AppLovinSdkUtils.dpToPx(applicationContext, 50)
        } else {
            width = 0
            height = 0
        }

        return MaxAdView(
            adUnitId,
            adFormat,
            applicationContext
        ).apply {
            layoutParams = FrameLayout.LayoutParams(width, height)
            setBackgroundColor(Color.TRANSPARENT)
            setExtraParameter("allow_pause_auto_refresh_immediately", "true")
            // Views start with auto-refresh stopped; a pooled banner is stopped again once it
            // loads.
            stopAutoRefresh()
        }
    }

    /**
     * Loads the provided AdPoolItem into its associated MaxAdView.
     * Applies format-specific placement settings if required, then calls loadAd().
     *
     * @param adPoolItem the item whose adView should be loaded
     */
    private fun loadAd(adPoolItem: AdPoolItem) {
        val adView = adPoolItem.adView
        when {
            // Matches on the label string, which onAdLoaded overwrites with the loaded ad's format
            // label.
            adPoolItem.adFormat == MaxAdFormat.MREC.label -> {
                adView.placement = "MREC_OverlayPasscode"
                adView.setExtraParameter(
                    /* key = */ "allow_pause_auto_refresh_immediately",
                    /* value = */ "true"
                )
                // MREC refresh is stopped before every load, retries included; banners are not
                // stopped here.
                adView.stopAutoRefresh()
            }

            adPoolItem.adFormat == MaxAdFormat.BANNER.label -> {
                adView.placement = "BANNER_OverlayPasscode"
            }
        }

        // Load the current ad item into adView
        adView.loadAd()
    }

    /**
     * Destroys the given MaxAdView after stopping its auto-refresh.
     * Sets extra parameter to allow immediate pause of auto-refresh before destroying.
     *
     * @param adView The MaxAdView to destroy. Can be null — in that case, no action is taken.
     */
    private fun destroyAd(adView: MaxAdView?) {
        // A null view is ignored.
        adView?.run {
            this.setExtraParameter(
                /* key = */ "allow_pause_auto_refresh_immediately",
                /* value = */ "true"
            )
            this.stopAutoRefresh()
            this.destroy()
        }
    }

    /**
     * Compute next position for preload.
     * Pool queue size + loading queue
     */
    private fun computeNextPreloadIndex(adFormat: MaxAdFormat): Int {
        val pool = adQueuePerFormat[adFormat]?.size ?: 0
        val loading = adLoadingCountPerFormat[adFormat] ?: 0
        // Called before preloadAd bumps the loading count. Example: 2 pooled and 0 loading gives
        // position 3. Positions are not unique across the lifetime of a pool.
        return pool + loading + 1
    }

    /**
     * Returns the current size of the ad pool for the given ad format.
     *
     * @param adFormat ad format (MREC or BANNER).
     * @return The number of ads currently in the pool queue for the specified format.
     */
    private fun getPoolSize(adFormat: MaxAdFormat): Int {
        // Counts only queued ads, not the current ad or loads in flight.
        return adQueuePerFormat[adFormat]?.size ?: 0
    }

    /**
     * Logs the current pool state with a structured and readable format.
     *
     * @param onAction optional label indicating where this log was called from.
     */
    private fun logPoolStatus(onAction: String = "") {
        val status = buildString {
            appendLine("📥 [$onAction] Ad Pool Status")
            // Only formats that already have a queue appear in the log.
            adQueuePerFormat.forEach { (format, pool) ->
                val loading = adLoadingCountPerFormat[format] ?: 0
                val currentAd = currentAdPerFormat[format]?.value
                appendLine("╭─ $format")
                appendLine("│   • Pool size: ${pool.size}/$POOL_SIZE")
                appendLine("│   • Loading: $loading")
                appendLine("│   • CurrentAd: ${currentAd?.hashCode()?.toString() ?: "null"}")
                if (pool.isEmpty()) {
                    appendLine("│   (empty)")
                } else {
                    pool.forEachIndexed { index, item ->
                        appendLine(
                            """
                    │   ${index + 1}. ${item.uuid}
                    │      ↳ hash=${item.adView.hashCode()}, format=${item.adFormat}, network=${item.adNetworkName}
                    │        latency=${item.adRequestLatencyMillis}ms, revenue=${"%.5f".format(item.adRevenue ?: 0.0)}
                    """.trimIndent()
                        )
                    }
                }
                appendLine("╰────────────────────────────────────────────────────────────────────────────")
            }
        }
        logDebugPretty(status, tag = TAG)
    }

    private fun debugWaterfall(ad: MaxAd) {
        val waterfall = ad.waterfall ?: return
        logDebugPretty("Waterfall Name: " + waterfall.name + " and Test Name: " + waterfall.testName)
        logDebugPretty("Waterfall latency was: " + waterfall.latencyMillis + " milliseconds")
        for (networkResponseInfo in waterfall.networkResponses) {
            var message = """
            Network -> ${networkResponseInfo.mediatedNetwork}
            ...adLoadState: ${networkResponseInfo.adLoadState}
            ...latency: ${networkResponseInfo.latencyMillis} milliseconds
            ...credentials: ${networkResponseInfo.credentials}
            """.trimIndent()
            if (networkResponseInfo.error != null) {
                message += "\n...error: ${networkResponseInfo.error}"
            }
            logDebugPretty(message)
        }
    }

    companion object {
        // Maximum number of load retries per ad before giving up.
        private const val MAX_AD_RELOAD_RETRY = 3

        // Delay between retry attempts.
        private const val MAX_AD_RELOAD_RETRY_DELAY_MS = 3000L

        // Maximum number of preloaded ads per format.
        private const val POOL_SIZE = 3

        // For logging purposes
        private const val TAG = "AdPoolManager"
    }
}
