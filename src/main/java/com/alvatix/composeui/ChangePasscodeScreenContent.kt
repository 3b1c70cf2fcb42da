/*
 * Renders a three-step passcode change screen (verify the old passcode, set a new one, confirm it)
 * as a composable that holds no passcode data of its own and reports all input to the caller
 * through callbacks. The step value chooses the titles, the stepper position, whether the type
 * selector can be used, and which action fills the bottom slot. For PIN types, keypad presses go
 * to onPasscodeUpdated and onDeleteLastChar, while a step indicator shows enteredLength. For the
 * pattern type, the drawn pattern's state is kept locally and each finished pattern is forwarded
 * as a passcode string. The Create and Save buttons depend on derived state that is rebuilt
 * whenever the step, type, entered strings or pattern state change.
 */
package com.alvatix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.pinpad.PadCallback

import com.alvatix.composeui.modifiers.invisible
import com.alvatix.composeui.passcode.PasscodeType
import com.alvatix.composeui.passcode.PatternEffect
import com.alvatix.composeui.passcode.PatternErrorType
import com.alvatix.composeui.passcode.PatternLock
import com.alvatix.composeui.passcode.PatternUiState
import com.alvatix.composeui.passcode.PinPad
import com.alvatix.composeui.passcode.isLengthComplete
import com.alvatix.composeui.passcode.toPasscode
import com.alvatix.composeui.passcode.value
import com.alvatix.composeui.uikit.atoms.NeutralButton
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.resources.Res
import com.ellario.resources.confirm_passcode
import com.ellario.resources.create
import com.ellario.resources.create_passcode
import com.ellario.resources.enter_passcode
import com.ellario.resources.pattern_lock_confirm
import com.ellario.resources.pattern_lock_draw_your_pattern
import com.ellario.resources.pattern_lock_enter_your_pattern
import com.ellario.resources.save
import com.ellario.resources.set_passcode
import com.ellario.resources.verify_passcode

import kotlinx.coroutines.flow.Flow

import org.jetbrains.compose.resources.stringResource

/**
 * passcode and passcodeConfirmation are only read here, so the caller must apply each
 * onPasscodeUpdated or onDeleteLastChar call and pass the new strings back before Create or Save
 * can appear.
 */
