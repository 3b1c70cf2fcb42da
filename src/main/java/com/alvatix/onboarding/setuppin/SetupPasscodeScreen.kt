/*
 * Runs the onboarding step where the user picks a passcode method, enters a passcode, and then
 * enters it again to confirm. It does this as a Voyager screen whose SetupPasscodeScreenModel
 * comes from Koin. The model's state flow drives both the rendered content and the screen name
 * sent to analytics. The model's one-off effect flow is collected once and turned into shake or
 * pattern-reset animations. User actions from SetupPasscodeScreenContent go to the model, most of
 * them paired with an analytics event launched in the composition's coroutine scope.
 */
package com.alvatix.onboarding.setuppin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp

import com.alvatix.composeui.SetupPasscodeScreenContent
import com.alvatix.composeui.ShakeController
import com.alvatix.composeui.passcode.PasscodeState
import com.alvatix.composeui.passcode.PasscodeType
import com.alvatix.composeui.passcode.PatternEffectController
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import com.alvatix.utils.sdk.analytics.logPrettyEvent

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

import org.koin.compose.koinInject

object SetupPasscodeScreen : Screen {

    @Composable
    override fun Content() {
        val screenModel: SetupPasscodeScreenModel = koinScreenModel()
        // Delegating through collectAsState makes each new model state recompose this screen.
        val state by screenModel.state.collectAsState()
        val navigator = LocalNavigator.currentOrThrow
        val shakeController = remember { ShakeController() }
        val analytics: ICommonAnalytics = koinInject()
        val coroutineScope = rememberCoroutineScope()

        // As an expression, this when must cover every PasscodeState value, so adding a state
        // forces a new screen name here.
        val screenName =
            when (state.passcodeState) {
                PasscodeState.SETUP -> "OnboardingSetPasscode"
                PasscodeState.CONFIRM -> "OnboardingVerifyPasscode"
            }

        // Setup and confirm are reported as separate screen views, each tagged with the selected
        // method's label.
        LogPrettyScreenViewEvent(
            screenName,
            mapOf(
                "method" to state.passcodeType.label
            ),
        )

        // Remembered so the same controller survives recomposition. The effect collector and
        // onPasscodeCreated trigger it, and the content listens through its effectFlow.
        val patternEffectController = remember { PatternEffectController() }
        // The Unit key starts collection once for as long as the screen stays composed. Reading
        // the delegated state inside the lambda gets the current value, so the shake target
        // follows the method selected when the effect arrives.
        LaunchedEffect(Unit) {
            // collect suspends until the effect is cancelled, and onEach handles every effect the
            // model emits in between.
            screenModel.effect.onEach {
                when (it) {
                    is SetupPasscodeScreenModel.Effect.ShakeError -> {
                        // Patterns shake through their own effect controller
                        if (state.passcodeType == PasscodeType.PATTERN) {
                            patternEffectController.triggerShake()
                        } else {
                            shakeController.triggerShake()
                        }
                    }

                    is SetupPasscodeScreenModel.Effect.ResetPattern -> {
                        patternEffectController.triggerReset()
                    }
                }
            }.collect()
        }

        // onPasscodeCreated moves the model to the confirm step and then clears any drawn pattern,
        // so a pattern user starts the confirmation on an empty grid. Typed digits and deletions
        // go straight to the model without analytics.
        SetupPasscodeScreenContent(
            passcode = state.passcode,
            passcodeConfirmation = state.passcodeConfirmation,
            passcodeState = state.passcodeState,
            passcodeType = state.passcodeType,
            currentStep =
                if (state.passcodeType == PasscodeType.PIN4 || state.passcodeType == PasscodeType.PIN6) {
                    // Only PIN methods report progress, and it comes from whichever field is being
                    // filled. For example, PIN6 in CONFIRM with "12" typed so far gives a step of
                    // 2.
                    if (state.passcodeState == PasscodeState.SETUP) {
                        state.passcode.length
                    } else {
                        state.passcodeConfirmation.length
                    }
                } else {
                    // Any method that is not PIN4 or PIN6, such as PATTERN, reports step 0.
                    0
                },
            shakeController = shakeController,
            onPasscodeTypeChanged = { passcodeType, triggerAnalytics ->
                screenModel.updatePasscodeType(passcodeType)
                if (triggerAnalytics) {
                    // The type is always updated, but the selection is logged only when the
                    // content passes true for triggerAnalytics.
                    analytics.logPrettyEvent(
                        "OnboardingSetPasscode",
                        WhereInApp.Dialog,
                        Action.Custom("MethodSelected"),
                        properties = mapOf("method" to passcodeType.label),
                        scope = coroutineScope,
                    )
                }
            },
            onClickReset = {
                analytics.logPrettyClickEvent("OnboardingVerifyPasscode", "Reset", coroutineScope)
                screenModel.reset()
            },
            onPasscodeUpdated = screenModel::updatePasscode,
            onPasscodeCreated = {
                analytics.logPrettyClickEvent("OnboardingSetPasscode", "Create", coroutineScope)
                screenModel.goToConfirmStep()
                patternEffectController.triggerReset()
            },
            onPasscodeSaved = {
                analytics.logPrettyClickEvent("OnboardingVerifyPasscode", "Save", coroutineScope)
                screenModel.confirmAndSavePasscode()
            },
            patternEffectFlow = patternEffectController.effectFlow,
            onDeleteLastChar = screenModel::removeLastPasscodeDigit,
            onSelectorClicked = {
                analytics.logPrettyEvent(
                    "OnboardingSetPasscode",
                    WhereInApp.Custom("Selector"),
                    Action.Tap,
                    scope = coroutineScope,
                )
            },
            onSelectorShow = {
                analytics.logPrettyEvent(
                    "OnboardingSetPasscode",
                    WhereInApp.Dialog,
                    Action.Show,
                    scope = coroutineScope,
                )
            },
            onSelectorCancel = {
                analytics.logPrettyClickEvent("OnboardingSetPasscode", "Cancel", coroutineScope)
            },
        )
    }
}
