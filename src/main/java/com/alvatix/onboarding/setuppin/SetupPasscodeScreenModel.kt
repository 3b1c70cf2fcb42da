/*
 * Runs a two-step passcode setup: input entered in the SETUP step builds passcode, goToConfirmStep
 * switches to CONFIRM, and later input builds passcodeConfirmation, which is checked against
 * passcode. All data lives in the StateScreenModel's mutableState. One-off UI signals (shake,
 * pattern reset) go out through a channel exposed as a Flow. confirmAndSavePasscode persists the
 * passcode only when the step, length and match checks all pass. Changing the type or calling
 * reset returns to SETUP and clears both values.
 */
package com.alvatix.onboarding.setuppin

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope

import co.touchlab.kmmbridgekickstart.ICommonAnalytics

import com.alvatix.composeui.passcode.PasscodeState
import com.alvatix.composeui.passcode.PasscodeType
import com.alvatix.composeui.passcode.isLengthComplete
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.domain.data.IPreferenceLocalDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class SetupPasscodeScreenModel(
    private val preferences: IPreferenceLocalDataSource,
    private val analytics: ICommonAnalytics
) : StateScreenModel<SetupPasscodeScreenModel.State>(State()) {

    /**
     * Default Channel() is rendezvous, so send suspends the launching coroutine until a collector
     * receives it, and receiveAsFlow hands each effect to only one collector.
     */
    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /**
     * Works on whichever value the current step edits, and dropLast on an empty string leaves it
     * empty.
     */
    fun removeLastPasscodeDigit() {
        screenModelScope.launch {
            updatePasscodeValue { current -> current.dropLast(1) }
        }
    }

    /**
     * Pattern input replaces the whole value, while PIN input is appended. State is read once, so
     * later checks use this snapshot.
     */
    fun updatePasscode(value: String) {
        screenModelScope.launch {
            val currentState = state.value
            val currentType = currentState.passcodeType

            when (currentState.passcodeState) {
                PasscodeState.SETUP -> {
                    val newValue = if (currentType == PasscodeType.PATTERN) value else currentState.passcode + value
                    // Overlong PIN input is dropped silently, e.g. with a max of 6, "123456" plus
                    // "7" gives 7 characters, so state stays unchanged.
                    if (currentType != PasscodeType.PATTERN && newValue.length > currentType.maxAllowedLength) return@launch

                    mutableState.update { it.copy(passcode = newValue) }

                    // These branches only log; moving to CONFIRM happens solely through
                    // goToConfirmStep.
                    if (currentType == PasscodeType.PATTERN) {
                        logDebugPretty("Pattern SETUP complete")
                    } else if (newValue.length >= currentType.minRequiredLength) {
                        logDebugPretty("Pin SETUP complete")
                    }
                }

                PasscodeState.CONFIRM -> {
                    val newValue = if (currentType == PasscodeType.PATTERN) value else currentState.passcodeConfirmation + value

                    // Handling overflow vs. underflow
                    if (currentType != PasscodeType.PATTERN && newValue.length > currentType.maxAllowedLength) return@launch

                    if (currentType == PasscodeType.PATTERN) {
                        // A pattern shorter than the minimum clears the confirmation and returns
                        // without a ShakeError.
                        if (newValue.length < currentType.minRequiredLength) {
                            mutableState.update { it.copy(passcodeConfirmation = "") }
                            return@launch
                        }
                    }

                    mutableState.update { it.copy(passcodeConfirmation = newValue) }

                    val minLengthReached = currentType == PasscodeType.PATTERN || newValue.length >= currentType.minRequiredLength

                    if (minLengthReached) {
                        // Compared against the snapshot's passcode, e.g. with a minimum of 4 and
                        // passcode "1234", typing "1235" clears the confirmation and sends
                        // ShakeError.
                        if (newValue == currentState.passcode) {
                            logDebugPretty("Passcode confirmed")
                        } else {
                            logDebugPretty("Mismatch in CONFIRM")
                            mutableState.update { it.copy(passcodeConfirmation = "") }
                            _effect.send(Effect.ShakeError)
                        }
                    }
                }
            }
        }
    }

    fun goToConfirmStep() {
        screenModelScope.launch {
            logDebugPretty("Changing passcode state to CONFIRM")
            mutableState.update { it.copy(passcodeState = PasscodeState.CONFIRM) }
        }
    }

    fun confirmAndSavePasscode() {
        screenModelScope.launch {
            val s = state.value

            // All three conditions must hold. Any failure clears the confirmation and shakes, so
            // the user re-enters only the second value.
            val lengthComplete = s.passcodeType.isLengthComplete(s.passcodeConfirmation.length)
            val isConfirmed = s.passcodeConfirmation == s.passcode

            val isValid = s.passcodeState == PasscodeState.CONFIRM && lengthComplete && isConfirmed

            if (isValid) {
                logDebugPretty("Saving passcode")
                // Saving runs in its own coroutine, so this call returns before the write
                // finishes.
                savePasscode(s.passcode)
            } else {
                logDebugPretty("Save failed: mismatch or invalid length")
                mutableState.update { it.copy(passcodeConfirmation = "") }
                _effect.send(Effect.ShakeError)
            }
        }
    }

    /**
     * The type switch also resets the step and both values, so input from the old type never
     * carries over.
     */
    fun updatePasscodeType(passcodeType: PasscodeType) {
        screenModelScope.launch {
            mutableState.update {
                it.copy(
                    passcodeState = PasscodeState.SETUP,
                    passcodeType = passcodeType,
                    passcode = "",
                    passcodeConfirmation = ""
                )
            }
        }
        // Runs outside the launched coroutine and logs the requested type, not the state.
        logDebugPretty("updatePasscodeType: $passcodeType")
    }

    /**
     * Keeps the current passcodeType, so ResetPattern goes out only when a pattern is in use.
     */
    fun reset() {
        screenModelScope.launch {
            mutableState.update {
                it.copy(
                    passcodeState = PasscodeState.SETUP,
                    passcode = "",
                    passcodeConfirmation = ""
                )
            }
            if (state.value.passcodeType == PasscodeType.PATTERN) {
                _effect.send(Effect.ResetPattern)
            }
        }
    }

    /**
     * Passcode and type are written in two separate calls, and the type is read from state when
     * this coroutine runs, not when saving was requested.
     */
    private fun savePasscode(passcode: String) {
        screenModelScope.launch(Dispatchers.IO) {
            preferences.setPasscode(passcode)
            preferences.setPasscodeType(state.value.passcodeType.key)
        }
    }

    /**
     * Runs in the caller's coroutine. MutableStateFlow.update may call its lambda more than once
     * under contention, so transform should have no side effects.
     */
    private fun updatePasscodeValue(transform: (String) -> String) {
        mutableState.update { current ->
            when (current.passcodeState) {
                PasscodeState.SETUP -> current.copy(passcode = transform(current.passcode))
                PasscodeState.CONFIRM -> current.copy(passcodeConfirmation = transform(current.passcodeConfirmation))
            }
        }
        logDebugPretty("updatePasscode: ${state.value.passcode.length} - confirmation: ${state.value.passcodeConfirmation.length}")
    }

    sealed interface Effect {
        data object ResetPattern : Effect
        data object ShakeError : Effect
    }

    /**
     * passcode holds the SETUP input and passcodeConfirmation holds the CONFIRM input. Both start
     * empty in the SETUP step.
     */
    data class State(
        val passcodeState: PasscodeState = PasscodeState.SETUP,
        val passcodeType: PasscodeType = PasscodeType.DEFAULT,
        val passcode: String = "",
        val passcodeConfirmation: String = ""
    )
}