@Deprecated("use sdk", replaceWith = ReplaceWith("use sdk"))
@Composable
@Suppress("LongMethod", "LongParameterList")
fun ChangePasscodeScreenContent(
    passcode: String,
    passcodeConfirmation: String,
    passcodeState: ChangePasscodeState,
    passcodeType: PasscodeType,
    enteredLength: Int,
    shakeController: ShakeController,
    onPasscodeTypeChanged: (PasscodeType) -> Unit,
    onClickReset: () -> Unit,
    onPasscodeUpdated: (String) -> Unit,
    onPasscodeCreated: (String) -> Unit,
    onPasscodeSaved: (String) -> Unit,
    patternEffectFlow: Flow<PatternEffect>,
    onDeleteLastChar: () -> Unit,
    onSelectorClicked: () -> Unit,
) {
    // Held only in this composition and reset to Idle on each step change. The Create and Save
    // checks for PATTERN read it, so only a pattern completed in the current step counts as
    // Completed.
    val patternState: MutableState<PatternUiState> =
        remember(passcodeState) { mutableStateOf(PatternUiState.Idle) }

    // True only in SETUP. For PIN4 or PIN6 it needs a passcode length that isLengthComplete
    // accepts; for PATTERN it needs a pattern finished in this step. The remember keys rebuild the
    // derived state whenever any of these inputs change.
    val showCreate =
        remember(patternState.value, passcodeState, passcodeType, passcode) {
            derivedStateOf {
                if (passcodeState != ChangePasscodeState.SETUP) return@derivedStateOf false
                when (passcodeType) {
                    PasscodeType.PIN4, PasscodeType.PIN6 ->
                        passcodeType.isLengthComplete(passcode.length)
                    PasscodeType.PATTERN ->
                        patternState.value is PatternUiState.Completed
                }
            }
        }

    // True only in CONFIRM, and only when the confirmation is complete and equals passcode
    // exactly. For example, passcode "1234" with confirmation "1243" has a complete length but
    // fails the equality check, so the Reset button shows instead of Save.
    val showSave =
        remember(patternState.value, passcodeState, passcodeConfirmation, passcodeType, passcode) {
            derivedStateOf {
                if (passcodeState != ChangePasscodeState.CONFIRM) return@derivedStateOf false
                when (passcodeType) {
                    PasscodeType.PIN4, PasscodeType.PIN6 ->
                        passcodeType.isLengthComplete(passcodeConfirmation.length) &&
                            passcode == passcodeConfirmation
                    // A pattern also needs Completed state. Because any non-completed pattern
                    // state in CONFIRM clears the confirmation, a new drag removes Save until the
                    // redrawn pattern is finished and matches again.
                    PasscodeType.PATTERN ->
                        patternState.value is PatternUiState.Completed &&
                            passcode == passcodeConfirmation
                }
            }
        }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(AppTheme.colors.surface.brandSolid)
                .systemBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        VerticalSpacerResponsive(40.dp, 32.dp, 16.dp)

        HeadingXSBold(
            text =
                when (passcodeState) {
                    ChangePasscodeState.OLD ->
                        stringResource(Res.string.enter_passcode)
                    ChangePasscodeState.SETUP ->
                        stringResource(Res.string.set_passcode)
                    ChangePasscodeState.CONFIRM ->
                        stringResource(Res.string.confirm_passcode)
                },
            color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally),
        )

        VerticalSpacer(16.dp)

        // Maps the three steps to positions 1 to 3, with total taken from the enum's entry count.
        // Because this when must be exhaustive, a new step will not compile until it has a
        // position here and in the title branches.
        Stepper(
            current =
                when (passcodeState) {
                    ChangePasscodeState.OLD -> 1
                    ChangePasscodeState.SETUP -> 2
                    ChangePasscodeState.CONFIRM -> 3
                },
            total = ChangePasscodeState.entries.size,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(Alignment.CenterHorizontally),
        )

        VerticalSpacer(16.dp)

        // The selector is hidden and unclickable outside SETUP, so the passcode type can only
        // change while the new passcode is being created; in OLD and CONFIRM the type chosen
        // earlier stays in force.
        SelectionBox(
            modifier = Modifier.invisible(passcodeState != ChangePasscodeState.SETUP),
            selectedItem = passcodeType,
            items = PasscodeType.values(),
            itemLabel = { it.label },
            itemIcon = { it.icon },
            onItemSelected = onPasscodeTypeChanged,
            onClick = onSelectorClicked,
            {},
            {},
            allowClick = (passcodeState == ChangePasscodeState.SETUP),
        )

        VerticalSpacer(16.dp)
        // weight(1f) gives this column all the height left between the selector and the action
        // slot, and Arrangement.Bottom places the input just above that slot.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (passcodeType) {
                // The indicator fills enteredLength of minRequiredLength dots and receives the
                // shake flow from shakeController, so any shaking is driven from outside this
                // function.
                PasscodeType.PIN4, PasscodeType.PIN6 -> {
                    HeadingXSBold(
                        text =
                            when (passcodeState) {
                                ChangePasscodeState.OLD -> {
                                    stringResource(Res.string.verify_passcode, passcodeType.label)
                                }

                                ChangePasscodeState.SETUP -> {
                                    stringResource(Res.string.create_passcode, passcodeType.label)
                                }

                                // CONFIRM uses the same verify_passcode text as OLD, formatted
                                // with the type label.
                                ChangePasscodeState.CONFIRM -> {
                                    stringResource(Res.string.verify_passcode, passcodeType.label)
                                }
                            },
                        color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.CenterHorizontally),
                    )

                    VerticalSpacerResponsive(32.dp, 28.dp, 24.dp)

                    // STEP
                    StepIndicator(
                        filledSteps = enteredLength,
                        totalSteps = passcodeType.minRequiredLength,
                        shakeFlow = shakeController.shakeFlow,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally),
                    )

                    VerticalSpacerResponsive(32.dp, 28.dp, 24.dp)

                    // PIN PAD
                    PinPad(
                        modifier = Modifier,
                        onClick = { callback ->
                            when (callback) {
                                // BACK deletes the last character. Any other key is forwarded only
                                // when its value is non-null, so keys without a value do nothing
                                // here.
                                PadCallback.BACK -> onDeleteLastChar()
                                else -> callback.value?.let { onPasscodeUpdated(it) }
                            }
                        },
                    )
                }

                PasscodeType.PATTERN -> {
                    HeadingXSBold(
                        text =
                            when (passcodeState) {
                                ChangePasscodeState.OLD ->
                                    stringResource(Res.string.pattern_lock_enter_your_pattern)
                                ChangePasscodeState.SETUP ->
                                    stringResource(Res.string.pattern_lock_draw_your_pattern)
                                ChangePasscodeState.CONFIRM ->
                                    stringResource(Res.string.pattern_lock_confirm)
                            },
                        color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.CenterHorizontally),
                    )

                    VerticalSpacer()
                    // onPatternStateChanged first stores every new state, so showCreate and
                    // showSave see it. A Completed state is then converted and sent as the
                    // passcode. Any other state only clears the confirmation in CONFIRM; in SETUP
                    // the earlier passcode string stays, but Create is hidden because the stored
                    // state is not Completed. Of the pattern errors, only MinDots does anything:
                    // it logs the dot count.
                    PatternLock(
                        modifier = Modifier.fillMaxWidth(0.85f).background(AppTheme.colors.surface.brandSolid),
                        gridSize = 3,
                        dotColor = Color.White,
                        dotRadius = 35f,
                        lineColor = Color.White.copy(alpha = 0.5f),
                        selectedRadius = 30f,
                        selectedColor = Color.White,
                        lineWidth = 40f,
                        onPatternStateChanged = { newState: PatternUiState ->
                            patternState.value = newState
                            when (newState) {
                                is PatternUiState.Completed -> onPasscodeUpdated(newState.toPasscode())
                                else ->
                                    if (passcodeState == ChangePasscodeState.CONFIRM) {
                                        // Clearing the confirmation while a pattern is being
                                        // redrawn stops a stale value from satisfying the equality
                                        // check in showSave.
                                        onPasscodeUpdated("")
                                    }
                            }
                        },
                        effectFlow = patternEffectFlow,
                        onPatternError = { error, pattern ->
                            when (error) {
                                is PatternErrorType.MinDots ->
                                    logDebugPretty("Not enough dots (${pattern.size})")
                                else -> {
                                    // no-op
                                }
                            }
                        },
                    )
                }
            }
        }

        VerticalSpacer()
        // The bottom slot shows one button, checked in this order: Create, then Save, then Reset
        // in CONFIRM, then an invisible placeholder. Create and Save can never compete because
        // they require different steps.
        if (showCreate.value) {
            NeutralButton(
                text = stringResource(Res.string.create),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                onClick = { onPasscodeCreated(passcode) },
            )
        } else if (showSave.value) {
            // Passes passcodeConfirmation, which showSave has already checked to be equal to
            // passcode.
            NeutralButton(
                text = stringResource(Res.string.save),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                onClick = { onPasscodeSaved(passcodeConfirmation) },
            )
        } else if (passcodeState == ChangePasscodeState.CONFIRM) {
            // Shown in CONFIRM while the confirmation is incomplete or does not match, so the user
            // can start over through onClickReset.
            ResetButton(
                onClickReset = onClickReset,
            )
        } else {
            // In OLD, and in SETUP before the input is complete, the slot holds an empty, disabled
            // button made invisible, so no action can be taken from this slot.
            NeutralButton(
                text = "",
                modifier = Modifier.invisible(),
                enabled = false,
                onClick = {},
            )
        }

        VerticalSpacerResponsive(40.dp, 32.dp, 16.dp)
    }
}
