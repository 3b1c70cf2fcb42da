/*
 * Immutable product record that carries its paywall's name and variation; subscriptionDetails is
 * nullable, so readers must handle its absence.
 */
package co.touchlab.kmmbridgekickstart

data class AdaptyProduct(
    val vendorProductId: String,
    val localizedTitle: String,
    val localizedDescription: String,
    val paywallName: String,
    val paywallABTestName: String,
    val variationId: String,
    val price: Price,
    val subscriptionDetails: AdaptyProductSubscriptionDetails?
)
