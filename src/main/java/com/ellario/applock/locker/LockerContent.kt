/*
 * Shows the lock screen over a locked app and checks the entered PIN or pattern against the stored
 * passcode. LockerContent works out the colors, the passcode type and the widget theme, then
 * passes input callbacks to LockerContentBody. Each callback launches checkPasscode in the
 * composition's coroutine scope. On a match, checkPasscode clears the intruder selfie counter and
 * calls unlockApp. On a mismatch it shakes the UI, then either counts toward a WorkManager
 * reminder (when no selfie limit is stored) or counts toward the selfie limit, starting
 * IntruderSelfieCaptureActivity when that limit is reached. Both counters live in
 * IPreferenceLocalDataSource, not in composable state.
 */
package com.ellario.applock.locker

import android.content.Context
import android.content.Intent

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import app.quiet.sdk.RevenueListenerHolder

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.ThemeBrightness
import co.touchlab.kmmbridgekickstart.rememberHapticFeedback

import com.alvatix.composeui.ShakeController
import com.alvatix.composeui.passcode.PasscodeType
import com.alvatix.composeui.passcode.PatternEffectController
import com.alvatix.utils.isDebug
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.ads.AdPoolManager
import com.ellario.applock.customElevation
import com.ellario.applock.customShape
import com.ellario.applock.defaultDarkColors
import com.ellario.applock.defaultLightColors
import com.ellario.applock.reminders.WrongAttemptsReminderWorker
import com.ellario.applock.reminders.base.ReminderRule
import com.ellario.applock.reminders.base.calculateDelayUntilNext
import com.ellario.applock.reminders.base.encodeToJson
import com.ellario.applock.reminders.base.plus
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieCaptureActivity
import com.ellario.applock.themes.ThemeData
import com.ellario.applock.ui.defaultTypography
import com.ellario.domain.data.IPreferenceLocalDataSource

import java.time.Duration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.compose.koinInject

/**
 * Used as the screen name for the screen-view event logged on composition.
 */
private const val TAG = "LockerOverlay"

