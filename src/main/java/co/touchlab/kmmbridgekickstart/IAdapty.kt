/*
 * Subscription layer over the Adapty service: setup, user identification and profile attributes,
 * purchases and restores, access-level checks and observation, and paywall fetching. Setup is
 * synchronous and may throw NoSuchAlgorithmException, and every other call suspends. Access checks
 * name the level as a string, with PREMIUM as the shared constant.
 */
package co.touchlab.kmmbridgekickstart

import java.security.NoSuchAlgorithmException

import kotlinx.coroutines.flow.Flow

interface IAdapty {
    @Throws(NoSuchAlgorithmException::class)
    fun init(
        apiKey: String,
        userId: String?,
        logLevel: AdaptyLogLevel
    )

    suspend fun identifyUser(
        userId: String
    )

    suspend fun setAttributes(
        email: String?,
        phoneNumber: String?,
        facebookAnonymousId: String?,
        amplitudeUserId: String?,
        amplitudeDeviceId: String?,
        firstName: String?,
        lastName: String?,
        gender: Gender?,
        birthday: Triple<Int, Int, Int>,
    )

    suspend fun hasActiveSubscription(): Boolean
    suspend fun logout()
    suspend fun restorePurchases(accessLevel: String): Boolean
    suspend fun purchase(
        vendorProductId: String,
        paywall: AdaptyPaywall,
        locale: String,
        accessLevel: String
    ): Boolean

    suspend fun isUserPro(accessLevel: String): Boolean
    /**
     * Returns a Flow, so callers receive updates over time rather than a single answer.
     */
    suspend fun observeIfUserPro(
        accessLevel: String
    ): Flow<Boolean>

    suspend fun getRemotePaywall(
        placementId: String,
        locale: String,
    ): AdaptyPaywall


    suspend fun getPaywallViewConfiguration(
        adaptyPaywall: AdaptyPaywall,
    ): AdaptyPaywall

    suspend fun getPaywallForDefaultAudience(
        placementId: String,
        locale: String,
    ): AdaptyPaywall

    companion object {
        const val PREMIUM = "premium"
    }
}
