/*
 * Keys a PIN pad reports: digits zero to nine, whose ordinals match their values, plus back.
 */
package co.touchlab.kmmbridgekickstart.pinpad

enum class PadCallback {
    ZERO,
    ONE,
    TWO,
    THREE,
    FOUR,
    FIVE,
    SIX,
    SEVEN,
    EIGHT,
    NINE,
    BACK,
}
