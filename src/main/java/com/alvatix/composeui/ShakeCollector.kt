/*
 * Turns a flow of Unit signals into shake animations: each emitted value runs shake on the
 * horizontal offset Animatable it was built with.
 */
package com.alvatix.composeui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import com.alvatix.composeui.utils.animation.shake
import kotlinx.coroutines.flow.FlowCollector

internal class ShakeCollector(
    private val offsetX: Animatable<Float, AnimationVector1D>,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        offsetX.shake()
    }
}
