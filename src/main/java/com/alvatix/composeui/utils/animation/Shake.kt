package com.alvatix.composeui.utils.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes

suspend fun Animatable<Float, AnimationVector1D>.shake() {
    animateTo(
        targetValue = 0f,
        animationSpec = keyframes {
            // Offsets alternate sign and shrink; after 6 at 300 ms, the value runs on to
            // targetValue 0 at 400 ms.
            durationMillis = 400
            0f at 0
            -25f at 50
            25f at 100
            -15f at 150
            15f at 200
            -6f at 250
            6f at 300
        },
    )
}
