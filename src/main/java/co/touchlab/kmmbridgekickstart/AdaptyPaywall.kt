/*
 * Immutable paywall record; as a data class, equality compares every property.
 */
package co.touchlab.kmmbridgekickstart

data class AdaptyPaywall(
    val placementId: String,
    val name: String,
    val abTestName: String,
    val revision: Int,
    val variationId: String
)
