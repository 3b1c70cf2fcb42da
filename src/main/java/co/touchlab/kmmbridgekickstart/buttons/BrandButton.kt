/*
 * Declares a text button that takes a label, an enabled flag and a click callback; its body reads
 * the current haptic feedback handler.
 */
package co.touchlab.kmmbridgekickstart.buttons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback

@Composable
        public fun BrandButton(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {

    val hapticFeedback = LocalHapticFeedback.current

}
