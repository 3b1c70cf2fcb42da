/*
 * Exposes the current composition's haptic feedback handler on Android.
 */
package co.touchlab.kmmbridgekickstart

import androidx.compose.runtime.Composable
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.platform.LocalHapticFeedback

/**
 * Reads the composition local, so it must be called during composition.
 */
@Composable
fun rememberHapticFeedback(): HapticFeedback = LocalHapticFeedback.current
