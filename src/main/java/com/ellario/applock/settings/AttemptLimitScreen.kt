/*
 * Lets the user pick one of four unlock-attempt limits and saves the choice under the
 * "attempt_limit" key of the injected FlowSettings, storing the option's display name as the
 * value. On first composition a LaunchedEffect reads that key and matches it by name to preselect
 * a card. Tapping a card changes only local state. Save writes the selection, then hands control
 * to the interstitial ad locker, whose callback raises a success toast that clears its own flag
 * when dismissed.
 */
package com.ellario.applock.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent

import com.alvatix.composeui.AttemptLimitUIData
import com.alvatix.composeui.BackButton
import com.alvatix.composeui.SelectableCard
import com.alvatix.composeui.toast.SuccessToast
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.ellario.applock.ads.rememberInterstitialAdLocker

import com.russhwolf.settings.coroutines.FlowSettings
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Declared as an object, so there is a single instance of this screen with no arguments, and the
 * back button pops it off the Voyager stack.
 */
object AttemptLimitScreen : Screen {
    @Composable
    override fun Content() {
        TrackScreenViewEvent("AttemptLimit")
        // The names double as stored values, so a saved string matches a card only if it is
        // identical, e.g. "5 wrongs attempts"; changing a name here leaves earlier saved values
        // unmatched and no card preselected.
        val options = listOf(
            AttemptLimitUIData(
                name = "3 wrongs attempts",
                description = "Basic security"
            ),
            AttemptLimitUIData(
                name = "5 wrongs attempts",
                description = "Medium security"
            ),
            AttemptLimitUIData(
                name = "7 wrongs attempts",
                description = "High security"
            ),
            AttemptLimitUIData(
                name = "10 wrongs attempts",
                description = "Extreme security"
            )
        )
        // Starts as null, so no card is highlighted until the stored choice is read back.
        var selectedOption = remember { mutableStateOf<AttemptLimitUIData?>(null) }
        val settings: FlowSettings = koinInject()
        // Keyed on Unit, so the read runs once when the screen enters composition; a missing key
        // or an unknown string makes find return null, leaving every card unselected.
        LaunchedEffect(Unit) { selectedOption.value = options.find { it.name == settings.getStringOrNull("attempt_limit") } }
        // currentOrThrow throws if no navigator is provided higher in the composition.
        val navigator = LocalNavigator.currentOrThrow
        // Drives the toast's visibility: it is set only by the ad callback and cleared only by the
        // toast's dismiss lambda.
        var showSavedSuccess = remember { mutableStateOf(false) }
        val locker = rememberInterstitialAdLocker()
        val scope = rememberCoroutineScope()

        Box(
            modifier = Modifier,
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(48.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BackButton { navigator.pop() }
                    HeadingXSBold(
                        text = "Attempt Limit",
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                HeadingXSBold(
                    text = "Set maximum unlock attempts allowed:",
                    modifier = Modifier.padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                LazyColumn(
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // A card is highlighted when it equals the current selection; clicking only
                    // updates that state, and nothing is persisted until Save.
                    items(options) { option ->
                        SelectableCard(
                            attemptLimitUIData = option,
                            selected = option == selectedOption.value,
                            modifier = Modifier.padding(horizontal = 16.dp),
                            onClick = {
                                selectedOption.value = option
                            }
                        )
                    }
                }
                // The weighted spacer takes the leftover height of the column, pushing the divider
                // and the Save button to the bottom.
                Spacer(modifier = Modifier.weight(1f))

                // A full-width, 1dp tall box in the tertiary surface colour serves as the divider
                // above Save.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(AppTheme.colors.surface.tertiary)
                )

                Spacer(modifier = Modifier.height(16.dp))
                BrandButton(
                    text = "Save",
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // The success toast is shown once the interstitial ad flow finishes
                    scope.launch {
                        // With no card selected nothing is written, but the ad and the toast still
                        // follow; the stored value is the display name, not a number.
                        selectedOption.value?.let { settings.putString("attempt_limit", it.name) }
                        // The success flag is set inside the callback given to showAd, so the
                        // toast appears only when the locker invokes it.
                        locker.showAd({
                            showSavedSuccess.value = true
                        })
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
                Spacer(modifier = Modifier.height(32.dp))
            }
            // Placed after the Column inside the Box, so it is drawn over the content; its
            // trailing lambda resets the flag, letting a later Save show it again.
            SuccessToast(
                visible = showSavedSuccess.value,
                text = "Your attempt limits are now active!"
            ) {
                showSavedSuccess.value = false
            }
        }
    }
}
