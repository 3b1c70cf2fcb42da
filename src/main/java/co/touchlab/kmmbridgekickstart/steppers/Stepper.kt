/*
 * Draws a row of numbered badges joined by short bars. Steps up to current use the brand color and
 * later steps use the tertiary surface color.
 */
package co.touchlab.kmmbridgekickstart.steppers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.texts.RoundedBadge

@Composable
fun Stepper(count: Int, current: Int) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // Steps are numbered from 1. A count below 1 gives an empty range, so nothing is drawn.
        for (i in 1..count) {
            val color =
                if (current >= i) {
                    AppTheme.colors.surface.brandSolid
                } else {
                    AppTheme.colors.surface.tertiary
                }
            RoundedBadge(i.toString(), color)
            // Every badge except the last gets a connector in that badge's color, so the bar
            // leaving the current step is filled too.
            if (i < count) {
                Box(
                    modifier =
                    Modifier.width(40.dp)
                        .height(2.dp)
                        .background(color, CircleShape),
                )
            }
        }
    }
}
