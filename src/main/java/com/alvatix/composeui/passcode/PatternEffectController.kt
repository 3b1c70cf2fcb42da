package com.alvatix.composeui.passcode

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Helper class to control the effects on the pattern composable
 */
class PatternEffectController {
    /**
     * The channel is buffered so triggers never suspend, and receiveAsFlow hands each effect to
     * only one collector.
     */
    private val _effectChannel = Channel<com.alvatix.composeui.passcode.PatternEffect>(Channel.BUFFERED)

    /** An observable stream of effects triggered by calling methods on this controller. */
    val effectFlow: Flow<com.alvatix.composeui.passcode.PatternEffect> = _effectChannel.receiveAsFlow()

    /** Triggers a shake effect on the pattern. */
    fun triggerShake() {
        // The trySend result is ignored, so an effect is dropped when the buffer is full.
        _effectChannel.trySend(PatternEffect.Shake)
    }

    /** Triggers a reset effect on the pattern. */
    fun triggerReset() {
        _effectChannel.trySend(PatternEffect.Reset)
    }
}
