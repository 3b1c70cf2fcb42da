/*
 * Runs the intruder selfie settings screen from one stored attempt count, where a null count means
 * the feature is off. The init collector copies each stored value into State. The public methods
 * either change only UI state (the toggle and the dialog flag) or write the preference first and
 * then update State. Turning the feature on takes two steps: toggleFeature turns the toggle on in
 * State only, and saveIntruderAttempt then stores the count. cancelToggleFeature turns the toggle
 * back off when no count is chosen.
 */
package com.ellario.applock.settings.intruderSelfie

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class IntruderSelfieScreenModel(
    private val preferences: IPreferenceLocalDataSource
) : StateScreenModel<IntruderSelfieScreenModel.State>(State()) {

    interface Effect {
        data class Saved(val intruderAttemptSelected: IntruderAttempt) : Effect
    }

    /**
     * Channel() with no capacity is a rendezvous channel, so send in saveIntruderAttempt suspends
     * until the UI collects effect. receiveAsFlow gives each effect to only one collector.
     */
    private val _effect = Channel<Effect>()

    val effect = _effect.receiveAsFlow()

    init {
        screenModelScope.launch {
            // A stored count with no match in availableAttempts, such as null or 6, falls back to
            // defaultAttempt. For example, a stored 4 gives isToggleEnabled true and Attempts(4).
            preferences.getIntruderSelfieAttempts().collectLatest { savedAttempts ->
                mutableState.update { state ->
                    state.copy(
                        isToggleEnabled = savedAttempts != null,
                        selectedAttempt = state.availableAttempts.find { it.value == savedAttempts }
                            ?: defaultAttempt
                    )
                }
            }
        }
    }

    data class State(
        val isToggleEnabled: Boolean = false,
        val showCameraPermissionRationaleDialog: Boolean = false,
        val selectedAttempt: IntruderAttempt = defaultAttempt,
        val availableAttempts: List<IntruderAttempt> = listOf(
            IntruderAttempt.Attempts(3),
            IntruderAttempt.Attempts(4),
            IntruderAttempt.Attempts(5),
        )
    )

    fun toggleFeature() {
        if (state.value.isToggleEnabled) {
            reset()
        } else {
            // Nothing is stored here. The count is written only when saveIntruderAttempt runs.
            mutableState.update {
                it.copy(isToggleEnabled = true)
            }
        }
    }

    fun cancelToggleFeature() {
        mutableState.update {
            it.copy(isToggleEnabled = false)
        }
    }

    fun showCameraPermissionRationaleDialog() {
        mutableState.update {
            it.copy(showCameraPermissionRationaleDialog = true)
        }
    }

    fun dismissCameraPermissionRationaleDialog() {
        mutableState.update {
            it.copy(showCameraPermissionRationaleDialog = false)
        }
    }

    fun onSelectAttempt(attempt: IntruderAttempt) {
        screenModelScope.launch {
            mutableState.update {
                it.copy(selectedAttempt = attempt)
            }
            // State changes before the write, so the UI shows the new count even while the
            // preference is still being stored.
            preferences.setIntruderSelfieAttempts(attempt.value)
        }
    }

    fun saveIntruderAttempt(attempt: IntruderAttempt) {
        screenModelScope.launch(Dispatchers.IO) {
            // No stored value yet means the feature is being switched on for the first time
            val isFirstSwitch =
                preferences.getIntruderSelfieAttempts().firstOrNull() == null
            preferences.setIntruderSelfieAttempts(attempt.value)
            withContext(Dispatchers.Main) {
                mutableState.update { oldState ->
                    oldState.copy(
                        selectedAttempt = attempt,
                        isToggleEnabled = true
                    )
                }

                // Saved is sent only when an already stored count changes, not when the feature is
                // first turned on.
                if (isFirstSwitch.not()) {
                    _effect.send(Effect.Saved(attempt))
                }
            }
        }
    }

    private fun reset() {
        screenModelScope.launch(Dispatchers.IO) {
            // Null is the stored marker for off, which the init collector maps to a disabled
            // toggle.
            preferences.setIntruderSelfieAttempts(null)

            withContext(Dispatchers.Main) {
                mutableState.update { oldState ->
                    oldState.copy(
                        selectedAttempt = defaultAttempt,
                        isToggleEnabled = false
                    )
                }
            }
        }
    }

    companion object {
        /**
         * State's default, the init fallback and reset all use this value.
         */
        private val defaultAttempt = IntruderAttempt.Attempts(5)
    }
}
