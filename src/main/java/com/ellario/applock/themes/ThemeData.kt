/*
 * Models the lock screen's background theme as one of three variants: a solid color, a two-color
 * gradient or an image file path, each also carrying colors for the PIN text, step indicator and
 * PIN pad. The id getter turns a theme into a fixed prefix, a dash and the dash-joined values, and
 * parseId reads such a string back. Only the background values travel through the id, so a parsed
 * theme always gets the default PIN-screen colors, whatever the saved theme used.
 */
package com.ellario.applock.themes

import com.alvatix.utils.colorToString
import com.alvatix.utils.gray800
import com.alvatix.utils.stringToColor

sealed interface ThemeData {
    /**
     * Id that identifies the theme; [parseId] turns it back into a [ThemeData]
     */
    val id: String get() =
        when (this) {
            is Color -> "$PREFIX_COLOR-${colorToString(color)}"
            is Gradient -> "${PREFIX_GRADIENT}-${colorToString(topLeftColor)}-${colorToString(bottomRightColor)}"
            is Image -> "$PREFIX_IMAGE-$filePath"
        }

    /**
     * Text color of the enter-PIN text
     */
    val enterPinTextColor: androidx.compose.ui.graphics.Color

    /**
     * Border color in step indicator
     */
    val stepBorderColor: androidx.compose.ui.graphics.Color

    /**
     * Background color in step indicator
     */
    val stepBackgroundColor: androidx.compose.ui.graphics.Color

    /**
     * Text color in PIN pad
     */
    val pinPadTextColor: androidx.compose.ui.graphics.Color

    /**
     * Background color in PIN pad
     */
    val pinPadBackgroundColor: androidx.compose.ui.graphics.Color

    /**
     * Solid background; unless overridden, the PIN text and step indicator use gray800, the
     * PIN-pad text is black and the pad is white at 20% opacity.
     */
    data class Color(
        val color: androidx.compose.ui.graphics.Color,
        override val enterPinTextColor: androidx.compose.ui.graphics.Color = gray800,
        override val stepBorderColor: androidx.compose.ui.graphics.Color = gray800,
        override val stepBackgroundColor: androidx.compose.ui.graphics.Color = gray800,
        override val pinPadTextColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black,
        override val pinPadBackgroundColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White.copy(
            alpha = pinPadBackgroundAlpha,
        ),
    ) : ThemeData

    /**
     * Background blending from the top-left color to the bottom-right color; both colors are
     * written into the id in that order.
     */
    data class Gradient(
        val topLeftColor: androidx.compose.ui.graphics.Color,
        val bottomRightColor: androidx.compose.ui.graphics.Color,
        override val enterPinTextColor: androidx.compose.ui.graphics.Color = gray800,
        override val stepBorderColor: androidx.compose.ui.graphics.Color = gray800,
        override val stepBackgroundColor: androidx.compose.ui.graphics.Color = gray800,
        override val pinPadTextColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black,
        override val pinPadBackgroundColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White.copy(
            alpha = pinPadBackgroundAlpha,
        ),
    ) : ThemeData

    /**
     * Background drawn from a stored file path, which the id keeps verbatim after its prefix.
     */
    data class Image(
        val filePath: String,
        override val enterPinTextColor: androidx.compose.ui.graphics.Color = gray800,
        override val stepBorderColor: androidx.compose.ui.graphics.Color = gray800,
        override val stepBackgroundColor: androidx.compose.ui.graphics.Color = gray800,
        override val pinPadTextColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Black,
        override val pinPadBackgroundColor: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.White.copy(
            alpha = pinPadBackgroundAlpha,
        ),
    ) : ThemeData

    companion object {
        private const val PREFIX_COLOR = "color"
        private const val PREFIX_GRADIENT = "gradient"
        private const val PREFIX_IMAGE = "image"
        /**
         * Alpha shared by the default PIN-pad background of all three variants, giving white at
         * 20% opacity.
         */
        private const val pinPadBackgroundAlpha = 0.2f

        /**
         * Matches on the prefix plus its dash, so a bare "color", an unknown prefix or an empty
         * string returns null.
         */
        fun parseId(id: String): ThemeData? {
            return when {
                id.startsWith("$PREFIX_COLOR-") -> Color(
                    stringToColor(id.removePrefix("$PREFIX_COLOR-")),
                )

                id.startsWith("$PREFIX_GRADIENT-") -> {
                    val gradientColors = id.removePrefix("$PREFIX_GRADIENT-").split("-")
                    // "gradient-A-B" splits into ["A", "B"] and parses; "gradient-A" or
                    // "gradient-A-B-C" gives a size other than 2 and returns null.
                    if (gradientColors.size == 2) {
                        Gradient(
                            stringToColor(gradientColors[0]),
                            stringToColor(gradientColors[1]),
                        )
                    } else {
                        null
                    }
                }

                // Everything after the prefix is the path, so dashes inside the path survive the
                // round trip.
                id.startsWith("$PREFIX_IMAGE-") -> Image(id.removePrefix("$PREFIX_IMAGE-"))

                else -> null
            }
        }
    }
}
