package com.alvatix.composeui.passcode

import com.ellario.resources.Res
import com.ellario.resources.digit_4
import com.ellario.resources.digit_6
import com.ellario.resources.pattern
import org.jetbrains.compose.resources.DrawableResource

/**
 * A sealed class representing the supported passcode types.
 *
 * Usage example:
 * val key = PasscodeType.PIN4.key
 *
 * fromKey(key) // returns PasscodeType.PIN4
 */
sealed class PasscodeType(
    val key: String,
    val label: String,
    val icon: DrawableResource,
    val minRequiredLength: Int,
    val maxAllowedLength: Int,
) {
    /**
     * Minimum and maximum are equal, so a PIN must be exactly this many digits.
     */
    data object PIN4 : PasscodeType(
        key = "pin4",
        label = "4-Digit PIN",
        icon = Res.drawable.digit_4,
        minRequiredLength = 4,
        maxAllowedLength = 4,
    )

    data object PIN6 : PasscodeType(
        key = "pin6",
        label = "6-Digit PIN",
        icon = Res.drawable.digit_6,
        minRequiredLength = 6,
        maxAllowedLength = 6,
    )

    /**
     * Unlike the PINs, a pattern accepts any length from 4 to 9.
     */
    data object PATTERN : PasscodeType(
        key = "pattern",
        label = "Pattern",
        icon = Res.drawable.pattern,
        minRequiredLength = 4,
        maxAllowedLength = 9,
    )

    companion object {
        /** Instance of the default passcode type.*/
        val DEFAULT = PIN6

        /**
         * Converts a string key back into the corresponding passcode type object.
         * Returns [DEFAULT] if the key doesn't match any known type.
         */
        fun fromKey(key: String): PasscodeType {
            // Keys are matched exactly. Any unknown key falls back to PIN6 instead of failing.
            return when (key) {
                PIN4.key -> PIN4
                PIN6.key -> PIN6
                PATTERN.key -> PATTERN
                else -> DEFAULT
            }
        }

        /**
         * Returns a list of all available passcode type objects.
         */
        fun values(): List<PasscodeType> = listOf(PIN4, PIN6, PATTERN)
    }
}

/**
 * Returns true if the given input length reaches the minimum required length of this type.
 */
internal fun PasscodeType.isLengthComplete(length: Int): Boolean {
    // Only the minimum is checked here. A 5-point pattern counts as complete, and maxAllowedLength
    // is not enforced.
    return length >= minRequiredLength
}
