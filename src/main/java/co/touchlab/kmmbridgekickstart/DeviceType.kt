/*
 * Classifies a screen into three size buckets, each case carrying the width and height in dp it
 * was derived from.
 */
package co.touchlab.kmmbridgekickstart

sealed interface DeviceType {
    val screenWidthDp: Int
    val screenHeighDp: Int

    data class Small(override val screenWidthDp: Int, override val screenHeighDp: Int) :
        DeviceType

    data class Medium(override val screenWidthDp: Int, override val screenHeighDp: Int) :
        DeviceType

    data class Large(override val screenWidthDp: Int, override val screenHeighDp: Int) :
        DeviceType
}
