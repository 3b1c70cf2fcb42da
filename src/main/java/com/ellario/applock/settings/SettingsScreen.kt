/*
 * Builds the settings screen by wiring SettingsScreenContent to navigation, an interstitial ad
 * locker, analytics, purchase restore, sharing and legal links, then draws a theme picker sheet
 * over it. Lock state comes from SettingsScreenModel through a collected state flow. Six of the
 * navigation callbacks launch on a remembered coroutine scope and pass a push to interstitialThen
 * with the locker; the others push at once. A chosen theme is written through
 * IPreferenceLocalDataSource, whose brightness flow feeds local state that marks the selected row,
 * while showThemeSheet decides whether the sheet is composed.
 */
package com.ellario.applock.settings

import android.content.ActivityNotFoundException
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Contrast
import androidx.compose.material.icons.outlined.DarkMode
import androidx.compose.material.icons.outlined.LightMode
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.quiet.sdk.IsUserPro
import app.quiet.sdk.RevenueListenerHolder
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.Growth
import co.touchlab.kmmbridgekickstart.IAdapty
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.ObserveFlowAsEvent
import co.touchlab.kmmbridgekickstart.ThemeBrightness
import co.touchlab.kmmbridgekickstart.logButtonClicked
import com.alvatix.utils.AppUtils
import com.alvatix.utils.contactUs
import com.alvatix.utils.openUrlInCustomTab
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty
import com.mohamedrejeb.calf.ui.sheet.AdaptiveBottomSheet
import com.mohamedrejeb.calf.ui.sheet.rememberAdaptiveSheetState
import com.ellario.applock.ads.rememberInterstitialAdLocker
import com.ellario.applock.feedback.InAppFeedbackScreen
import com.ellario.applock.sdk.PaywallScreen
import com.ellario.applock.settings.fakeAppIcon.FakeAppIconScreen
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieScreen
import com.ellario.domain.data.IPreferenceLocalDataSource
import java.util.Locale
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * As an object it has a single instance and keeps no fields; everything that changes lives in
 * remembered Compose state or in the screen model.
 */
