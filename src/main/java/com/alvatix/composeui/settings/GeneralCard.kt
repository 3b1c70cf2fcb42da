/*
 * Renders the general settings card, a tappable title row that expands or collapses a column of
 * five action rows. Whether the card is open is not stored here. It comes from a caller-owned
 * MutableState<Settings?>: the card is open only while that state equals Settings.General, and any
 * other value or null collapses it. The title's click writes that state. Each action row forwards
 * its tap to the matching callback passed in by the caller, and the first four rows also play a
 * long-press haptic pulse first.
 */
package com.alvatix.composeui.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Settings as SettingsIcon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import com.ellario.resources.Res
import com.ellario.resources.general
import com.ellario.resources.get_support
import com.ellario.resources.restore_purchase
import com.ellario.resources.give_feedback
import com.ellario.resources.help_us_improve
import com.ellario.resources.invite_friends
import com.ellario.resources.need_help
import com.ellario.resources.rate_app
import com.ellario.resources.rate_app_playstore
import com.ellario.resources.share_app
import org.jetbrains.compose.resources.stringResource
import unnamed.Give_feedback
import unnamed.Need_help
import unnamed.Rate_app
import unnamed.Share_app

@Composable
internal fun GeneralCard(
    settingsOpened: MutableState<Settings?>,
    onClickNeedHelp: () -> Unit,
    onClickRateApp: () -> Unit,
    onClickShareApp: () -> Unit,
    onClickGiveFeedback: () -> Unit,
    onClickRestorePurchases: () -> Unit
) {
    // Read once per composition and captured by every click lambda below, so all rows share the
    // same haptic handle.
    val haptic = LocalHapticFeedback.current
    ListItemCardContainer{
        Column(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The expanded flag uses the same comparison as the AnimatedVisibility below, so the
            // title's expanded look and the visible body always agree.
            SettingsTitle(
                icon = Icons.Rounded.SettingsIcon,
                title = stringResource(Res.string.general),
                expanded = settingsOpened.value == Settings.General,
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    // Toggle the general section open or closed
                    settingsOpened.value =
                        if (settingsOpened.value != Settings.General) {
                            // For example, if the state is null or another section, a tap sets it
                            // to General, which opens this card and displaces the other section.
                            // If it is already General, the tap sets it to null, so nothing stays
                            // open.
                            Settings.General
                        } else null
                },
            )
            // Reading settingsOpened.value here lets a change to the shared state recompose the
            // card and animate the list in or out instead of switching it abruptly.
            AnimatedVisibility(
                visible = settingsOpened.value == Settings.General
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // Each row plays the haptic pulse first and then calls its callback, so the
                    // feedback comes before whatever the caller does in response.
                    SettingsItem(
                        icon = Need_help,
                        title = stringResource(Res.string.need_help),
                        subtitle = stringResource(Res.string.get_support),
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClickNeedHelp.invoke()
                        },
                    )
                    SettingsItem(
                        icon = Give_feedback,
                        title = stringResource(Res.string.give_feedback),
                        subtitle = stringResource(Res.string.help_us_improve),
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClickGiveFeedback.invoke()
                        }
                    )
                    SettingsItem(
                        icon = Rate_app,
                        title = stringResource(Res.string.rate_app),
                        subtitle = stringResource(Res.string.rate_app_playstore),
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClickRateApp.invoke()
                        }
                    )
                    SettingsItem(
                        icon = Share_app,
                        title = stringResource(Res.string.share_app),
                        subtitle = stringResource(Res.string.invite_friends),
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onClickShareApp.invoke()
                        }
                    )
                    // The caller's callback is passed straight through rather than wrapped, so
                    // this row plays no haptic pulse of its own, unlike the four rows above.
                    SettingsItem(
                        icon = Icons.Rounded.Refresh,
                        title = stringResource(Res.string.restore_purchase),
                        subtitle = "",
                        onClick = onClickRestorePurchases,
                    )
                }
            }
        }
    }
}
