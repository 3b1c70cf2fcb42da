/*
 * Shows a screen where the user picks named lock-free periods and saves them. When the screen
 * opens, a LaunchedEffect reads a comma-joined string from FlowSettings under
 * "safe_period_interval" and marks each fixed option whose name appears in it. Each SwitchCard tap
 * adds that option to selectedOptions or removes it. Save writes the names back under the same
 * key, then shows an interstitial ad through adLocker, and the success toast appears only from the
 * ad's callback. The header row and its toggle both flip showOptions, which hides or shows the
 * option list together with the Save button.
 */
package com.ellario.applock.settings

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent

import com.alvatix.composeui.AttemptLimitUIData
import com.alvatix.composeui.BackButton
import com.alvatix.composeui.SwitchCard
import com.alvatix.composeui.UpdateNow
import com.alvatix.composeui.modifiers.bouncyClick
import com.alvatix.composeui.toast.SuccessToast
import com.alvatix.composeui.uikit.atoms.BasicToggle
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.atoms.SimpleIcon
import com.ellario.applock.ads.rememberInterstitialAdLocker
import com.ellario.applock.sdk.PaywallScreen

import com.russhwolf.settings.coroutines.FlowSettings
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

import unnamed.safe_period_interval

/**
 * The chosen periods are saved with Save and read back when the screen opens again; the toggle
 * state lives only in this composition.
 */
object SafePeriodIntervalScreen : Screen {

    @Composable
    override fun Content() {
        TrackScreenViewEvent("SafePeriodInterval")
        // The list is rebuilt on every recomposition, and selection is checked with contains, so
        // marking a card depends on how AttemptLimitUIData defines equality. Saving joins these
        // names with commas; that round-trips only because none of the three names contains a
        // comma.
        val options : List<AttemptLimitUIData> = listOf(
            AttemptLimitUIData(name = "Work Hours", description = "Lock from 9:00am - 05:00pm"),
            AttemptLimitUIData(name = "Home time", description = "Lock from 6:00pm - 11:00pm"),
            AttemptLimitUIData(name = "Weekend Only", description = "Lock from Saturday and Sunday")
        )
        // This state starts empty until the effect below fills it. It is always replaced with a
        // new list rather than mutated, because assigning value is what triggers recomposition.
        val selectedOptions : MutableState<List<AttemptLimitUIData>> = remember { mutableStateOf(emptyList()) }

        // This starts true, so the option list is visible as soon as the screen opens.
        val showOptions : MutableState<Boolean> = remember { mutableStateOf(true) }
        val settings: FlowSettings = koinInject()
        // With Unit as the key, this load runs once each time the screen enters composition and is
        // not restarted by recomposition.
        LaunchedEffect(Unit) {
            // A missing key gives null, and orEmpty turns that into an empty list, so nothing is
            // selected. For example, "Work Hours,Weekend Only" splits into those two names.
            val saved = settings.getStringOrNull("safe_period_interval")?.split(",").orEmpty()
            // Filtering the fixed options drops any stored name that no longer matches. It also
            // returns the selection in options order, so the example gives the first and third
            // options.
            selectedOptions.value = options.filter { it.name in saved }
        }

        val navigator = LocalNavigator.currentOrThrow
        val showSavedSuccess = remember { mutableStateOf(false) }
        val adLocker = rememberInterstitialAdLocker()
        // The Save write runs in this composition-bound scope, so it is cancelled if the screen
        // leaves composition before the write finishes.
        val scope = rememberCoroutineScope()

        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(48.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    BackButton(onClick = { navigator.pop() })
                    HeadingXSBold("Safe Time Interval", modifier = Modifier.padding(horizontal = 16.dp))
                }

                Spacer(modifier = Modifier.height(8.dp))
                // This opens the paywall with the source tag "app_settings".
                UpdateNow(onClick = { navigator.push(PaywallScreen("app_settings")) })

                // bouncyClick comes before both paddings, so the tap area includes the outer 16dp
                // margin. The background sits between the two paddings, giving a rounded card
                // inset 16dp on each side, with 16dp of inner padding.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .bouncyClick(
                            onClick = { showOptions.value = !showOptions.value }
                        )
                        .padding(16.dp)
                        .background(AppTheme.colors.surface.tertiary, RoundedCornerShape(12.dp))
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    SimpleIcon(safe_period_interval, modifier = Modifier.size(16.dp))
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(
                        modifier = Modifier.weight(2f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ParagraphSMSemiBold("Safe Time Interval")
                        ParagraphSMRegular("Set a time window without locks")
                    }
                    Spacer(modifier = Modifier.weight(1f))
                    // The toggle flips the same flag as the row click, so both show and hide the
                    // same list.
                    BasicToggle(
                        showOptions.value
                    ) { showOptions.value = !showOptions.value }
                }

                Spacer(modifier = Modifier.height(24.dp))

                // When this is hidden, the Save button inside it is hidden too, so nothing can be
                // saved while the options are collapsed.
                AnimatedVisibility(
                    visible = showOptions.value
                ) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            HeadingXSBold(
                                text = "Choose periods when you don't need protection:",
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            LazyColumn(
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // A tap removes the option if it is selected and appends it if
                                // not. Saved order therefore follows tap order until the next load
                                // reorders it.
                                items(options) { option ->
                                    SwitchCard(
                                        option.name,
                                        option.description,
                                        selectedOptions.value.contains(option),
                                        onClick = {
                                            if (selectedOptions.value.contains(option)) {
                                                selectedOptions.value = selectedOptions.value - option
                                            } else {
                                                selectedOptions.value = selectedOptions.value + option
                                            }
                                        },
                                        modifier = Modifier.padding(horizontal = 16.dp)
                                    )
                                }
                                item(content = ComposableSingletonsSafePeriodIntervalScreenKt.bottomSpacer)
                            }
                        }

                        // This column is declared after the list in the same Box and aligned to
                        // BottomCenter, so it draws over the list's lower edge. Its opaque primary
                        // background hides any rows scrolled beneath it.
                        Column(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .background(AppTheme.colors.surface.primary),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(AppTheme.colors.surface.tertiary)
                            )
                            Spacer(Modifier.height(16.dp))
                            BrandButton(
                                text = "Save",
                                modifier = Modifier.padding(horizontal = 16.dp),
                                onClick = {
                                    scope.launch {
                                        // putString is a suspending FlowSettings call, which is
                                        // why it runs inside launch. For example, selecting Home
                                        // time and then Work Hours writes "Home time,Work Hours".
                                        settings.putString("safe_period_interval", selectedOptions.value.joinToString(",") { it.name })
                                        // The value is stored before the ad starts, so any ad
                                        // delay holds back only the toast and not the save.
                                        adLocker.showAd { showSavedSuccess.value = true }
                                    }
                                }
                            )
                            Spacer(Modifier.height(32.dp))
                            Spacer(Modifier.height(32.dp))
                        }
                    }
                }
            }
            // The toast is placed after the Column in the outer Box, so it draws above the screen
            // content. Resetting the flag in onDismiss lets a later save show the toast again.
            SuccessToast(
                showSavedSuccess.value,
                "Your safe hours are now set!",
                onDismiss = {
                    showSavedSuccess.value = false
                }
            )
        }
    }
}
