/*
 * Turns a pin-pad key press into the next PIN string: digit keys append their character and BACK
 * drops the last one. The value property reuses this on an empty PIN to read a key's single digit.
 */
package com.alvatix.composeui.passcode

import co.touchlab.kmmbridgekickstart.pinpad.PadCallback

fun PadCallback.processPadInput(
    currentPin: String,
    ): String {
        return when (this) {
            PadCallback.ZERO -> currentPin + "0"
            PadCallback.ONE -> currentPin + "1"
            PadCallback.TWO -> currentPin + "2"
            PadCallback.THREE -> currentPin + "3"
            PadCallback.FOUR -> currentPin + "4"
            PadCallback.FIVE -> currentPin + "5"
            PadCallback.SIX -> currentPin + "6"
            PadCallback.SEVEN -> currentPin + "7"
            PadCallback.EIGHT -> currentPin + "8"
            PadCallback.NINE -> currentPin + "9"
            // On an empty PIN, dropLast(1) returns the empty string, so pressing BACK with nothing
            // entered leaves the PIN empty instead of failing.
            PadCallback.BACK -> currentPin.dropLast(1)
        }
    }

/** The digit a key types, or null for BACK. */
val PadCallback.value: String?
    get() = if (this == PadCallback.BACK) null else processPadInput("")
