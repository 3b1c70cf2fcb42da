/*
 * Draws a 3-by-4 numeric keypad that reports each tap to the caller as a PadCallback value. PinPad
 * lays out four centered rows, sending digit cells through PinPadButton and the backspace cell
 * through PinPadButtonIcon. Both size themselves from pinPadButtonSize, so every slot has the same
 * width. pinPadButtonSize and pinPadRowSpacing read getDeviceType on each call, so key size and
 * row gap follow the device class. Nothing here stores entered digits; the caller's onClick
 * receives one value per tap and keeps any input itself.
 */
package com.alvatix.composeui.passcode

import co.touchlab.kmmbridgekickstart.pinpad.PadCallback
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.Backspace
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.bounceClick
import co.touchlab.kmmbridgekickstart.DeviceType
import co.touchlab.kmmbridgekickstart.getDeviceType
import co.touchlab.kmmbridgekickstart.HeadingSMBold

@Composable
fun pinPadButtonSize():Dp {
    // The when has no else branch, so it compiles only because these three cases cover every
    // DeviceType; any new subtype needs a size here.
    return when(getDeviceType()){
        is DeviceType.Large -> 80.dp
        is DeviceType.Medium -> 64.dp
        is DeviceType.Small -> 54.dp
    }
}

@Composable
fun pinPadRowSpacing(): Dp {
    // Large and Medium share the 12.dp gap, and only Small tightens it to 8.dp; this is the
    // vertical gap between rows, not between keys.
    return when(getDeviceType()){
        is DeviceType.Large -> 12.dp
        is DeviceType.Medium -> 12.dp
        is DeviceType.Small -> 8.dp
    }
}

@Deprecated("use sdk", ReplaceWith("use sdk"))
@Composable
fun PinPad(
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.White.copy(alpha = 0.2f),
    textColor: Color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
    onClick: (PadCallback) -> Unit
) {
    // The vertical gap follows the device class, while the horizontal gap below does not.
    val space = pinPadRowSpacing()
    // A fixed 24.dp gap separates keys within each row on every device size.
    val padding = 24.dp
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(space),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // Each row is centered on its own, so each needs three slots of equal width for the
        // columns to line up.
        Row(horizontalArrangement = Arrangement.spacedBy(padding), verticalAlignment = Alignment.CenterVertically){
            PinPadButton("1", backgroundColor, textColor) { onClick(PadCallback.ONE) }
            PinPadButton("2", backgroundColor, textColor) { onClick(PadCallback.TWO) }
            PinPadButton("3", backgroundColor, textColor){ onClick(PadCallback.THREE) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(padding), verticalAlignment = Alignment.CenterVertically){
            PinPadButton("4", backgroundColor, textColor){ onClick(PadCallback.FOUR) }
            PinPadButton("5", backgroundColor, textColor){ onClick(PadCallback.FIVE) }
            PinPadButton("6", backgroundColor, textColor){ onClick(PadCallback.SIX) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(padding), verticalAlignment = Alignment.CenterVertically){
            PinPadButton("7", backgroundColor, textColor){ onClick(PadCallback.SEVEN) }
            PinPadButton("8", backgroundColor, textColor){ onClick(PadCallback.EIGHT) }
            PinPadButton("9", backgroundColor, textColor){ onClick(PadCallback.NINE) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(padding), verticalAlignment = Alignment.CenterVertically){
            // Empty slot keeps "0" under the middle column
            Spacer(Modifier.size(pinPadButtonSize()))
            PinPadButton("0", backgroundColor, textColor){ onClick(PadCallback.ZERO) }
            // The transparent background shows only the icon, unlike the tinted digit keys.
            PinPadButtonIcon(Icons.AutoMirrored.Rounded.Backspace, Color.Transparent, textColor){ onClick(PadCallback.BACK) }
        }
    }
}

@Composable
private fun PinPadButton(
    text: String,
    backgroundColor: Color = AppTheme.colors.surface.brandSolidSubtle,
    textColor: Color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
    onClick: ()->Unit
){
    // The 40.dp corner radius is half of the largest 80.dp key, so the key is a full circle on
    // Large devices. On 64.dp or 54.dp keys the radius exceeds half the side, and the corners
    // clamp to a circle as well.
    Box(
        modifier = Modifier.bounceClick(onClick= { onClick() }).size(pinPadButtonSize())
            .background(backgroundColor, shape = RoundedCornerShape(40.dp))
            .clip(RoundedCornerShape(40.dp))
    ){
        // The label sits in the middle of the key and is drawn in the textColor passed down from
        // PinPad.
        HeadingSMBold(
            text = text,
            color = textColor,
            modifier = Modifier.align(Alignment.Center),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
private fun PinPadButtonIcon(
    icon: ImageVector,
    backgroundColor: Color = AppTheme.colors.surface.brandSolid,
    iconColor: Color = AppTheme.colors.textAndIcon.neutralInverseSecondary,
    onClick: ()->Unit
){
    // Because the size is read from the same function, this box matches the Spacer and the digit
    // keys in its row.
    val buttonSize = pinPadButtonSize()
    val iconSize = 24.dp
    // remember keeps one interaction source across recompositions, and with indication set to null
    // a tap shows no ripple or press effect.
    val interaction = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier.size(buttonSize)
            .background(backgroundColor, shape = RoundedCornerShape(40.dp))
            .clip(RoundedCornerShape(40.dp))
            .clickable(
                interactionSource= interaction,
                indication = null,
                onClick = { onClick() }
            )
    ){
        // The icon stays at 24.dp while the key grows from 54.dp to 80.dp, so only the margin
        // around it changes with the device class.
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
                .size(iconSize),
            tint = iconColor,
        )
    }
}
