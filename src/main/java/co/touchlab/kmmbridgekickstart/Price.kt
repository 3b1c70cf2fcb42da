/*
 * Bundles a price's numeric amount with its display and currency strings.
 */
package co.touchlab.kmmbridgekickstart

data class Price(
    val amount: Double,
    val localizedString: String,
    val currencyCode: String,
    val currencySymbol: String,
)
