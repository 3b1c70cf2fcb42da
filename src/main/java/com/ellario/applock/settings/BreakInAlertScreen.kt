/*
 * Renders a settings screen where the user switches a break-in alarm on or off and picks one name
 * from a fixed list, keeping both in FlowSettings under "break_in_alert_enabled" and
 * "break_in_alert". When the screen is first composed, two effects load the stored values into
 * local Compose state. The switch writes to storage on every flip, but a picked alarm stays only
 * in memory until Save is pressed. Save stores the name and then passes a callback to the ad
 * locker, and that callback raises the success toast. The Save bar overlays the bottom of the list
 * and reports its measured height, so the list can pad its end to match.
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
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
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
import unnamed.Break_in_alert

/**
 * A singleton Voyager screen holds no per-instance fields, so every piece of state lives in
 * remember blocks inside Content.
 */
object BreakInAlertScreen : Screen {

    @Composable
    override fun Content() {
        // Reports this screen under the name "BreakInAlert".
        TrackScreenViewEvent(screenName = "BreakInAlert")
        // The list is rebuilt on each recomposition, and a stored choice is matched against it by
        // exact string, so a stored name that is not in this list leaves every card unselected.
        val alarms = listOf(
            "Siren Noise", "Scream", "Intruder Alert", "Panic Alarm",
            "Red Alert", "Danger Signal", "Piercing Shriek", "Alarm Blare",
            "Stealth Breaker", "Sonic Boom", "Breach Warning", "Perimeter Alert",
            "Loud Buzz", "Shockwave", "Caution Call", "Thunder Strike",
            "Echo Siren", "Emergency Blast", "Rapid Beep", "Chime of Doom"
        )
        // Null means no choice has been made. It stays null when nothing is stored, and then Save
        // writes nothing and shows no toast.
        var alarm by remember { mutableStateOf<String?>(null) }
        val settings: FlowSettings = koinInject()
        // LaunchedEffect(Unit) runs once each time Content enters composition, so a tap made
        // before this read finishes can be overwritten by the stored value.
        LaunchedEffect(Unit) { alarm = settings.getStringOrNull("break_in_alert") }
        // This starts on, so the alarm list is visible on first open; later opens read the stored
        // choice, which each flip writes.
        var sound by remember { mutableStateOf(true) }
        // A missing key reads as true, which matches the initial state, so a first open keeps the
        // list visible.
        LaunchedEffect(Unit) { sound = settings.getBoolean("break_in_alert_enabled", true) }
        // currentOrThrow throws if no Voyager navigator is provided above this screen.
        val dialogNav = LocalNavigator.currentOrThrow
        var showSavedSuccess by remember { mutableStateOf(false) }
        // This stays 0dp until the Save bar is first measured, so on the first frame the list's
        // trailing space is only the fixed 32dp.
        var saveBarHeight by remember { mutableStateOf(0.dp) }
        val density = LocalDensity.current
        val locker = rememberInterstitialAdLocker()
        val scope = rememberCoroutineScope()
        Box {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                Spacer(modifier = Modifier.height(48.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    BackButton {
                        dialogNav.pop()
                    }
                    HeadingXSBold(
                        "Break-In Alert",
                        modifier = Modifier.padding(horizontal = 16.dp)
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // The whole card is clickable, so a tap on the row and a tap on the switch run the
                // same flip-and-store logic.
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .bouncyClick {
                            sound = !sound
                            // The coroutine starts after the assignment, so it stores the value as
                            // it is after the flip.
                            scope.launch { settings.putBoolean("break_in_alert_enabled", sound) }
                        }
                        .padding(16.dp)
                        .background(
                            AppTheme.colors.surface.tertiary,
                            shape = RoundedCornerShape(12.dp)
                        )
                        .padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SimpleIcon(Break_in_alert, Modifier.size(16.dp))
                    Spacer(modifier = Modifier.width(12.dp))
                    Column(modifier = Modifier.weight(2f)) {
                        ParagraphSMSemiBold(
                            "Break-In Alert"
                        )
                        ParagraphSMRegular(
                            "Get notified of wrong attempts with an alarm"
                        )
                    }
                    Spacer(Modifier.weight(1f))
                    // The callback ignores the value it is given and negates the current state
                    // instead, which keeps it in step with the row's click handler.
                    BasicToggle(
                        checked = sound,
                        onCheckedChange = {
                            sound = !sound
                            scope.launch { settings.putBoolean("break_in_alert_enabled", sound) }
                        }
                    )
                }
                Spacer(modifier = Modifier.height(24.dp))
                // Switching the alarm off only hides the chooser. The stored alarm name is left as
                // it is.
                AnimatedVisibility(
                    visible = sound
                ) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        Column {
                            HeadingXSBold(
                                "Choose the type of alarm:",
                                modifier = Modifier.padding(horizontal = 16.dp)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            LazyColumn(
                                verticalArrangement = Arrangement.spacedBy(16.dp)
                            ) {
                                // No key is given, so the items are identified by position. A tap
                                // changes only the in-memory choice, and nothing is written until
                                // Save.
                                items(alarms) {
                                    SelectableCard(
                                        text = it,
                                        selected = it == alarm,
                                        onClick = {
                                            alarm = it
                                        },
                                        modifier = Modifier.padding(horizontal = 16.dp)
                                    )
                                }
                                // The measured Save bar height plus 32dp is added after the last
                                // card, so it can scroll clear of the Save bar that overlays the list.
                                item {
                                    Spacer(modifier = Modifier.height(saveBarHeight))
                                    Spacer(modifier = Modifier.height(32.dp))
                                }
                            }
                        }
                        // onSizeChanged reports the size in pixels, and the current density
                        // converts it to dp. For example, a height of 240px at density 3 gives
                        // 80dp, so the list ends 112dp below its last card.
                        Column(
                            modifier = Modifier.align(Alignment.BottomCenter)
                                .onSizeChanged { saveBarHeight = with(density) { it.height.toDp() } }
                                .background(AppTheme.colors.surface.primary)
                        ) {
                            Box(
                                modifier = Modifier.fillMaxWidth().height(1.dp)
                                    .background(AppTheme.colors.surface.tertiary)
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            BrandButton(
                                text = "Save",
                                modifier = Modifier.padding(horizontal = 16.dp),
                                onClick = {
                                    scope.launch {
                                        // Copying the choice into a local value means the store
                                        // and the toast check both see the selection made at the
                                        // moment Save was pressed, even if another card is tapped
                                        // while the ad is running.
                                        val chosen = alarm
                                        chosen?.let { settings.putString("break_in_alert", it) }
                                        // The toast flag is set only inside this callback, so the
                                        // message appears only after showAd calls it back, and
                                        // only when an alarm was stored.
                                        locker.showAd {
                                            if (chosen != null) showSavedSuccess = true
                                        }
                                    }
                                })
                            Spacer(modifier = Modifier.height(32.dp))
                            Spacer(modifier = Modifier.height(32.dp))
                        }
                    }
                }
            }
            // The toast is the last child of the outer Box, so it is drawn over the whole screen.
            // onDismiss clears the flag, so a later Save can show it again.
            SuccessToast(
                visible = showSavedSuccess,
                text = "Your break-in alert settings have been saved!",
                onDismiss = {
                    showSavedSuccess = false
                }
            )
        }
    }
}
