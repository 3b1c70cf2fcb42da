/*
 * Adjust attribution contract: setup either from a ready AdjustConfig or from separate parameters,
 * app lifecycle signals, event and ad-revenue tracking, consent and GDPR erasure, and reads of
 * device identifiers and tracking authorization. The device id and SDK version are suspending
 * reads, while the IDFV arrives through a callback.
 */
package co.touchlab.kmmbridgekickstart

/**
 * Interface for the Adjust SDK
 */
interface IAdjust {
    fun didBecomeActive()

    fun willResignActive()

    fun initialize(
        config: AdjustConfig
    )

    fun init(
        appToken: String,
        environment: Environment,
        logLevel: AdjustLogLevel,
        enableCoppaCompliance: Boolean,
        isAKidApp: Boolean,
        attributionConsentWaitingInterval: Int
    )

    fun trackEvent(
        eventToken: String
    )

    fun trackRevenue(
        adUnitId: String,
        networkName: String,
        formatLabel: String,
        revenue: Double
    )

    fun trackMeasurementConsent(
        consent: Boolean
    )

    suspend fun getAdjustDeviceIdentifier(): String?

    suspend fun getAdjustSDKVersion(): String

    fun getCurrentAppTrackingAuthorizationStatus(): TrackingAuthorizationStatus

    fun getIdfa(): String

    fun getIdfv(
        completion: (String) -> Unit
    )

    fun eraseDataForGdpr()

    fun requestAppTrackingAuthorization()
}
