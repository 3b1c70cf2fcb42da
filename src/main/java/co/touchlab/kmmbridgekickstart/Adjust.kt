/*
 * Implements IAdjust on Android by forwarding calls to the static Adjust SDK API, keeping only the
 * Context it was built with. init reads the Xiaomi and Samsung referrers, builds the SDK config
 * from the given environment, compliance flags and log level, and then starts the SDK. Event, ad
 * revenue, consent and GDPR calls pass straight to the SDK. The two suspend getters turn the SDK's
 * callback lookups into coroutine results.
 */
package co.touchlab.kmmbridgekickstart

import android.content.Context
import com.adjust.sdk.AdjustAdRevenue
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.samsung.AdjustSamsungReferrer
import com.adjust.sdk.xiaomi.AdjustXiaomiReferrer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class Adjust(private val context: Context): IAdjust {

    override fun init(
        appToken: String,
        environment: Environment,
        logLevel: AdjustLogLevel,
        enableCoppaCompliance: Boolean,
        isAKidApp: Boolean,
        attributionConsentWaitingInterval: Int
    ) {
        // Both referrer reads run before the config is built and before initSdk is called.
        AdjustXiaomiReferrer.readXiaomiReferrer(context);
        AdjustSamsungReferrer.readSamsungReferrer(context)
        // Only Environment.PRODUCTION selects the production string. Every other environment value
        // falls back to sandbox.
        val adjustConfig = com.adjust.sdk.AdjustConfig(
            context,
            appToken,
            if (environment == Environment.PRODUCTION) productionEnvironment else sandboxEnvironment
        )

        if (enableCoppaCompliance) {
            adjustConfig.enableCoppaCompliance();
        }
        if (isAKidApp) {
            adjustConfig.enablePlayStoreKidsCompliance()
        }
        adjustConfig.setLogLevel(logLevel.toAdjustLogLevel())
        com.adjust.sdk.Adjust.initSdk(adjustConfig)
    }

    override fun initialize(config: co.touchlab.kmmbridgekickstart.AdjustConfig) {
        TODO("Not yet implemented")
    }

    override fun trackEvent(eventToken: String) {
        com.adjust.sdk.Adjust.trackEvent(AdjustEvent(eventToken))
    }

    /**
     * This method is not part of IAdjust, so callers must hold the concrete Adjust type. It
     * attaches an amount and a currency to a plain event token.
     */
    fun trackEventRevenue(eventToken: String, amount: Double, currency: String) {
        val adjustEvent = AdjustEvent(eventToken)
        adjustEvent.setRevenue(amount, currency)
        com.adjust.sdk.Adjust.trackEvent(adjustEvent)
    }

    override fun trackRevenue(adUnitId: String, networkName: String, formatLabel: String, revenue: Double) {
        // The ad revenue source is fixed to applovin_max_sdk and the currency to USD. The
        // formatLabel argument is reported as the placement.
        val adjustAdRevenue = AdjustAdRevenue("applovin_max_sdk");
        adjustAdRevenue.setRevenue(revenue, "USD")
        adjustAdRevenue.setAdRevenueUnit(adUnitId)
        adjustAdRevenue.setAdRevenueNetwork(networkName)
        adjustAdRevenue.setAdRevenuePlacement(formatLabel)
        com.adjust.sdk.Adjust.trackAdRevenue(adjustAdRevenue)
    }

    override fun willResignActive() {
        TODO("Not yet implemented")
    }

    override fun didBecomeActive() {
    }

    override suspend fun getAdjustDeviceIdentifier(): String {
        // The coroutine stays suspended until the SDK invokes the callback, and it resumes with
        // whatever adid string the callback delivers.
        return suspendCoroutine { continuation ->
            com.adjust.sdk.Adjust.getAdid { adid ->
                continuation.resume(adid)
            }
        }
    }

    override suspend fun getAdjustSDKVersion(): String {
        return suspendCoroutine { continuation ->
            com.adjust.sdk.Adjust.getSdkVersion { version ->
                continuation.resume(version)
            }
        }
    }

    override fun getIdfv(completion: (String) -> Unit) {
        TODO("Not yet implemented")
    }

    override fun eraseDataForGdpr() {
        com.adjust.sdk.Adjust.gdprForgetMe(context)
    }

    override fun trackMeasurementConsent(consent: Boolean) {
        com.adjust.sdk.Adjust.trackMeasurementConsent(consent)
    }

    override fun requestAppTrackingAuthorization() {
        TODO("Only iOS")
    }

    override fun getIdfa(): String {
        TODO("Only iOS")
    }

    override fun getCurrentAppTrackingAuthorizationStatus(): TrackingAuthorizationStatus {
        TODO("Not yet implemented")
    }
}
