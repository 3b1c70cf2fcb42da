/*
 * Carries shake requests as a shared flow that a UI collects through shakeFlow; triggerShake emits
 * without suspending, so it can be called from plain callbacks. The flow has no replay, so a
 * trigger sent while nothing collects is lost.
 */
package com.alvatix.composeui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ShakeController {
    /**
     * The single extra buffer slot lets tryEmit succeed while a collector is still busy; any
     * trigger beyond that is dropped and tryEmit returns false.
     */
    private val _shakeTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val shakeFlow: Flow<Unit> = _shakeTrigger.asSharedFlow()

    fun triggerShake() {
        _shakeTrigger.tryEmit(Unit)
    }

    /**
     * Swings [shakeAmount] from side to side [shakes] times, shrinking from ±[maxShakeRange], and
     * brings it back to 0 after [duration] ms.
     */
    suspend fun shake(shakeAmount: Animatable<Float, AnimationVector1D>, maxShakeRange: Float, shakes: Int, duration: Int) {
        shakeAmount.animateTo(0f, keyframes {
            durationMillis = duration
            // Example: shakes 3, range 10, duration 400 gives -10 at 100 ms, 6.67 at 200, -3.33 at
            // 300, then 0 at 400; the time uses integer division.
            repeat(shakes) { i ->
                (if (i % 2 == 0) -maxShakeRange else maxShakeRange) * (shakes - i) / shakes at duration * (i + 1) / (shakes + 1)
            }
        })
    }
}
