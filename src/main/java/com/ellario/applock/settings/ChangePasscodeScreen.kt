/*
 * Runs the passcode-change flow as a Voyager screen. State comes from a Koin-provided screen model
 * and is passed to a shared content composable, whose callbacks go back to that model. The model
 * also sends one-shot effects that this screen turns into UI actions: resetting the pattern grid,
 * shaking the PIN or pattern input on error, and after a save, showing an ad. The global state
 * screen model hides the bottom bar on entry and shows the success toast once the ad callback
 * fires.
 */
package com.ellario.applock.settings

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent
import com.alvatix.composeui.BackButton
import com.alvatix.composeui.ChangePasscodeScreenContent
import com.alvatix.composeui.ChangePasscodeState
import com.alvatix.composeui.ShakeController
import com.alvatix.composeui.passcode.PasscodeType
import com.alvatix.composeui.passcode.PatternEffectController
import com.alvatix.composeui.toast.ToastType
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.GlobalStateScreenModel
import com.ellario.applock.ads.rememberInterstitialAdLocker
import com.ellario.applock.navigation.HideBottomBarOnEnter
import com.ellario.applock.ui.ApplySystemBarsColor
import com.ellario.resources.Res
import com.ellario.resources.change_passcode_success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * As an object it holds no per-visit data; everything that changes lives in the screen models or
 * in values remembered inside Content.
 */
object ChangePasscodeScreen : Screen {

    @Composable
    override fun Content() {
        TrackScreenViewEvent(screenName = "ChangePasscode")
        val changePasscodeModel = koinScreenModel<ChangePasscodeScreenModel>()
        val coreModel = koinScreenModel<GlobalStateScreenModel>()
        // Kept as a State rather than a delegated value so the effect collector can read
        // state.value when each effect arrives and see the current passcode type.
        val state = changePasscodeModel.state.collectAsState()
        val navigator = LocalNavigator.currentOrThrow
        // Both controllers are remembered so the same instances survive recomposition while the
        // content and the effect handler send commands to them.
        val shakeController = remember { ShakeController() }
        var showSavedSuccess by remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val interstitialAdLocker = rememberInterstitialAdLocker()
        ApplySystemBarsColor(Color.Transparent, false, false)

        val patternController = remember { PatternEffectController() }

        HideBottomBarOnEnter(coreModel)

        // Keyed on Unit, so collection starts once when the screen enters composition and is
        // cancelled when it leaves; collect() suspends for that whole time.
        LaunchedEffect(Unit) {
            changePasscodeModel.effect.onEach {
                when (it) {
                    ChangePasscodeScreenModel.Effect.ResetPattern -> {
                        patternController.triggerReset()
                    }
                    ChangePasscodeScreenModel.Effect.ShakeError -> {
                        // The same error effect shakes whichever input is on screen. The pattern
                        // grid uses its own controller; PIN4 and PIN6 use the shared shake
                        // controller.
                        if (state.value.passcodeType == PasscodeType.PATTERN) {
                            patternController.triggerShake()
                        } else {
                            shakeController.triggerShake()
                        }
                    }

                    ChangePasscodeScreenModel.Effect.ShowRewardedAd -> {
                        logDebugPretty("ChangePasscodeScreen show rewarded ad")
                        // The ad runs in its own coroutine in the remembered scope on the main
                        // dispatcher, so the effect collector is not tied to it. The toast and the
                        // pop happen only inside the showAd callback.
                        scope.launch(Dispatchers.Main) {
                            interstitialAdLocker.showAd {
                                logDebugPretty("ChangePasscodeScreen interstitialAd")
                                showSavedSuccess = true
                                coreModel.showToast(Res.string.change_passcode_success, ToastType.Success)
                                navigator.pop()
                            }
                        }
                    }
                }
            }.collect()
        }

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {

            // Typed input, type switches and deletions go straight to the model. Finishing a new
            // passcode moves the model to the next step and resets the pattern grid, so
            // confirmation starts from an empty grid.
            ChangePasscodeScreenContent(
                passcode = state.value.passcode,
                passcodeConfirmation = state.value.passcodeConfirmation,
                passcodeState = state.value.changePasscodeState,
                passcodeType = state.value.passcodeType,
                enteredLength = when (state.value.passcodeType) {
                    // For PINs this is the length of the field for the current step. For example,
                    // in CONFIRM with "12" typed it gives 2, while in OLD it counts oldPasscode
                    // instead.
                    PasscodeType.PIN4, PasscodeType.PIN6 -> when (state.value.changePasscodeState) {
                        ChangePasscodeState.OLD -> state.value.oldPasscode.length
                        ChangePasscodeState.SETUP -> state.value.passcode.length
                        ChangePasscodeState.CONFIRM -> state.value.passcodeConfirmation.length
                    }

                    // Pattern input always passes 0 here.
                    PasscodeType.PATTERN -> 0
                },
                shakeController = shakeController,
                onPasscodeTypeChanged = { changePasscodeModel.updatePasscodeType(it) },
                onClickReset = changePasscodeModel::reset,
                onPasscodeUpdated = { changePasscodeModel.updatePasscode(it) },
                onPasscodeCreated = {
                    changePasscodeModel.goToNextStep()
                    patternController.triggerReset()
                },
                onPasscodeSaved = {
                    changePasscodeModel.confirmAndSavePasscode()
                },
                patternEffectFlow = patternController.effectFlow,
                onDeleteLastChar = changePasscodeModel::removeLastPasscodeDigit,
                onSelectorClicked = {},
            )

            // Declared after the content inside the Box so it draws on top of it, pinned top-start
            // by fixed padding.
            BackButton(
                modifier = Modifier.padding(start = 16.dp, top = 44.dp),
                vector = Icons.AutoMirrored.Rounded.ArrowBack,
                tint = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand
            ) {
                // Leaves without calling the model, so nothing typed on this screen gets saved.
                navigator.pop()
            }
        }
    }
}
