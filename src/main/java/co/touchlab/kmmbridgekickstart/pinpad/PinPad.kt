/*
 * Draws a numeric keypad as a column of four rows of round buttons and reports each press to the
 * caller as a PadCallback value. The first three rows hold the digits 1 to 9 in order, and the
 * last row holds backspace and 0. PinPad builds the layout and picks the row spacing from the
 * device type. The two private composables draw the digit buttons and the icon button.
 */
package co.touchlab.kmmbridgekickstart.pinpad

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Backspace
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.DeviceType
import co.touchlab.kmmbridgekickstart.HeadingMD
import co.touchlab.kmmbridgekickstart.bounceClick
import co.touchlab.kmmbridgekickstart.getDeviceType

@Composable
fun PinPad(modifier: Modifier = Modifier, onClick: (PadCallback) -> Unit) {
    val deviceType = getDeviceType()
    // Only DeviceType.Small gets the tighter 4dp gap between rows; every other device type gets
    // 24dp.
    val isSmall = deviceType is DeviceType.Small

    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentWidth(Alignment.CenterHorizontally),
        verticalArrangement = Arrangement.spacedBy(if (isSmall) 4.dp else 24.dp),
        horizontalAlignment = Alignment.Start

    ) {

        // Each full row is 3 × 80dp plus 2 × 24dp of gaps, so 288dp wide. wrapContentWidth then
        // centres the column at that width.
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.Top) {
            PinPadButton("1") { onClick(PadCallback.ONE) }
            PinPadButton("2") { onClick(PadCallback.TWO) }
            PinPadButton("3") { onClick(PadCallback.THREE) }
        }

        Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.Top) {
            PinPadButton("4") { onClick(PadCallback.FOUR) }
            PinPadButton("5") { onClick(PadCallback.FIVE) }
            PinPadButton("6") { onClick(PadCallback.SIX) }
        }

        Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.Top) {
            PinPadButton("7") { onClick(PadCallback.SEVEN) }
            PinPadButton("8") { onClick(PadCallback.EIGHT) }
            PinPadButton("9") { onClick(PadCallback.NINE) }
        }

        // This row has two buttons, and the column aligns rows to Start, so backspace sits under 1
        // and 0 sits under 2.
        Row(horizontalArrangement = Arrangement.spacedBy(24.dp), verticalAlignment = Alignment.Top) {
            PinPadButtonIcon(Icons.AutoMirrored.Rounded.Backspace) { onClick(PadCallback.BACK) }
            PinPadButton("0") { onClick(PadCallback.ZERO) }
        }
    }

}

@Composable
private fun PinPadButton(s: String, onClick: () -> Unit) {
    // The corner radius is half the side, 80 / 2 = 40dp, which turns the square box into a circle.
    val size = 80

    Box(
        modifier = Modifier.bounceClick(onClick = { onClick() }).size(size.dp).background(
            color = AppTheme.colors.surface.secondary, shape = RoundedCornerShape(size = (size / 2).dp)
        ).clip(
            shape = RoundedCornerShape(size = (size / 2).dp)
        ),
        contentAlignment = Alignment.TopStart
    ) {
        // The label is centred on its own with Modifier.align, so the Box's TopStart alignment
        // does not affect it.
        HeadingMD(s, AppTheme.colors.textAndIcon.primary, Modifier.align(Alignment.Center), textAlign = TextAlign.Center)
    }
}

@Composable
private fun PinPadButtonIcon(vector: ImageVector, onClick: () -> Unit) {
    val size = 80

    // This button handles presses with clickable rather than bounceClick. Because clickable comes
    // after clip, the press indication stays inside the circle.
    Box(
        modifier = Modifier.size(size.dp).background(
            color = AppTheme.colors.surface.brandSolid, shape = RoundedCornerShape(size = (size.dp / 2))
        ).clip(
            shape = RoundedCornerShape(size = (size.dp / 2))
        ).clickable(onClick = { onClick() }), contentAlignment = Alignment.TopStart
    ) {
        // The 24dp icon is centred inside the 80dp circle.
        Icon(vector, null, Modifier.align(Alignment.Center).size(24.dp), AppTheme.colors.textAndIcon.primary)

    }
}