@Composable
fun LockerContent(
    lockedPackage: String,
    unlockApp: () -> Unit,
    onTriggerSelfie: () -> Unit,
    enableBackHandler: Boolean = true
) {
    LogPrettyScreenViewEvent(TAG)
    // The empty handler consumes back presses so back cannot dismiss the lock screen; hosts that
    // manage back themselves pass false.
    if (enableBackHandler) {
        BackHandler(enabled = true) { }
    }

    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val iCommonAnalytics: ICommonAnalytics = koinInject()
    val prefs: IPreferenceLocalDataSource = koinInject()
    val revenueListener: RevenueListenerHolder = koinInject()
    val adPoolManager: AdPoolManager = koinInject()
    val isDarkTheme = isSystemInDarkTheme()
    // Keyed on isDarkTheme, so the palette is rebuilt only when the system dark mode setting
    // changes.
    val (colors, themeBrightness) = remember(isDarkTheme) {
        if (isDarkTheme) {
            defaultDarkColors to ThemeBrightness.Dark
        } else {
            defaultLightColors to ThemeBrightness.Light
        }
    }

    val shakeController: ShakeController = remember { ShakeController() }
    val shakeAmount = remember { Animatable(0f) }
    val patternEffectController: PatternEffectController = remember { PatternEffectController() }
    val defaultPasscodeType = PasscodeType.PIN4
    // Starts as PIN4 and switches to the stored type once the preference read returns; until then
    // checkPasscode sees PIN4, and a null stored key also falls back to PIN4.
    val passcodeType by produceState<PasscodeType>(initialValue = defaultPasscodeType) {
        value = PasscodeType.fromKey(
            prefs.getPasscodeType(defaultPasscodeType.key) ?: defaultPasscodeType.key
        )
    }

    val customTypography = defaultTypography()

    AppTheme(
        customColors = colors,
        customTypography = customTypography,
        customElevation = customElevation,
        customShape = customShape,
        haptic = rememberHapticFeedback(),
        brightness = themeBrightness
    ) {
        // Digits entered so far; only the PIN path clears it, after a wrong entry's shake.
        var accentedPasscode by remember { mutableStateOf("") }

        // Built from the current AppTheme colors; shown until the theme flow emits, and whenever a
        // stored theme id does not parse.
        val defaultTheme = ThemeData.Color(
            color = AppTheme.colors.surface.brandSolid,
            enterPinTextColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
            stepBorderColor = AppTheme.colors.border.neutralPrimary,
            stepBackgroundColor = AppTheme.colors.surface.neutralSecondary,
            pinPadTextColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
            pinPadBackgroundColor = Color.White.copy(alpha = 0.2f)
        )

        // Collects for as long as this composition lives, so a theme change in preferences is
        // applied to the open lock screen.
        val widgetTheme by produceState<ThemeData>(initialValue = defaultTheme) {
            prefs.getThemeFlow().collect { themeId ->
                value = ThemeData.parseId(themeId) ?: defaultTheme
            }
        }

        //region Sections
        LockerThemedContent(
            theme = widgetTheme
        ) {
            LockerContentBody(
                adPoolManager = adPoolManager,
                lockedPackage = lockedPackage,
                patternEffectController = patternEffectController,
                passcodeType = passcodeType,
                passcode = accentedPasscode,
                shakeAmount = shakeAmount,
                widgetTheme = widgetTheme,
                onPasscodeChange = { newPasscode ->
                    accentedPasscode = newPasscode
                    coroutineScope.launch {
                        // Runs on every keystroke; checkPasscode returns early until the entry
                        // reaches the type's minimum length. The selfie callback starts the
                        // capture activity, waits one second, then hands control to the caller's
                        // onTriggerSelfie.
                        checkPasscode(
                            context = context,
                            passcodeType = passcodeType,
                            preferences = prefs,
                            unlockApp = unlockApp,
                            onWrongPasscode = {
                                coroutineScope.launch {
                                    // Four shakes of up to 30 over 400; the entry is cleared in
                                    // the same coroutine right after the shake call, so the wrong
                                    // digits stay visible while it plays.
                                    shakeController.shake(
                                        shakeAmount = shakeAmount,
                                        maxShakeRange = 30f,
                                        shakes = 4,
                                        duration = 400
                                    )

                                    // Reset after shake
                                    accentedPasscode = ""
                                }
                            },
                            passcode = newPasscode,
                            onTriggerSelfie = {
                                launchSelfieCaptureActivity(
                                    context = context,
                                    lockedPackage = lockedPackage
                                )
                                delay(1000)
                                onTriggerSelfie()
                            }
                        )
                    }
                },
                onPatternComplete = { pattern ->
                    coroutineScope.launch {
                        // The pattern path runs the same check on the completed pattern string but
                        // leaves accentedPasscode unchanged after a wrong attempt.
                        checkPasscode(
                            context = context,
                            passcodeType = passcodeType,
                            preferences = prefs,
                            unlockApp = unlockApp,
                            onWrongPasscode = {
                                coroutineScope.launch {
                                    // Same shake as the PIN path, without clearing any entered
                                    // text.
                                    shakeController.shake(
                                        shakeAmount = shakeAmount,
                                        maxShakeRange = 30f,
                                        shakes = 4,
                                        duration = 400
                                    )
                                }
                            },
                            passcode = pattern,
                            onTriggerSelfie = {
                                launchSelfieCaptureActivity(
                                    context = context,
                                    lockedPackage = lockedPackage
                                )
                                delay(1000)
                                onTriggerSelfie()
                            }
                        )
                    }
                }
            )
        }
        //endregion
    }
}

/**
 * FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context such as an overlay;
 * NO_ANIMATION suppresses the transition.
 */
private fun launchSelfieCaptureActivity(context: Context, lockedPackage: String) {
    Intent(context, IntruderSelfieCaptureActivity::class.java).apply {
        addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION
        )
        // The capture screen receives the locked app's package under the "app_package" key.
        putExtra("app_package", lockedPackage)
        context.startActivity(this)
    }
}

/**
 * Compares the entry with the stored passcode. On success it clears the selfie counter and
 * unlocks. On failure it calls onWrongPasscode and updates one of two persisted counters,
 * depending on whether a selfie attempt limit is set.
 */
