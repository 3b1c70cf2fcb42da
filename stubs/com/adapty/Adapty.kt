// Stand-in for io.adapty:android-sdk (com.adapty.Adapty), which no registry serves. Billing is not
// rebuilt: the user is unpaid (only tests set a paid profile), and paywalls, products and purchases fail as if offline.
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.models.AdaptyPurchasedInfo
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.TimeInterval

object Adapty {
    /** The profile of an unpaid user: no access level at all. Only tests set a paid one (by reflection). */
    private var profile = AdaptyProfile(accessLevels = emptyMap())
    private var onProfileUpdated: (AdaptyProfile) -> Unit = {}

    private fun offline() = AdaptyResult.Error(AdaptyError("Adapty is not available offline"))

    fun activate(context: Context, config: AdaptyConfig) {}

    fun setLogLevel(logLevel: AdaptyLogLevel) {}

    fun getPaywall(
        placementId: String,
        locale: String,
        loadTimeout: TimeInterval,
        callback: (AdaptyResult<AdaptyPaywall>) -> Unit,
    ) = callback(offline())

    fun getPaywallForDefaultAudience(placementId: String, locale: String, callback: (AdaptyResult<AdaptyPaywall>) -> Unit) =
        callback(offline())

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: (AdaptyResult<List<AdaptyPaywallProduct>>) -> Unit) =
        callback(offline())

    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: (AdaptyResult<AdaptyPurchasedInfo?>) -> Unit) =
        callback(offline())

    fun getProfile(callback: (AdaptyResult<AdaptyProfile>) -> Unit) = callback(AdaptyResult.Success(profile))

    fun restorePurchases(callback: (AdaptyResult<AdaptyProfile>) -> Unit) = callback(AdaptyResult.Success(profile))

    /** Only a test that sets the profile calls the listener. */
    fun setOnProfileUpdatedListener(listener: ((AdaptyProfile) -> Unit)?) {
        onProfileUpdated = listener ?: {}
    }

    fun identify(customerUserId: String, callback: (AdaptyError?) -> Unit) = callback(null)

    fun updateProfile(params: AdaptyProfileParameters, callback: (AdaptyError?) -> Unit) = callback(null)

    fun logout(callback: (AdaptyError?) -> Unit) = callback(null)
}
