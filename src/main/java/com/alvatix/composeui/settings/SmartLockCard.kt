/*
 * Draws the Smart Lock settings card: a title row that expands or collapses, and two entries shown
 * only while it is expanded. Whether it is expanded is not kept here but in the caller's
 * settingsOpened state, which holds the open section or null. Tapping the title vibrates and
 * switches that state between SmartLock and null. Tapping either entry vibrates and then runs the
 * matching callback from the caller.
 */
package com.alvatix.composeui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback

import com.ellario.resources.Res
import com.ellario.resources.auto_relock_time
import com.ellario.resources.safe_period_interval
import com.ellario.resources.set_time_window_without_locks
import com.ellario.resources.set_when_apps_relock

import org.jetbrains.compose.resources.stringResource

import unnamed.Auto_relock
import unnamed.safe_period_interval as safePeriodIntervalIcon
import unnamed.Smart_lock

@Composable
fun SmartLockCard(
    settingsOpened: MutableState<Settings?>,
    onClickAutoRelock: () -> Unit,
    onClickSafePeriodInterval: () -> Unit,
) {
    val hapticFeedback = LocalHapticFeedback.current
    ListItemCardContainer {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Reading the state's value during composition makes Compose redraw this card whenever
            // settingsOpened changes, including changes made outside it.
            val isSmartLock = settingsOpened.value == Settings.SmartLock
            // The handler is remembered so recompositions reuse it, and it is rebuilt only if the
            // haptic source or the state holder changes. It reads settingsOpened.value at click
            // time rather than capturing isSmartLock, so it always toggles from the current value.
            val onClick = remember(hapticFeedback, settingsOpened) {
                {
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    // Example: if the value is null or another section, it becomes SmartLock and
                    // this card opens, replacing the other value. If it is already SmartLock, it
                    // becomes null and the card collapses.
                    settingsOpened.value = if (settingsOpened.value != Settings.SmartLock) {
                        Settings.SmartLock
                    } else null
                }
            }
            SettingsTitle(
                icon = Smart_lock,
                title = "Smart Lock",
                expanded = isSmartLock,
                onClick = onClick,
            )
            // Gives the same result as isSmartLock. The entries fade and resize in and out instead
            // of appearing at once.
            AnimatedVisibility(visible = settingsOpened.value == Settings.SmartLock) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    val autoRelockTitle = stringResource(Res.string.auto_relock_time)
                    val autoRelockSubtitle = stringResource(
                        Res.string.set_when_apps_relock,
                    )
                    // The caller's callback is a remember key, so a new callback passed in
                    // replaces the cached lambda. Without that key, a tap would still call the
                    // first callback ever passed.
                    val onClickAutoRelockItem = remember(hapticFeedback, onClickAutoRelock) {
                        {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClickAutoRelock.invoke()
                        }
                    }
                    SettingsItem(
                        icon = Auto_relock,
                        title = autoRelockTitle,
                        subtitle = autoRelockSubtitle,
                        onClick = onClickAutoRelockItem,
                    )
                    val safePeriodIntervalTitle = stringResource(Res.string.safe_period_interval)
                    val safePeriodSubtitle = stringResource(Res.string.set_time_window_without_locks)
                    // Cached the same way as the auto-relock handler, keyed on the caller's
                    // safe-period callback.
                    val onClickSafePeriodItem = remember(hapticFeedback, onClickSafePeriodInterval) {
                        {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClickSafePeriodInterval.invoke()
                        }
                    }
                    SettingsItem(
                        icon = safePeriodIntervalIcon,
                        title = safePeriodIntervalTitle,
                        subtitle = safePeriodSubtitle,
                        onClick = onClickSafePeriodItem,
                    )
                }
            }
        }
    }
}
