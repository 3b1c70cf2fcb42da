/*
 * Draws a round 32dp close button at the top end of a lazy list item, and clicking it runs the
 * supplied hide callback.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme

import com.alvatix.composeui.uikit.atoms.SimpleIcon

private class SecureNowCloseIcon(private val hideShowSecureNowSheet: () -> Unit) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Modifier order matters here: padding and full width come first so that
        // wrapContentWidth(End) can push the 32dp circle to the right edge, and background and
        // clickable then apply only to that circle rather than to the padded row.
        Box(
            modifier = Modifier
                .padding(top = 24.dp, end = 24.dp)
                .fillMaxWidth()
                .wrapContentWidth(Alignment.End)
                .size(32.dp)
                .background(
                    color = AppTheme.colors.surface.tertiary,
                    shape = CircleShape
                )
                .clickable(onClick = hideShowSecureNowSheet),
            contentAlignment = Alignment.TopStart
        ) {
            // The 16dp icon is centered inside the 32dp circle by align, which overrides the box's
            // TopStart content alignment.
            SimpleIcon(
                imageVector = Icons.Rounded.Close,
                modifier = Modifier
                    .size(16.dp)
                    .align(Alignment.Center)
            )
        }
    }
}
