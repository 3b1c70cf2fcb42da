/*
 * Lays out the lock screen's body in a column. For non-Pro users it shows a pooled MREC ad, then
 * the prompt, then either PIN dots with a keypad or a pattern grid, chosen by passcodeType. It
 * holds no passcode state: the caller owns passcode and gets each new value through
 * onPasscodeChange or onPatternComplete. The caller also drives shakeAmount and the pattern
 * controller's effects.
 */
package com.ellario.applock.locker

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import com.alvatix.composeui.StepIndicator
import com.alvatix.composeui.passcode.PasscodeType
import com.alvatix.composeui.passcode.PatternEffectController
import com.alvatix.composeui.passcode.PatternLock
import com.alvatix.composeui.passcode.PatternUiState
import com.alvatix.composeui.passcode.PinPad
import com.alvatix.composeui.passcode.processPadInput
import com.alvatix.composeui.passcode.toPasscode
import com.applovin.mediation.MaxAdFormat
import com.ellario.applock.ads.AdPoolManager
import com.ellario.applock.ads.AdPoolView
import com.ellario.applock.themes.ThemeData
import com.ellario.resources.Res
import com.ellario.resources.enter_your_pin
import kotlinx.coroutines.flow.emptyFlow
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * The lock screen itself: a pooled ad (not for Pro users), the prompt, then the PIN dots and pad
 * or the pattern grid, in the theme's colours. The input shifts sideways by [shakeAmount].
 */
@Composable
fun LockerContentBody(
    adPoolManager: AdPoolManager,
    lockedPackage: String,
    patternEffectController: PatternEffectController,
    passcodeType: PasscodeType,
    passcode: String,
    shakeAmount: Animatable<Float, AnimationVector1D>,
    widgetTheme: ThemeData,
    onPasscodeChange: (String) -> Unit,
    onPatternComplete: (String) -> Unit,
) {
    // rememberIsUserPro gets its dependency from Koin. While the result is false, the ad row is
    // shown.
    val isUserPro by rememberIsUserPro(koinInject())
    // graphicsLayer translationX moves only the drawing, not the layout, so shaking does not shift
    // nearby elements. Both input kinds share this modifier.
    val shaken = Modifier.graphicsLayer(translationX = shakeAmount.value)
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding(),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Pro users skip the ad, and SpaceEvenly spreads the remaining children over the height.
        if (!isUserPro) AdPoolView(adPoolManager, MaxAdFormat.MREC)
        // The prompt colour comes from the theme, like every other colour here.
        HeadingXSBold(text = stringResource(Res.string.enter_your_pin), color = widgetTheme.enterPinTextColor)
        when (passcodeType) {
            // Both PIN lengths share one layout; only minRequiredLength differs.
            PasscodeType.PIN4, PasscodeType.PIN6 -> {
                // Dots are filled per digit typed. For PIN4 with "12" typed, two of four are
                // filled. emptyFlow means the indicator never shakes by itself; shaking comes only
                // from the shaken modifier.
                StepIndicator(
                    filledSteps = passcode.length,
                    totalSteps = passcodeType.minRequiredLength,
                    filledColor = widgetTheme.stepBackgroundColor,
                    emptyColor = widgetTheme.stepBorderColor,
                    shakeFlow = emptyFlow(),
                    modifier = shaken
                )
                // Each key press is combined with the current passcode by processPadInput, and the
                // result goes back to the caller. A stale passcode argument would drop earlier
                // digits.
                PinPad(
                    backgroundColor = widgetTheme.pinPadBackgroundColor,
                    textColor = widgetTheme.pinPadTextColor
                ) { onPasscodeChange(it.processPadInput(passcode)) }
            }

            // The grid uses 85% of the width and clears itself once finished. Only a Completed
            // state is turned into a passcode string and reported; in-progress states are ignored.
            // Effects come from the shared controller.
            PasscodeType.PATTERN -> PatternLock(
                modifier = shaken.fillMaxWidth(0.85f),
                dotColor = widgetTheme.pinPadTextColor,
                lineColor = widgetTheme.pinPadBackgroundColor,
                selectedColor = widgetTheme.pinPadTextColor,
                clearPatternOnComplete = true,
                onPatternStateChanged = { if (it is PatternUiState.Completed) onPatternComplete(it.toPasscode()) },
                effectFlow = patternEffectController.effectFlow
            )
        }
    }
}
