/*
 * Builds the two-step passcode setup screen: the user picks a PIN or pattern type, enters it once
 * in the SETUP state, and enters it again in the CONFIRM state. The caller owns the passcode text,
 * the confirmation text, the state and the step count, and receives every key press, pattern and
 * button tap through callbacks. Only the chosen type and the live pattern state are held locally.
 * The screen derives from these whether the bottom button shows Create, Save, Reset or an empty
 * placeholder. The small spacer and reset helpers below are shared layout pieces that pick heights
 * by device size.
 */
package com.alvatix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.DeviceType
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.getDeviceType
import co.touchlab.kmmbridgekickstart.pinpad.PadCallback
import com.alvatix.composeui.modifiers.invisible
import com.alvatix.composeui.passcode.PasscodeState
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
import com.ellario.resources.pattern_lock_confirm
import com.ellario.resources.pattern_lock_draw_your_pattern
import com.ellario.resources.reset
import com.ellario.resources.save
import com.ellario.resources.set_passcode
import com.ellario.resources.verify_passcode
import kotlinx.coroutines.flow.Flow
import org.jetbrains.compose.resources.stringResource

@Composable
fun SetupPasscodeScreenContent(
    passcode: String,
    passcodeConfirmation: String,
    passcodeState: PasscodeState,
    passcodeType: PasscodeType,
    currentStep: Int,
    shakeController: ShakeController,
    onPasscodeTypeChanged: (PasscodeType, Boolean) -> Unit,
    onClickReset: () -> Unit,
    onPasscodeUpdated: (String) -> Unit,
    onPasscodeCreated: (String) -> Unit,
    onPasscodeSaved: (String) -> Unit,
    patternEffectFlow: Flow<PatternEffect>,
    onDeleteLastChar: () -> Unit,
    onSelectorClicked: () -> Unit,
    onSelectorShow: () -> Unit,
    onSelectorCancel: () -> Unit,
) {
    // Seeded once from passcodeType with no key, so a later change to that parameter does not
    // reset it; only onItemSelected changes it after the first composition.
    val selectedPasscodeType = remember { mutableStateOf(passcodeType) }
    // Keyed on passcodeState, so moving from SETUP to CONFIRM creates a fresh Idle state and a
    // pattern drawn in step one cannot enable Save in step two.
    val patternState = remember(passcodeState) { mutableStateOf<PatternUiState>(PatternUiState.Idle) }

    // Runs once when the screen enters composition, reporting the starting type with false; a user
    // selection reports with true instead.
    LaunchedEffect(Unit) {
        onPasscodeTypeChanged(selectedPasscodeType.value, false)
    }

    // The remember keys list every value read inside, so the derived state is rebuilt whenever any
    // of them changes. It is true only in SETUP: for PIN4/PIN6 when isLengthComplete accepts the
    // typed length, and for PATTERN when the lock reports Completed.
    val createEnabled = remember(passcodeState, selectedPasscodeType.value, passcode, patternState.value) {
        derivedStateOf {
            if (passcodeState != PasscodeState.SETUP) return@derivedStateOf false
            when (selectedPasscodeType.value) {
                PasscodeType.PIN4, PasscodeType.PIN6 ->
                    selectedPasscodeType.value.isLengthComplete(passcode.length)

                PasscodeType.PATTERN -> patternState.value is PatternUiState.Completed
            }
        }
    }
    val saveEnabled = remember(
        passcodeConfirmation,
        passcodeState,
        selectedPasscodeType.value,
        passcode,
        patternState.value
    ) {
        // True only in CONFIRM, and only when the second entry is complete and exactly equals the
        // first. A PIN confirmation of the right length that differs by one digit stays false, so
        // the Reset button is shown instead.
        derivedStateOf {
            if (passcodeState != PasscodeState.CONFIRM) return@derivedStateOf false
            when (selectedPasscodeType.value) {
                PasscodeType.PIN4, PasscodeType.PIN6 ->
                    selectedPasscodeType.value.isLengthComplete(passcodeConfirmation.length) &&
                        passcode == passcodeConfirmation

                PasscodeType.PATTERN -> patternState.value is PatternUiState.Completed && passcode == passcodeConfirmation

            }
        }
    }

    Column(
        modifier = Modifier.fillMaxSize()
            .background(AppTheme.colors.surface.brandSolid)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VerticalSpacerResponsive(40.dp, 32.dp, 16.dp)
        // The title depends only on the state, with one string for SETUP and another for CONFIRM.
        HeadingXSBold(
            text = stringResource(
                if (passcodeState == PasscodeState.SETUP) {
                    Res.string.set_passcode
                } else {
                    Res.string.confirm_passcode
                }
            ),
            color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
            modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
        )
        VerticalSpacer(16.dp)
        // Shows step 1 of 2 or step 2 of 2, because total is the number of PasscodeState entries
        // and the when covers exactly SETUP and CONFIRM.
        Stepper(
            current = when (passcodeState) {
                PasscodeState.SETUP -> 1
                PasscodeState.CONFIRM -> 2
            },
            total = PasscodeState.entries.size,
            modifier = Modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally)
        )
        VerticalSpacer(16.dp)
        // The selector is hidden and made unclickable outside SETUP, so the type cannot change
        // while the user confirms. Selecting a type clears any drawn pattern before the change is
        // reported.
        SelectionBox(
            modifier = Modifier.invisible(passcodeState != PasscodeState.SETUP),
            selectedItem = selectedPasscodeType.value,
            items = PasscodeType.values(),
            itemLabel = { it.label },
            itemIcon = { it.icon },
            onItemSelected = { value ->
                patternState.value = PatternUiState.Idle
                selectedPasscodeType.value = value
                onPasscodeTypeChanged(selectedPasscodeType.value, true)
            },
            onClick = onSelectorClicked,
            onShow = onSelectorShow,
            onCancel = onSelectorCancel,
            allowClick = passcodeState == PasscodeState.SETUP,
        )
        VerticalSpacer(16.dp)
        // weight(1f) gives this column all the height left over, and Arrangement.Bottom keeps the
        // input widget low on the screen above the action button.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            when (selectedPasscodeType.value) {
                PasscodeType.PIN4, PasscodeType.PIN6 -> {
                    HeadingXSBold(
                        text = when (passcodeState) {
                            // The PIN heading puts the type's label into the create or verify
                            // string.
                            PasscodeState.SETUP -> stringResource(
                                Res.string.create_passcode,
                                selectedPasscodeType.value.label
                            )

                            PasscodeState.CONFIRM -> stringResource(
                                Res.string.verify_passcode,
                                selectedPasscodeType.value.label
                            )
                        },
                        color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
                        modifier = Modifier.fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally)
                    )
                    VerticalSpacerResponsive(32.dp, 28.dp, 24.dp)
                    // Shows currentStep filled positions out of the type's minRequiredLength and
                    // shakes when shakeController emits.
                    StepIndicator(
                        currentStep,
                        selectedPasscodeType.value.minRequiredLength,
                        modifier = Modifier.fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally),
                        shakeFlow = shakeController.shakeFlow
                    )
                    VerticalSpacerResponsive(32.dp, 28.dp, 24.dp)
                    // BACK deletes the last character. Every other key forwards its value, and a
                    // key whose value is null is ignored.
                    PinPad(modifier = Modifier) {
                        when (it) {
                            PadCallback.BACK -> onDeleteLastChar()
                            else -> {
                                it.value?.let { value ->
                                    onPasscodeUpdated(value)
                                }
                            }
                        }
                    }
                }

                PasscodeType.PATTERN -> {
                    HeadingXSBold(
                        text = when (passcodeState) {
                            PasscodeState.SETUP -> stringResource(Res.string.pattern_lock_draw_your_pattern)
                            PasscodeState.CONFIRM -> stringResource(Res.string.pattern_lock_confirm)
                        },
                        color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
                        modifier = Modifier.fillMaxWidth()
                            .wrapContentWidth(Alignment.CenterHorizontally)
                    )
                    VerticalSpacer()
                    // Uses a 3x3 grid. Every state change is stored so that createEnabled and
                    // saveEnabled can see it, but the passcode is reported only when the pattern
                    // reaches Completed.
                    PatternLock(
                        modifier = Modifier.fillMaxWidth(0.85f)
                            .background(AppTheme.colors.surface.brandSolid),
                        gridSize = 3,
                        dotRadius = 35f,
                        dotColor = Color.White,
                        lineColor = Color.White.copy(0.5f),
                        selectedRadius = 30f,
                        selectedColor = Color.White,
                        lineWidth = 40f,
                        onPatternStateChanged = { patternUiState ->
                            patternState.value = patternUiState
                            if (patternUiState is PatternUiState.Completed) {
                                onPasscodeUpdated(patternUiState.toPasscode())
                            }
                        },
                        effectFlow = patternEffectFlow,
                        onPatternError = { patternErrorType, pattern ->
                            when (patternErrorType) {
                                is PatternErrorType.MinDots -> {
                                    logDebugPretty("Not enough dots (${pattern.size})")
                                }

                                else -> {}
                            }
                        }
                    )
                }
            }
        }
        VerticalSpacer()
        // createEnabled needs SETUP and saveEnabled needs CONFIRM, so at most one of them can be
        // true. In CONFIRM, when Save is not ready, Reset is offered. In SETUP, when Create is not
        // ready, a disabled, empty button is drawn and hidden with invisible().
        if (createEnabled.value) {
            NeutralButton(
                text = stringResource(
                    Res.string.create
                ),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                onClick = {
                    onPasscodeCreated(passcode)
                }
            )
        } else if (saveEnabled.value) {
            NeutralButton(
                text = stringResource(
                    Res.string.save
                ),
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                onClick = {
                    onPasscodeSaved(passcodeConfirmation)
                }
            )
        } else if (passcodeState == PasscodeState.CONFIRM) {
            ResetButton(
                onClickReset = { onClickReset() }
            )
        } else {
            NeutralButton(
                text = "",
                modifier = Modifier.invisible(),
                onClick = {},
                enabled = false
            )
        }
        // Bottom margin matching the top one: 40dp on large devices, 32dp on medium and 16dp on
        // small.
        VerticalSpacerResponsive(40.dp, 32.dp, 16.dp)
    }
}

