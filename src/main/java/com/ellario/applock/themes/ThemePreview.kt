/*
 * Holds two fixed sets of layout measurements, a large and a small one, for drawing a preview of a
 * PIN-pad screen. Callers choose Big or Small and read the text sizes, PIN-pad button sizes, dot
 * size and vertical spacing from the shared base type.
 */
package com.ellario.applock.themes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Sealed, so Big and Small are the only variants. Each passes its overridden values up to this
 * constructor, so both views of a property hold the same value.
 */
sealed class ThemePreview(
    open val size: DpSize,
    open val fontSize: TextUnit,
    open val lineHeight: TextUnit,
    open val pinPadSize: Dp,
    open val pinPadIconSize: Dp,
    open val pinPadSpacing: Dp,
    open val dotSize: Dp,
    open val verticalArrangement: Arrangement.Vertical,
) {
    /**
     * A 240×460 dp frame. Being a data class, one value can be changed through copy() or a named
     * argument, e.g. Big(dotSize = 12.dp).
     */
    data class Big(
        override val size: DpSize = DpSize(240.dp, 460.dp),
        override val fontSize: TextUnit = 18.sp,
        override val lineHeight: TextUnit = 24.sp,
        override val pinPadSize: Dp = 48.dp,
        override val pinPadIconSize: Dp = 14.dp,
        override val pinPadSpacing: Dp = 12.dp,
        override val dotSize: Dp = 10.dp,
        override val verticalArrangement: Arrangement.Vertical =
            Arrangement.spacedBy(32.dp, Alignment.CenterVertically),
    ) : ThemePreview(
        size,
        fontSize,
        lineHeight,
        pinPadSize,
        pinPadIconSize,
        pinPadSpacing,
        dotSize,
        verticalArrangement
    )

    /**
     * A 98×200 dp frame, about 40% of Big's size. Its gap between vertical items is 12 dp, against
     * Big's 32 dp.
     */
    data class Small(
        override val size: DpSize = DpSize(98.dp, 200.dp),
        override val fontSize: TextUnit = 8.sp,
        override val lineHeight: TextUnit = 12.sp,
        override val pinPadSize: Dp = 24.dp,
        override val pinPadIconSize: Dp = 7.dp,
        override val pinPadSpacing: Dp = 8.dp,
        override val dotSize: Dp = 6.dp,
        override val verticalArrangement: Arrangement.Vertical =
            Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) : ThemePreview(
        size,
        fontSize,
        lineHeight,
        pinPadSize,
        pinPadIconSize,
        pinPadSpacing,
        dotSize,
        verticalArrangement
    )
}