private suspend fun checkPasscode(
    context: Context,
    passcodeType: PasscodeType,
    preferences: IPreferenceLocalDataSource,
    unlockApp: () -> Unit,
    onWrongPasscode: () -> Unit,
    passcode: String,
    onTriggerSelfie: (suspend () -> Unit)? = null
) {
    // Incomplete input is silently ignored: with a minimum of 4, an entry of "12" triggers no
    // callback and changes no counter.
    if (passcode.length < passcodeType.minRequiredLength) return
    // Check if the passcode is valid
    val isValid = passcode == preferences.getPasscode()

    // The selfie counter is reset before unlocking, so the next failure streak starts from zero.
    if (isValid) {
        withContext(Dispatchers.IO) {
            //region Reset attempts
            logDebugPretty("🔁 Reset wrong attempts count")
            // ✅ Reset the intruder selfie attempts count
            preferences.setIntruderSelfieAttemptsCount(null)
            //endregion
        }
        // Allow unlocking the app
        unlockApp()
        return
    }

    //region Trigger selfie capture
    onWrongPasscode.invoke()

    // onWrongPasscode runs first, on the caller's dispatcher, so the shake starts before any
    // preference I/O; the counter reads and writes below run on IO.
    withContext(Dispatchers.IO) {
        // Takes only the first emitted limit; a null value means no selfie limit is configured,
        // which selects the reminder path.
        when (val maxAttempts = preferences.getIntruderSelfieAttempts().firstOrNull()) {
            null -> {
                logDebugPretty("1. Attempts - maxAttempts=$maxAttempts")
                // Check how long to wait between reminder attempts (5s for debug)
                val reminderDelay = if (isDebug()) {
                    Duration.ofSeconds(5L)
                } else {
                    Duration.ofMinutes(15L)
                }
                // A missing count is treated as 0, so the first wrong entry stores 1.
                val nbWrongAttempts = preferences.getNbWrongAttemptsCount().firstOrNull() ?: 0
                val newValue = nbWrongAttempts.inc()

                preferences.setNbWrongAttemptsCount(newValue)
                val maxReminderAttempts = 5

                // With the limit of 5, entries 1 to 4 are only logged. The 5th schedules the
                // reminder and clears the count, so the next wrong entry stores 1 again.
                if (newValue >= maxReminderAttempts) {
                    // ✅ Schedule the reminder
                    val applicationContext = context.applicationContext
                    // A one-time rule 15 minutes ahead (5 seconds in debug builds); the work's
                    // initial delay is computed from this rule.
                    val rule = ReminderRule.oneTimeIn(reminderDelay)
                    val reminderTag = WrongAttemptsReminderWorker.TAG
                    val xtraData = workDataOf("nb_attempts_reached" to newValue)
                    val initialDelay = rule.calculateDelayUntilNext()
                    val ruleData = workDataOf("reminder_rule" to rule.encodeToJson())
                    // Merges the attempt count into the input data alongside the JSON-encoded
                    // rule, so the worker receives both.
                    val inputData = xtraData?.let { ruleData.plus(it) } ?: ruleData

                    logDebugPretty("⏳ schedule for $reminderTag with $rule")
                    val request = OneTimeWorkRequest.Builder(WrongAttemptsReminderWorker::class.java)
                        .setInitialDelay(initialDelay)
                        .addTag(reminderTag)
                        .setInputData(inputData)
                        .build()
                    // Unique work under the worker's tag with REPLACE, so a new batch of five
                    // failures replaces a pending reminder and restarts its delay.
                    WorkManager.getInstance(applicationContext)
                        .enqueueUniqueWork(reminderTag, ExistingWorkPolicy.REPLACE, request)
                    // Reset the count after scheduling the reminder
                    preferences.setNbWrongAttemptsCount(null)
                } else {
                    logDebugPretty("❌ Wrong passcode: attempt $newValue / $maxReminderAttempts (default)")
                }
            }

            // Selfie capture is disabled unless the limit is positive
            else -> if (maxAttempts > 0) {
                // Runs only when the stored limit is above zero; a zero or negative limit updates
                // no counter. For example, with a limit of 3, wrong entries 1 and 2 are counted
                // and logged, and the 3rd clears the count and triggers the selfie.
                val currentAttempts = (preferences.getIntruderSelfieAttemptsCount().firstOrNull() ?: 0).inc()

                preferences.setIntruderSelfieAttemptsCount(currentAttempts)

                if (currentAttempts >= maxAttempts) {
                    logDebugPretty("📸 Triggering selfie capture with attempts: $currentAttempts / $maxAttempts")
                    // ✅ Reset the count after selfie capture is triggered
                    preferences.setIntruderSelfieAttemptsCount(null)

                    // Switches to Main because the callback starts an activity and invokes UI
                    // code; its one-second delay also runs there.
                    withContext(Dispatchers.Main) {
                        onTriggerSelfie?.invoke()
                    }
                } else {
                    logDebugPretty("❌ Wrong passcode: attempt $currentAttempts / $maxAttempts")
                }

            }
        }
    }
    //endregion
}
