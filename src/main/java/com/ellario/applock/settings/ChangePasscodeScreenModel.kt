/*
 * Runs a three-step passcode change: check the existing passcode, enter a new one, then confirm it
 * before saving it along with its type. State holds the saved passcode, which is loaded from
 * preferences at construction, and one input buffer per step. changePasscodeState decides which
 * buffer the input methods change. One-off UI reactions go through a channel rather than through
 * state. A correct old entry moves to SETUP automatically, but SETUP only moves to CONFIRM through
 * an explicit goToNextStep call.
 */
package com.ellario.applock.settings

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.alvatix.composeui.ChangePasscodeState
import com.alvatix.composeui.passcode.PasscodeType
import com.alvatix.composeui.passcode.isLengthComplete
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ChangePasscodeScreenModel(
    private val preferences: IPreferenceLocalDataSource
) : StateScreenModel<ChangePasscodeScreenModel.State>(State()) {

    /**
     * Effects are one-shot events on a rendezvous Channel, so each send suspends until a collector
     * takes it, and receiveAsFlow hands each event to only one collector.
     */
    sealed interface Effect {
        data object ShakeError : Effect
        data object ShowRewardedAd : Effect
        data object ResetPattern : Effect
    }

    private val _effect = Channel<Effect>()
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    /**
     * savedPasscode is compared with oldPasscode in OLD, and passcode is compared with
     * passcodeConfirmation in CONFIRM.
     */
    data class State(
        val savedPasscode: String = "",
        val oldPasscode: String = "",
        val passcode: String = "",
        val passcodeConfirmation: String = "",
        val changePasscodeState: ChangePasscodeState = ChangePasscodeState.OLD,
        val passcodeType: PasscodeType = PasscodeType.PIN4
    )

    /**
     * Reads preferences off the main thread. A missing passcode becomes an empty string, and a
     * missing type falls back to PIN4's key before fromKey maps it.
     */
    init {
        screenModelScope.launch(Dispatchers.IO) {
            val savedValue = preferences.getPasscode().orEmpty()
            val type = PasscodeType.fromKey(preferences.getPasscodeType(PasscodeType.PIN4.key) ?: PasscodeType.PIN4.key)
            mutableState.value = state.value.copy(
                savedPasscode = savedValue,
                passcodeType = type
            )
            logDebugPretty("Saved passcode found with type $type")
        }
    }

    /**
     * Trims the current step's buffer through updatePasscodeValue. An empty buffer stays empty,
     * because dropLast(1) on an empty string returns an empty string.
     */
    fun removeLastPasscodeDigit() {
        screenModelScope.launch {
            updatePasscodeValue { value ->
                value.dropLast(1)
            }
        }
    }

    /**
     * Works from a snapshot of the state taken when the coroutine starts. PIN input is appended to
     * the step's buffer, while a pattern replaces the whole buffer.
     */
    fun updatePasscode(value: String) {
        screenModelScope.launch {
            val s = state.value
            val pType = s.passcodeType

            when (s.changePasscodeState) {
                ChangePasscodeState.OLD -> handleOldPasscode(value, s, pType)
                ChangePasscodeState.SETUP -> handleSetupPasscode(value, s, pType)
                ChangePasscodeState.CONFIRM -> handleConfirmPasscode(value, s, pType)
            }
        }
    }

    /**
     * In CONFIRM this does nothing. handleOldPasscode calls it on a correct match, and SETUP needs
     * an outside call to move on.
     */
    fun goToNextStep() {
        screenModelScope.launch {
            val s = state.value
            if (s.changePasscodeState == ChangePasscodeState.OLD) {
                logDebugPretty("Changing passcode state to SETUP")
                mutableState.update { it.copy(changePasscodeState = ChangePasscodeState.SETUP) }
            } else if (s.changePasscodeState == ChangePasscodeState.SETUP) {
                logDebugPretty("Changing passcode state to CONFIRM")
                mutableState.update { it.copy(changePasscodeState = ChangePasscodeState.CONFIRM) }
            }
        }
    }

    /**
     * Saves only in CONFIRM when the confirmation is complete and matches. For example, passcode
     * "1234" with confirmation "1243" clears the confirmation and sends ShakeError.
     */
    fun confirmAndSavePasscode() {
        screenModelScope.launch {
            val s = state.value
            val pType = s.passcodeType
            val isComplete = pType.isLengthComplete(s.passcodeConfirmation.length)
            val isMatch = s.passcodeConfirmation == s.passcode

            if (s.changePasscodeState == ChangePasscodeState.CONFIRM && isComplete && isMatch) {
                logDebugPretty("Saving passcode")
                savePasscode(s.passcode)
                // The effect is sent right after savePasscode launches its IO job, so it can
                // arrive before the write finishes.
                _effect.send(Effect.ShowRewardedAd)
            } else {
                logDebugPretty("Save failed: mismatch or invalid length")
                mutableState.update { it.copy(passcodeConfirmation = "") }
                _effect.send(Effect.ShakeError)
            }
        }
    }

    /**
     * Both new-passcode buffers are cleared because they were entered under the previous type.
     * oldPasscode and the current step are kept.
     */
    fun updatePasscodeType(passcodeType: PasscodeType) {
        screenModelScope.launch {
            mutableState.update { it.copy(passcode = "", passcodeConfirmation = "", passcodeType = passcodeType) }
        }
        logDebugPretty("updatePasscodeType: $passcodeType")
    }

    /**
     * Restarts at SETUP, not OLD, so the old passcode does not have to be checked again. The type
     * check runs after the update, on the current state.
     */
    fun reset() {
        screenModelScope.launch {
            mutableState.update {
                it.copy(
                    passcode = "",
                    passcodeConfirmation = "",
                    changePasscodeState = ChangePasscodeState.SETUP
                )
            }
            if (state.value.passcodeType == PasscodeType.PATTERN) {
                _effect.send(Effect.ResetPattern)
            }
        }
    }

    // --- Private Helpers ---

    private suspend fun handleOldPasscode(value: String, s: State, pType: PasscodeType) {
        // A PIN builds up one chunk at a time onto oldPasscode, while a pattern arrives whole on
        // each call.
        val tempValue = if (pType == PasscodeType.PATTERN) value else (s.oldPasscode + value)

        // Input that would go past maxAllowedLength is dropped and leaves the state unchanged.
        if (pType != PasscodeType.PATTERN && tempValue.length > pType.maxAllowedLength) return

        mutableState.update { it.copy(oldPasscode = tempValue) }

        // A pattern is checked on every entry. A PIN is only compared once it reaches
        // minRequiredLength, so shorter prefixes are stored without any check.
        val isInputComplete = if (pType == PasscodeType.PATTERN) true else (tempValue.length >= pType.minRequiredLength)

        if (isInputComplete) {
            if (tempValue == s.savedPasscode) {
                logDebugPretty("Old passcode is correct")
                if (pType == PasscodeType.PATTERN) {
                    // Clears the drawn pattern so the new pattern starts from a blank grid.
                    _effect.send(Effect.ResetPattern)
                }
                goToNextStep()
            } else {
                logDebugPretty("Old passcode is WRONG")
                // A wrong entry empties the buffer so the next try starts fresh.
                mutableState.update { it.copy(oldPasscode = "") }
                _effect.send(Effect.ShakeError)
            }
        }
    }

    /**
     * Only stores the input. Reaching the required length logs a message but does not change the
     * step.
     */
    private fun handleSetupPasscode(value: String, s: State, pType: PasscodeType) {
        val tempValue = if (pType == PasscodeType.PATTERN) value else (s.passcode + value)

        if (pType != PasscodeType.PATTERN && tempValue.length > pType.maxAllowedLength) return

        mutableState.update { it.copy(passcode = tempValue) }

        if (pType == PasscodeType.PATTERN) {
            logDebugPretty("Pattern SETUP complete")
        } else if (tempValue.length >= pType.minRequiredLength) {
            logDebugPretty("PIN SETUP complete")
        }
    }

    private suspend fun handleConfirmPasscode(value: String, s: State, pType: PasscodeType) {
        val tempValue = if (pType == PasscodeType.PATTERN) value else (s.passcodeConfirmation + value)

        if (pType != PasscodeType.PATTERN && tempValue.length > pType.maxAllowedLength) return
        // A pattern confirmation shorter than minRequiredLength is thrown away without a shake.
        if (pType == PasscodeType.PATTERN && tempValue.length < pType.minRequiredLength) {
            mutableState.update { it.copy(passcodeConfirmation = "") }
            return
        }

        mutableState.update { it.copy(passcodeConfirmation = tempValue) }

        val isInputComplete = if (pType == PasscodeType.PATTERN) true else (tempValue.length >= pType.minRequiredLength)

        if (isInputComplete) {
            // A match leaves the confirmation in place for confirmAndSavePasscode, and a mismatch
            // clears it and sends ShakeError.
            if (tempValue != s.passcode) {
                logDebugPretty("Mismatch in CONFIRM")
                mutableState.update { it.copy(passcodeConfirmation = "") }
                _effect.send(Effect.ShakeError)
            } else {
                logDebugPretty("Passcode confirmed")
            }
        }
    }

    /**
     * Writes the passcode first, then the type key. The type is read from state when the IO job
     * runs, not when this method is called.
     */
    private fun savePasscode(passcode: String) {
        screenModelScope.launch(Dispatchers.IO) {
            preferences.setPasscode(passcode)
            val typeKey = state.value.passcodeType.key
            preferences.setPasscodeType(typeKey)
        }
    }

    /**
     * The step and the buffer are read and written inside one update, so the transform always
     * applies to the buffer that matches the step.
     */
    private fun updatePasscodeValue(update: (String) -> String) {
        mutableState.update {
            when (it.changePasscodeState) {
                ChangePasscodeState.OLD -> it.copy(oldPasscode = update(it.oldPasscode))
                ChangePasscodeState.SETUP -> it.copy(passcode = update(it.passcode))
                ChangePasscodeState.CONFIRM -> it.copy(passcodeConfirmation = update(it.passcodeConfirmation))
            }
        }
    }
}
