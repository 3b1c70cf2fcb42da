/*
 * Bundles text-and-icon, surface and border color sets into one theme value.
 */
package co.touchlab.kmmbridgekickstart

data class CustomColors(
    val textAndIcon: TextAndIconColors,
    val surface: SurfaceColors,
    val border: BorderColors
)
