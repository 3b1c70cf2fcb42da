/*
 * Pairs the spacing and radius sets into one shape value.
 */
package co.touchlab.kmmbridgekickstart

data class CustomShape(val spacing: Spacing, val radius:  Radius)
