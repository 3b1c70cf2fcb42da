package co.touchlab.kmmbridgekickstart

/**
 * What a subscription product adds to a product: its billing period.
 */
data class AdaptyProductSubscriptionDetails(
    val subscriptionPeriod: AdaptyProductSubscriptionPeriod,
)
