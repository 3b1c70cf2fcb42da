/*
 * Renders a collapsible legal section inside a bordered card: a title row toggles the caller-owned
 * settingsOpened state, and when that state equals Settings.Legal two items appear that pass taps
 * to the caller's callbacks. The state holds one Settings value, so opening this section replaces
 * whatever value was there before. Each tap triggers long-press haptic feedback before it acts.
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
import com.ellario.resources.app_usage_conditions
import com.ellario.resources.how_we_protect_your_data
import com.ellario.resources.legal
import com.ellario.resources.privacy_policy
import com.ellario.resources.terms_of_use
import org.jetbrains.compose.resources.stringResource
import unnamed.Privacy_policy as privacy_policy

@Composable
fun LegalCard(
    settingsOpened: MutableState<Settings?>,
    onClickTermsOfUse: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
) {
    // Read once per composition; the title and both item click handlers all use this same
    // instance.
    val haptic = LocalHapticFeedback.current

    ListItemCardContainer {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            SettingsTitle(
                icon = privacy_policy,
                title = stringResource(Res.string.legal),
                expanded = settingsOpened.value == Settings.Legal
            ) {
                haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                // Any value other than Legal, including null, opens this section, so from
                // SmartLock one tap gives Legal. A tap while Legal is set gives null, which
                // collapses it.
                settingsOpened.value = if (settingsOpened.value.let {it != Settings.Legal}) {
                    Settings.Legal
                } else {
                    null
                }
            }
            // Reads the same comparison as the title's expanded flag, so the title's expanded
            // state and the item list always agree.
            AnimatedVisibility(visible = settingsOpened.value == Settings.Legal) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    SettingsItem(
                        icon = privacy_policy,
                        title = stringResource(Res.string.terms_of_use),
                        subtitle = stringResource(Res.string.app_usage_conditions),
                    ) {
                        // Feedback comes first, then the caller's callback runs.
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClickTermsOfUse()
                    }
                    SettingsItem(
                        icon = privacy_policy,
                        title = stringResource(Res.string.privacy_policy),
                        subtitle = stringResource(Res.string.how_we_protect_your_data),
                    ) {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onClickPrivacyPolicy()
                    }
                }
            }
        }
    }
}
