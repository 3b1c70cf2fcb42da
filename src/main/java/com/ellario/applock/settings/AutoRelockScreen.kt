/*
 * Shows a settings screen where the user turns automatic relocking on or off and picks a relock
 * delay from a fixed list of labels. The toggle writes "auto_relock_enabled" to FlowSettings as
 * soon as it flips, while the chosen label is written to "auto_relock" only when Save is pressed.
 * Both values are read once when the screen enters composition. Until those reads finish, the
 * toggle shows on and no card is selected. Save stores the choice, then runs the interstitial ad
 * locker, and that locker's callback raises the success toast.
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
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

import com.alvatix.composeui.BackButton
import com.alvatix.composeui.SelectableCard
import com.alvatix.composeui.modifiers.bouncyClick
import com.alvatix.composeui.toast.SuccessToast
import com.alvatix.composeui.uikit.atoms.BasicToggle
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.atoms.SimpleIcon
import com.ellario.applock.ads.rememberInterstitialAdLocker

import com.russhwolf.settings.coroutines.FlowSettings
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

import unnamed.Auto_relock

/**
 * A stateless singleton screen: all UI state lives in remember inside Content, so it is rebuilt
 * from FlowSettings each time Content enters composition.
 */
object AutoRelockScreen : Screen {
    @Composable
    override fun Content() {
        TrackScreenViewEvent(screenName = "AutoRelock")
        // The label text itself is the stored setting value, and selection is found by string
        // equality. If a label is reworded, a previously saved value no longer matches any card
        // and nothing shows as selected.
        val items = listOf(
            "After 15 seconds",
            "After 30 seconds",
            "After 45 seconds",
            "After 1 minute",
            "After 3 minutes",
            "After 5 minutes",
            "Until the screen turns off"
        )
        // A null value means no card is highlighted. It stays null when "auto_relock" has never
        // been saved, because getStringOrNull then yields null.
        var selectedItem by remember { mutableStateOf<String?>(null) }
        val settings: FlowSettings = koinInject()
        // Runs once per entry into composition and replaces the null placeholder with the stored
        // label.
        LaunchedEffect(Unit) { selectedItem = settings.getStringOrNull("auto_relock") }
        var toggleEnabled by remember {
            mutableStateOf(true)
        }
        // The fallback of true matches the initial state above, so a missing key leaves the toggle
        // unchanged instead of flipping it.
        LaunchedEffect(Unit) { toggleEnabled = settings.getBoolean("auto_relock_enabled", true) }
        val navigator = LocalNavigator.currentOrThrow
        var showSaved by remember {
            mutableStateOf(false)
        }
        val interstitialAdLocker = rememberInterstitialAdLocker()
        val scope = rememberCoroutineScope()

        Box {
            Column(modifier = Modifier.fillMaxSize()) {
                Spacer(Modifier.height(48.dp))

                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                    BackButton { navigator.pop() }
                    HeadingXSBold("Auto Relock Time", modifier = Modifier.padding(horizontal = 16.dp))
                }
                Spacer(Modifier.height(8.dp))
                // Both a tap on the whole row and the toggle itself flip the same state and
                // persist it. The first padding acts as an outer margin around the rounded
                // background, and the second pads the content inside it.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .bouncyClick {
                            toggleEnabled = !toggleEnabled
                            // Writes the value after the flip. The launch uses the composition's
                            // scope, so the write is cancelled if the screen leaves composition
                            // first.
                            scope.launch { settings.putBoolean("auto_relock_enabled", toggleEnabled) }
                        }
                        .padding(16.dp)
                        .background(AppTheme.colors.surface.tertiary, RoundedCornerShape(12.dp))
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SimpleIcon(imageVector = Auto_relock,
                        modifier = Modifier.size(16.dp))
                    Spacer(Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(2f)) {
                        ParagraphSMSemiBold(text = "Auto-Relock Time")
                        ParagraphSMRegular(text = "Set when apps should automatically relock")
                    }
                    Spacer(Modifier.weight(1f))
                    // This ignores the value passed to onCheckedChange and negates the current
                    // state instead, mirroring the row click so both paths give the same result.
                    BasicToggle(checked = toggleEnabled, onCheckedChange = {
                        toggleEnabled = !toggleEnabled
                        scope.launch { settings.putBoolean("auto_relock_enabled", toggleEnabled) }
                    })
                }
                Spacer(Modifier.height(24.dp))

                // When the toggle is off, the list and Save button are hidden, but any
                // "auto_relock" value already stored stays as it is.
                AnimatedVisibility(toggleEnabled) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        Column {
                            HeadingXSBold(
                                text = "Choose when to relock your apps",
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )

                            Spacer(Modifier.height(4.dp))
                            ParagraphSMRegular(
                                text = "Apps will automatically lock after the selected time.",
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )

                            Spacer(Modifier.height(16.dp))

                            LazyColumn(
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // Tapping a card only changes local state. Nothing is persisted
                                // until Save runs.
                                items(items) { item ->
                                    SelectableCard(
                                        modifier = Modifier.padding(horizontal = 16.dp),
                                        text = item,
                                        selected = item == selectedItem,
                                        onClick = {
                                            selectedItem = item
                                        }
                                    )
                                }
                                // This 100dp tail leaves scroll room, so the last card can be
                                // pulled out from under the Save bar that overlays the bottom of
                                // the list.
                                item {
                                    Spacer(Modifier.height(100.dp))
                                }
                            }

                        }
                        // Drawn after the list in the same Box and aligned to the bottom, so it
                        // sits on top of the list. The opaque primary background hides cards
                        // behind it, and the 1dp tertiary line marks its top edge.
                        Column(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .background(AppTheme.colors.surface.primary),
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(
                                        AppTheme.colors.surface.tertiary
                                    )
                            )
                            Spacer(Modifier.height(16.dp))
                            BrandButton(
                                text = "Save",
                                modifier = Modifier.padding(horizontal = 16.dp)
                            ) {
                                // showSaved is set only inside the callback handed to showAd, so
                                // the toast waits until showAd invokes it, and only when a time was
                                // stored.
                                scope.launch {
                                    // The selection is read once when Save is pressed, so the
                                    // callback below tests the same value that was written.
                                    val chosen = selectedItem
                                    // With nothing selected, nothing is written. The ad is still
                                    // shown, but no toast follows.
                                    chosen?.let { settings.putString("auto_relock", it) }
                                    interstitialAdLocker.showAd {
                                        if (chosen != null) showSaved = true
                                    }
                                }
                            }
                            Spacer(Modifier.height(32.dp))

                            Spacer(Modifier.height(32.dp))
                        }
                    }
                }
            }
            // The dismiss callback resets showSaved, so a later Save can show the toast again.
            SuccessToast(visible = showSaved, text = "Your auto-relock settings have been saved!") {
                showSaved = false
            }
        }


    }
}
