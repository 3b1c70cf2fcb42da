/*
 * Draws a row of numbered circular step badges, 1 to total, joined by thin bars. Stepper marks
 * each step as reached when its number is at most current and hands RoundedBadge the matching
 * fill, text and ring settings; RoundedBadge renders a 24dp circle with centred bold text.
 */
package com.alvatix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.BadgeSMBold

@Deprecated("use sdk")
@Composable
fun Stepper(
    current: Int,
    total: Int,
    modifier: Modifier = Modifier,
    inactiveColor: Color = AppTheme.colors.surface.neutralOnBrand
) {

    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A total of zero or less gives an empty range and a blank row; current is not clamped, so
        // a value above total fills every badge and zero or below leaves all of them ringed.
        for (i in 1..total) {
            // For example current = 2, total = 4: badges 1 and 2 are filled, while 3 and 4 get
            // only a 1.5dp ring.
            if (i <= current) {
                // Circle
                RoundedBadge(
                    text = "$i",
                    backgroundColor = inactiveColor,
                    textColor = AppTheme.colors.textAndIcon.brandSolid,
                    borderWidth = 0.dp,
                    borderColor = Color.Transparent
                )
            } else {
                // Border
                RoundedBadge(
                    text = "$i",
                    backgroundColor = Color.Transparent,
                    textColor = inactiveColor,
                    borderWidth = 1.5.dp,
                    borderColor = inactiveColor
                )
            }
            // Skipping the bar after the last step gives total − 1 connectors, e.g. three for
            // total = 4.
            if (i < total) {
                Box(
                    Modifier
                        .width(40.dp)
                        .height(2.dp)
                        .background(inactiveColor, CircleShape)
                )
            }
        }
    }
}

@Deprecated("use sdk")
@Composable
fun RoundedBadge(
    text: String,
    backgroundColor: Color,
    textColor: Color,
    borderWidth: Dp = 0.dp,
    borderColor: Color = Color.Transparent
) {
    // Background is applied before border, so the ring is drawn over the fill.
    Box(
        Modifier
            .size(24.dp)
            .background(backgroundColor, CircleShape)
            .border(borderWidth, borderColor, CircleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier.align overrides the box's TopStart content alignment so the text sits centred
        // in the circle.
        BadgeSMBold(text, textColor, Modifier.align(Alignment.Center))
    }
}
