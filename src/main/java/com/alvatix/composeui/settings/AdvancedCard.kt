/*
 * Draws the collapsible Advanced section of the settings list inside a card. The shared
 * settingsOpened state holds which section is expanded. Tapping the title toggles that state
 * between Advanced and null, and while it equals Advanced the section's items animate into view.
 * Every tap shown here gives long-press haptic feedback before its action runs.
 */
package com.alvatix.composeui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import com.ellario.resources.Res
import com.ellario.resources.advanced
import com.ellario.resources.disguise_applock
import com.ellario.resources.fake_app_icon
import com.ellario.resources.intruder_selfie
import com.ellario.resources.take_photo_wrong_attempts
import org.jetbrains.compose.resources.stringResource
import unnamed.Advanced
import unnamed.fakeAppIcon
import unnamed.Intruder_selfie

@Composable
fun AdvancedCard(
    settingsOpened: MutableState<Settings?>,
    onClickStealthMode: () -> Unit,
    onClickIntruderSelfie: () -> Unit,
    onClickBreakInAlert: () -> Unit,
    onClickAttemptLimit: () -> Unit,
) {
    // The haptic handle is read once per composition and captured by each click lambda below.
    val haptic = LocalHapticFeedback.current

    ListItemCardContainer {

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The title's expanded flag and the AnimatedVisibility below both read the same state,
            // so the header look and the item list stay in step.
            SettingsTitle(
                icon = Advanced,
                title = stringResource(Res.string.advanced),
                expanded = settingsOpened.value == Settings.Advanced,
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    settingsOpened.value = if (settingsOpened.value != Settings.Advanced) {
                        // The state holds a single value, so if another section was open it is
                        // replaced and only Advanced shows expanded.
                        Settings.Advanced
                    } else {
                        // Tapping the title while Advanced is open sets the state to null, which
                        // leaves no section expanded.
                        null
                    }
                }
            )
            // When the state changes, the items animate in or out rather than appearing or
            // vanishing at once.
            AnimatedVisibility(visible = settingsOpened.value == Settings.Advanced) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // The stealth-mode entry: the caller's onClickStealthMode decides what opens,
                    // and this item only adds haptic feedback first.
                    SettingsItem(
                        icon = fakeAppIcon,
                        title = stringResource(Res.string.fake_app_icon),
                        subtitle = stringResource(Res.string.disguise_applock),
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClickStealthMode()
                        },
                    )
                    // The intruder-selfie entry, wired the same way to onClickIntruderSelfie.
                    SettingsItem(
                        icon = Intruder_selfie,
                        title = stringResource(Res.string.intruder_selfie),
                        subtitle = stringResource(Res.string.take_photo_wrong_attempts),
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClickIntruderSelfie()
                        },
                    )
                }
            }
        }
    }
}