object SettingsScreen : Screen {
    @Composable
    override fun Content() {
        // koinScreenModel ties the model to this screen's navigator entry, so the same instance is
        // returned on every recomposition.
        val viewModel = koinScreenModel<SettingsScreenModel>()
        // Each new state emission recomposes Content, which refreshes the appLockEnabled value
        // passed below.
        val state by viewModel.state.collectAsState()
        // currentOrThrow throws if Content is composed outside a Voyager navigator.
        val nav = LocalNavigator.currentOrThrow
        val analytics: ICommonAnalytics = koinInject()
        val growth: Growth = koinInject()
        val context = LocalContext.current
        val isUserPro = koinInject<IsUserPro>()
        val adapty = koinInject<IAdapty>()
        val revenueListenerHolder = koinInject<RevenueListenerHolder>()

        // One locker is shared by the interstitial navigation callbacks and by theme selection,
        // which calls showAd after saving.
        val locker = rememberInterstitialAdLocker()

        // These local helpers let each callback below hand a plain push to interstitialThen as its
        // final block.
        fun goAutoRelock() = nav.push(AutoRelockScreen)
        fun goSafePeriod() = nav.push(SafePeriodIntervalScreen)
        fun goChangePasscode() = nav.push(ChangePasscodeScreen)
        fun goIntruderSelfie() = nav.push(IntruderSelfieScreen)
        fun goFakeAppIcon() = nav.push(FakeAppIconScreen)
        fun goAttemptLimit() = nav.push(AttemptLimitScreen)
        fun goBreakInAlert() = nav.push(BreakInAlertScreen)

        // Coroutines launched here are cancelled when Content leaves composition, so a pending
        // interstitialThen may then never reach its push.
        val scope = rememberCoroutineScope()
        // The colour is read during composition and captured, because the link callbacks run
        // later, outside composition.
        val brandSecondary = AppTheme.colors.surface.brandSecondary
        // Plain remember keeps the flag across recompositions but not across configuration
        // changes, so the sheet closes on rotation.
        var showThemeSheet by remember { mutableStateOf(false) }

        LogPrettyScreenViewEvent(tag = "Settings")
        SettingsScreenContent(
            applockEnabled = state.appLockEnabled,
            toggleApplock = { viewModel.toggleAppLock() },
            navigateToAutoRelockScreen = { scope.launch { interstitialThen(locker) { goAutoRelock() } } },
            navigateToSafePeriodInterval = { scope.launch { interstitialThen(locker) { goSafePeriod() } } },
            navigateToChangePasscodeScreen = { goChangePasscode() },
            navigateToIntruderSelfieScreen = { scope.launch { interstitialThen(locker) { goIntruderSelfie() } } },
            navigateToStealthModeScreen = { scope.launch { interstitialThen(locker) { goFakeAppIcon() } } },
            navigateToAttemptLimitScreen = { scope.launch { interstitialThen(locker) { goAttemptLimit() } } },
            navigateToBreakInAlertScreen = { scope.launch { interstitialThen(locker) { goBreakInAlert() } } },
            onClickOpenTheme = {
                scope.launch {
                    // The flag is set after logging returns in the same coroutine. If
                    // logging throws, the sheet does not open.
                    analytics.logButtonClicked("change_theme_rewarded_start")
                    showThemeSheet = true
                }
            },
            openTermsOfUseUrl = {
                try {
                    // Only ActivityNotFoundException is caught, meaning no app can show the tab;
                    // the error is logged and the tap does nothing, and any other exception still
                    // propagates.
                    context.openUrlInCustomTab(
                        url = "https://legal.example/terms-of-use",
                        primaryColor = brandSecondary,
                    )
                } catch (e: ActivityNotFoundException) {
                    logErrorPretty(message = "open terms settings", error = e)
                }
            },
            openPrivacyPolicyUrl = {
                try {
                    context.openUrlInCustomTab(
                        url = "https://legal.example/privacy-policy",
                        primaryColor = brandSecondary,
                    )
                } catch (e: ActivityNotFoundException) {
                    logErrorPretty("open privacy policy settings", e)
                }
            },
            restorePurchases = {
                // A restored premium reaches the app through Adapty's profile update.
                scope.launch { logDebugPretty("restorePurchases ${runCatching { adapty.restorePurchases("premium") }}") }
            },
            shareApp = {
                growth.shareApp(
                    applicationId = "app.quiet.applock",
                    message = { link ->
                        val appName = AppUtils.getAppName(context = context)
                        "Take control of your time and phone! Join me on " +
                                "$appName to manage notifications and focus on what matters. " +
                                "Here's the link: $link "
                    }
                )
            },
            openContactUrl = { context.contactUs("support@mail.example") },
            giveFeedback = { nav.push(InAppFeedbackScreen) },
            rateApp = { growth.openAppStore() },
            updateNow = { nav.push(PaywallScreen("app_settings")) },

            versionName = "${AppUtils.getAppName(context = context)} ${AppUtils.getAppVersion(context = context)} developed by Example Studio.",
        )

        // Created outside the if block, so the same sheet state is reused each time the sheet
        // opens; skipPartiallyExpanded makes it open fully.
        val sheetState = rememberAdaptiveSheetState(skipPartiallyExpanded = true)
        val preferenceLocalDataSource = koinInject<IPreferenceLocalDataSource>()
        // Stays null until the flow's first value arrives, so until then no row is marked
        // selected.
        var brightness by remember { mutableStateOf<ThemeBrightness?>(null) }
        // Only the exact strings "light", "dark" and "system" map to a brightness; anything else
        // gives null and leaves every row unselected. These strings must match those written when
        // a row is tapped.
        co.touchlab.kmmbridgekickstart.ObserveFlowAsEvent(preferenceLocalDataSource.appThemeBrightnessFlow) { value ->
            brightness = when (value) {
                "light" -> ThemeBrightness.Light
                "dark" -> ThemeBrightness.Dark
                "system" -> ThemeBrightness.System
                else -> null
            }
        }
        // The order of this list drives the stored value, because the click handler picks the
        // string by index. For example, tapping "Dark" at index 1 stores "dark", the flow emits
        // "dark", brightness becomes Dark and row 1 shows as selected. Reordering rows means
        // changing the index mapping too.
        val list = listOf(
            ItemSettingsTheme(
                icon = Icons.Outlined.LightMode,
                text = "Light",
                isSelected = brightness == ThemeBrightness.Light
            ),
            ItemSettingsTheme(
                icon = Icons.Outlined.DarkMode,
                text = "Dark",
                isSelected = brightness == ThemeBrightness.Dark
            ),
            ItemSettingsTheme(
                icon = Icons.Outlined.Contrast,
                text = "System",
                isSelected = brightness == ThemeBrightness.System
            )
        )

        // The sheet is composed only while the flag is true; dismissing clears it, but picking a
        // theme does not, so the sheet stays open after a choice.
        if (showThemeSheet) {
            AdaptiveBottomSheet(
                onDismissRequest = { showThemeSheet = false },
                sheetState = sheetState,
                shape = RoundedCornerShape(10.dp, 10.dp),
                containerColor = AppTheme.colors.surface.neutralPrimary
            ) {
                // forEachIndexed supplies the index that the click handler turns into a stored
                // theme string.
                list.forEachIndexed { index, it ->
                    ItemSettingsThemeRow(item = it, onClick = {
                        scope.launch {
                            // Logging runs in its own coroutine, so neither it nor the save waits
                            // for the other. Locale.ROOT keeps the lowercase theme_name the same
                            // whatever the device locale.
                            analytics.logButtonClicked(
                                "theme_selected",
                                "theme_name" to it.text.lowercase(Locale.ROOT),
                                "screen_name" to "Settings"
                            )
                        }
                        scope.launch {
                            // Index 0 and 1 map to light and dark; every other index, which here
                            // means 2, falls to system.
                            val theme = when (index) {
                                0 -> "light"
                                1 -> "dark"
                                else -> "system"
                            }
                            // The ad is requested only after the save returns, so if the save
                            // throws, no ad is shown.
                            preferenceLocalDataSource.setAppThemeBrightness(themeBrightness = theme)
                            locker.showAd()
                        }
                    })
                }
            }
        }
    }
}
