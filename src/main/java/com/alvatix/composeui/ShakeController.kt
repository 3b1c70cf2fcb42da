package com.alvatix.composeui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ShakeController {
    /**
     * One spare slot lets tryEmit succeed while shaking. Further triggers are dropped, and none
     * are replayed.
     */
    private val _shakeTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val shakeFlow: Flow<Unit> = _shakeTrigger.asSharedFlow()

    fun triggerShake() {
        _shakeTrigger.tryEmit(Unit)
    }
}
