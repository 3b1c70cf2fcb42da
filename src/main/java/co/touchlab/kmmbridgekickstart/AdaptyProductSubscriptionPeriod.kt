/*
 * Pairs a period unit with how many units form one subscription period.
 */
package co.touchlab.kmmbridgekickstart

data class AdaptyProductSubscriptionPeriod (
    val unit: AdaptyPeriodUnit,
    val numberOfUnits: Int
)