@Composable
@Deprecated("use sdk", ReplaceWith("use sdk"))
fun ResetButton(
    modifier: Modifier = Modifier,
    onClickReset: () -> Unit
) {
    // Centres an underlined reset label across the full width. The caller's modifier is applied
    // before the width modifiers.
    UnderlineTextButtonMD(
        text = stringResource(
            Res.string.reset
        ),
        color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
        modifier = modifier.fillMaxWidth().wrapContentWidth(Alignment.CenterHorizontally),
        onClick = onClickReset
    )
}

@Deprecated("use sdk", ReplaceWith("use sdk"))
@Composable
fun VerticalSpacer(height: Dp = 24.dp) {
    // A fixed gap that does not depend on device size, 24dp unless another height is given.
    Spacer(modifier = Modifier.height(height))
}

// Shrinks the given height on smaller devices.
@Composable
fun VerticalSpacerResponsive(height: Dp = 24.dp) {
    val deviceType = getDeviceType()
    // Subtracts a fixed amount from the height rather than scaling it: the default 24dp stays 24dp
    // on Large, becomes 20dp on Medium and 16dp on Small.
    val heightFinal = when (deviceType) {
        is DeviceType.Large -> height
        is DeviceType.Medium -> height - (4.dp)
        is DeviceType.Small -> height - (8.dp)
    }
    Spacer(modifier = Modifier.height(heightFinal))
}

@Composable
fun VerticalSpacerResponsive(large: Dp, medium: Dp, small: Dp) {
    val deviceType = getDeviceType()
    // Picks one of three explicit heights instead of subtracting. For example, (32.dp, 28.dp,
    // 24.dp) gives 24dp on a Small device.
    val heightFinal = when (deviceType) {
        is DeviceType.Large -> large
        is DeviceType.Medium -> medium
        is DeviceType.Small -> small
    }
    Spacer(modifier = Modifier.height(heightFinal))
}
