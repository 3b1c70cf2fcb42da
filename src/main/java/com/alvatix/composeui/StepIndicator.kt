/*
 * Draws a horizontal row of step dots. The first filledSteps are solid circles and the rest are
 * smaller outlined rings, with both sizes picked by device class. Signals on shakeFlow are handed
 * to a ShakeCollector, which animates a remembered offset. graphicsLayer applies that offset at
 * draw time, so a shake moves the row sideways without disturbing the surrounding layout.
 */
package com.alvatix.composeui

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.DeviceType
import co.touchlab.kmmbridgekickstart.getDeviceType
import kotlinx.coroutines.flow.Flow

/**
 * The filled dot diameter also sets each slot's width and the row's height.
 */
@Composable
fun stepFilledSize(): Dp = when (getDeviceType()) {
    is DeviceType.Small -> 18.dp
    is DeviceType.Medium -> 20.dp
    is DeviceType.Large -> 24.dp
}

@Composable
fun stepEmptySize(): Dp = when (getDeviceType()) {
    is DeviceType.Small -> 12.dp
    is DeviceType.Medium -> 14.dp
    is DeviceType.Large -> 16.dp
}

@Composable
fun StepIndicator(
    filledSteps: Int,
    totalSteps: Int,
    filledColor: Color = AppTheme.colors.surface.neutralOnBrand,
    emptyColor: Color = AppTheme.colors.border.neutralOnBrand,
    shakeFlow: Flow<Unit>,
    modifier: Modifier = Modifier,
) {
    val filledSize = stepFilledSize()
    val emptySize = stepEmptySize()
    // remember keeps the same Animatable across recompositions, so an ongoing shake is not reset
    // to 0.
    val shakeOffset = remember { Animatable(0f) }

    // Keyed on shakeFlow: passing a different flow cancels the old collection and starts a new
    // one, while the same instance keeps being collected.
    LaunchedEffect(shakeFlow) {
        shakeFlow.collect(ShakeCollector(shakeOffset))
    }

    // requiredHeight fixes the row at the filled dot size, whatever constraints the parent passes.
    Row(
        modifier = modifier
            .requiredHeight(filledSize)
            .graphicsLayer(translationX = shakeOffset.value),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        for (i in 0 until totalSteps) {
            // Every slot is filledSize square, and wrapContentSize centres the smaller ring, so
            // filled and empty dots share evenly spaced centres.
            Box(
                modifier = Modifier
                    .size(filledSize)
                    .wrapContentSize(Alignment.Center)
            ) {
                // Example: filledSteps 2 with totalSteps 4 gives two solid dots, then two rings. A
                // filledSteps value above totalSteps fills every dot, and a totalSteps of zero or
                // less draws nothing.
                if (i < filledSteps) {
                    Box(
                        Modifier
                            .size(filledSize)
                            .background(filledColor, shape = CircleShape)
                    )
                } else {
                    Box(
                        Modifier
                            .size(emptySize)
                            .border(2.dp, emptyColor, shape = CircleShape)
                    )
                }
            }
            // The 24 dp gaps go only between dots, so none follows the last one.
            if (i < totalSteps - 1) {
                Spacer(Modifier.width(24.dp))
            }
        }
    }
}
