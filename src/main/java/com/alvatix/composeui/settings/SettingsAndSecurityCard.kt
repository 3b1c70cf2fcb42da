/*
 * Renders a collapsible card of system and security settings. The title row switches the shared
 * `settingsOpened` state between this section and null, and the item list is shown only while that
 * state equals `Settings.SystemAndSecurity`. The passcode and AppLock items play a long-press
 * haptic and then call the caller's callbacks. The caller owns `applockEnabled`, so the AppLock
 * item shows a new value only after the caller changes it and this function recomposes. Two more
 * pairs of items appear only when the imported `riskAlert` or `vibrate` flags are true.
 */
package com.alvatix.composeui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Lock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

import com.alvatix.composeui.vectors.ChangePasscode
import com.alvatix.composeui.vectors.RecentApps
import com.alvatix.composeui.vectors.Shield_lock
import com.alvatix.composeui.vectors.VibrateIncorrect
import com.alvatix.composeui.vectors.VibrateTouch
import com.alvatix.utils.riskAlert
import com.alvatix.utils.vibrate
import com.ellario.resources.Res
import com.ellario.resources.applock_description
import com.ellario.resources.change_passcode
import com.ellario.resources.hide_apps_recent_menu
import com.ellario.resources.monitor_when_apps_installed
import com.ellario.resources.new_app_detection
import com.ellario.resources.recent_apps_privacy
import com.ellario.resources.system_and_security
import com.ellario.resources.update_security_code
import com.ellario.resources.vibrate_incorrect
import com.ellario.resources.vibrate_on_touch
import com.ellario.resources.vibrate_on_touch_lock_screen
import com.ellario.resources.vibrate_on_wrong_passcode

import org.jetbrains.compose.resources.stringResource

import unnamed.AppDetection

/**
 * `settingsOpened` is a state shared with the caller, so other cards can read and write the same
 * value. Only one section matches it at a time.
 */
@Composable
fun SettingsAndSecurityCard(
    settingsOpened: MutableState<Settings?>,
    applockEnabled: Boolean,
    onClickToggleApplock: () -> Unit,
    onClickChangePasscode: () -> Unit
) {

    // The haptic handle is read once per composition and used as a `remember` key, so the click
    // lambdas below are rebuilt only if it changes.
    val haptic = LocalHapticFeedback.current

    ListItemCardContainer {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The lambda is remembered on `haptic` and the state holder, not on its value. It
            // reads `settingsOpened.value` at click time, so a stale copy of the open section
            // can't be used.
            SettingsTitle(
                Shield_lock,
                stringResource(Res.string.system_and_security),
                settingsOpened.value == Settings.SystemAndSecurity,
                remember(haptic, settingsOpened) { {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    // This is a toggle. If the value is `SystemAndSecurity` it becomes null, which
                    // collapses the section. If it is null or any other section, it becomes
                    // `SystemAndSecurity`, which also closes whatever section was open before.
                    settingsOpened.value = if (settingsOpened.value != Settings.SystemAndSecurity) Settings.SystemAndSecurity
                                           else null
                }}
            )

            // This uses the same equality test as the title row, so the list expands and collapses
            // on the same state change that the title row reflects.
            AnimatedVisibility(
                visible = settingsOpened.value == Settings.SystemAndSecurity
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only this item and the AppLock item forward clicks to the caller. Each
                    // lambda is keyed on its callback, so a new callback from the parent replaces
                    // the remembered one.
                    SettingsItem(
                        ChangePasscode,
                        stringResource(Res.string.change_passcode),
                        stringResource(Res.string.update_security_code),
                        onClick = remember(haptic, onClickChangePasscode) { {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClickChangePasscode()
                        }}
                    )
                    // `applockEnabled` is passed through unchanged. Clicking does not flip it
                    // here; the displayed state changes only when the caller passes a new value.
                    SettingsItem(
                        Icons.Rounded.Lock,
                        "AppLock",
                        stringResource(Res.string.applock_description),
                        applockEnabled,
                        remember(haptic, onClickToggleApplock) { {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClickToggleApplock()
                        }}
                    )
                    // `riskAlert` is read during composition. The spacer and the two items under
                    // it are added or removed as one group.
                    if (riskAlert) {
                        Spacer(Modifier.height(16.dp))

                        SettingsItem(
                            RecentApps,
                            stringResource(Res.string.recent_apps_privacy),
                            stringResource(Res.string.hide_apps_recent_menu),
                            false,
                            remember(haptic) { {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            }}
                        )

                        SettingsItem(
                            AppDetection,
                            stringResource(Res.string.new_app_detection),
                            stringResource(Res.string.monitor_when_apps_installed),
                            false,
                            remember(haptic) { {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            }}
                        )
                    }
                    // `vibrate` is read the same way, and it gates both vibration items together.
                    // No spacer is placed before this group.
                    if (vibrate) {
                        SettingsItem(
                            VibrateTouch,
                            stringResource(Res.string.vibrate_on_touch),
                            stringResource(Res.string.vibrate_on_touch_lock_screen),
                            false,
                            remember(haptic) { {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            }}
                        )

                        SettingsItem(
                            VibrateIncorrect,
                            stringResource(Res.string.vibrate_incorrect),
                            stringResource(Res.string.vibrate_on_wrong_passcode),
                            false,
                            remember(haptic) { {
                                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            }}
                        )
                    }
                }
            }
        }
    }
}
