/*
 * Renders the app-lock settings screen as a fixed top bar above a scrolling list of setting cards,
 * ending with an update button and the version text. Every action is a callback supplied by the
 * caller, so the composable decides only layout and which cards appear. The only state it owns is
 * settingsOpened, one nullable Settings value that is handed to the expandable cards as a shared
 * object. The smartLock and advancedSettings flags decide whether their two cards are emitted at
 * all.
 */
package com.ellario.applock.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Palette
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular

import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.UpdateNow
import com.alvatix.composeui.settings.AdvancedCard
import com.alvatix.composeui.settings.GeneralCard
import com.alvatix.composeui.settings.LegalCard
import com.alvatix.composeui.settings.Settings
import com.alvatix.composeui.settings.SettingsAndSecurityCard
import com.alvatix.composeui.settings.SmartLockCard
import com.alvatix.composeui.uikit.theme.brandSurface
import com.alvatix.utils.advancedSettings
import com.alvatix.utils.smartLock
import com.ellario.resources.Res
import com.ellario.resources.appicon
import com.ellario.resources.settings
import com.ellario.resources.settings_modal_theme_title

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
@Suppress("LongParameterList")
fun Screen.SettingsScreenContent(
    applockEnabled: Boolean,
    toggleApplock: () -> Unit,
    navigateToAutoRelockScreen: () -> Unit,
    navigateToSafePeriodInterval: () -> Unit,
    navigateToChangePasscodeScreen: () -> Unit,
    navigateToStealthModeScreen: () -> Unit,
    navigateToAttemptLimitScreen: () -> Unit,
    navigateToBreakInAlertScreen: () -> Unit,
    navigateToIntruderSelfieScreen: () -> Unit,
    onClickOpenTheme: () -> Unit,
    openTermsOfUseUrl: () -> Unit,
    openPrivacyPolicyUrl: () -> Unit,
    restorePurchases: () -> Unit,
    shareApp: () -> Unit,
    openContactUrl: () -> Unit,
    giveFeedback: () -> Unit,
    rateApp: () -> Unit,
    updateNow: () -> Unit,
    versionName: String,
) {
    // Starts as null. The same MutableState instance goes to all five cards that take it, so a
    // value written by one card is what the others read. rememberSaveable keeps it across
    // recomposition and saved-state restoration.
    val settingsOpened = rememberSaveable { mutableStateOf<Settings?>(null) }

    // statusBarsPadding pushes the top bar below the status bar. The bar stays fixed while only
    // the LazyColumn below it scrolls.
    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .statusBarsPadding(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppTopBar(
            title = stringResource(Res.string.settings),
            painter = painterResource(Res.drawable.appicon),
        )
        // After the top bar, fillMaxSize takes only the remaining height. spacedBy(24.dp) adds
        // 24dp between neighbouring items but none before the first item or after the last.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.surface.brandSurface),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // spacedBy leaves no gap before the first item, so this Spacer inside the first item
            // supplies the 24dp top gap. This matches the gaps between the cards.
            item {
                Spacer(modifier = Modifier.height(24.dp))
                SettingsItemCard(
                    imageVector = Icons.Rounded.Palette,
                    title = stringResource(Res.string.settings_modal_theme_title),
                    onClick = onClickOpenTheme
                )
            }
            item {
                SettingsAndSecurityCard(
                    settingsOpened = settingsOpened,
                    applockEnabled = applockEnabled,
                    onClickToggleApplock = toggleApplock,
                    onClickChangePasscode = navigateToChangePasscodeScreen
                )
            }

            // smartLock is read on each composition. When it is false, no item is emitted and
            // navigateToAutoRelockScreen and navigateToSafePeriodInterval are never wired to
            // anything.
            if (smartLock) {
                item {
                    SmartLockCard(
                        settingsOpened = settingsOpened,
                        onClickAutoRelock = navigateToAutoRelockScreen,
                        onClickSafePeriodInterval = navigateToSafePeriodInterval
                    )
                }
            }

            // When advancedSettings is false, this card is left out. The stealth mode, intruder
            // selfie, break-in alert and attempt limit callbacks then go unused.
            if (advancedSettings) {
                item {
                    AdvancedCard(
                        settingsOpened = settingsOpened,
                        onClickStealthMode = navigateToStealthModeScreen,
                        onClickIntruderSelfie = navigateToIntruderSelfieScreen,
                        onClickBreakInAlert = navigateToBreakInAlertScreen,
                        onClickAttemptLimit = navigateToAttemptLimitScreen
                    )
                }
            }
            // Need help is mapped to openContactUrl. The other four entries are passed straight
            // through to the card.
            item {
                GeneralCard(
                    settingsOpened = settingsOpened,
                    onClickNeedHelp = openContactUrl,
                    onClickRateApp = rateApp,
                    onClickShareApp = shareApp,
                    onClickGiveFeedback = giveFeedback,
                    onClickRestorePurchases = restorePurchases
                )
            }
            item {
                LegalCard(
                    settingsOpened = settingsOpened,
                    onClickTermsOfUse = openTermsOfUseUrl,
                    onClickPrivacyPolicy = openPrivacyPolicyUrl
                )
            }
            // The update button is always emitted, and nothing in this code checks whether an
            // update exists.
            item { UpdateNow(onClick = updateNow) }
            // fillMaxWidth followed by wrapContentWidth(CenterHorizontally) lets the text take its
            // own width, centred in the full row. The 24dp bottom padding mirrors the top Spacer,
            // because spacedBy adds nothing after the last item.
            item {
                ParagraphSMRegular(
                    versionName,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                end = 16.dp,
                                bottom = 24.dp
                            ).wrapContentWidth(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
