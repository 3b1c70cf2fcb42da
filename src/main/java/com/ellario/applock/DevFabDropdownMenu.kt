/*
 * Shows a developer-only floating button at the top center of the screen that opens a dropdown of
 * debug actions. Each action calls a callback supplied by the caller and then closes the menu. The
 * outer composable owns two pieces of state: whether the menu is open, and the layout coordinates
 * of a tiny anchor box. The menu is only composed once those coordinates are set. DevMenuItem
 * draws every row in one style, using the theme's on-brand text and icon color over the
 * error-colored container.
 */
package com.ellario.applock

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.BugReport
import androidx.compose.material.icons.rounded.CameraFront
import androidx.compose.material.icons.rounded.ChatBubble
import androidx.compose.material.icons.rounded.CleaningServices
import androidx.compose.material.icons.rounded.Close
import androidx.compose.material.icons.rounded.DeleteSweep
import androidx.compose.material.icons.rounded.Star
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties

import co.touchlab.kmmbridgekickstart.AppTheme

/**
 * All six parameters are plain callbacks with no arguments. This composable only invokes them from
 * menu rows and never inspects their results.
 */
@Composable
fun DevFabDropdownMenu(
    onTriggerWatchdog: () -> Unit,
    killService: () -> Unit,
    showToast: () -> Unit,
    resetAppRating: () -> Unit,
    resetOnBoarding: () -> Unit,
    resetIntruderSelfieAttemptsCount: () -> Unit,
) {
    // Shared by the button toggle, the dismiss request and every menu row. The remember call keeps
    // the value across recompositions.
    var expanded by remember {
        mutableStateOf(false)
    }

    // Fills the screen inside the system bars, so TopCenter alignment places the button below the
    // status bar rather than under it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .systemBarsPadding(),
    ) {
        // Only ever compared with null; it becomes non-null after the anchor's first layout pass
        // and is rewritten on each later positioning.
        var coordinates by remember {
            mutableStateOf<LayoutCoordinates?>(null)
        }

        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(horizontal = 16.dp),
        ) {
            // Tiny anchor; the menu is only shown once it has been laid out
            Box(
                modifier = Modifier
                    .size(1.dp)
                    .onGloballyPositioned { coordinates = it },
            )

            // Flips the state on every tap, so one tap opens the menu and the next closes it. The
            // icon below follows the same state, showing Close while the menu is open.
            FloatingActionButton(
                onClick = { expanded = !expanded },
                modifier = Modifier
                    .padding(top = 4.dp),
                containerColor = AppTheme.colors.surface.errorPrimary,
                contentColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
            ) {
                Icon(
                    imageVector = if (expanded) Icons.Rounded.Close else Icons.Rounded.BugReport,
                    contentDescription = "Toggle Dev Menu",
                )
            }

            // On the very first frame the anchor has not been positioned, so the menu is skipped.
            // The coordinates update then triggers a recomposition that includes it.
            if (coordinates != null) {
                // A focusable popup receives key events, so a back press or a tap outside calls
                // onDismissRequest, which only closes the menu and runs no action.
                DropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    offset = DpOffset(0.dp, 0.dp),
                    properties = PopupProperties(focusable = true),
                    shape = RoundedCornerShape(16.dp),
                    containerColor = AppTheme.colors.surface.errorPrimary,
                ) {
                    // Each row calls its action before clearing the state. If the action throws,
                    // the menu stays open.
                    DevMenuItem(
                        "Trigger Watchdog Worker",
                        Icons.Rounded.BugReport,
                    ) {
                        onTriggerWatchdog()
                        expanded = false
                    }
                    DevMenuItem(
                        "Kill service",
                        Icons.Rounded.DeleteSweep,
                    ) {
                        killService()
                        expanded = false
                    }
                    DevMenuItem(
                        "Show toast",
                        Icons.Rounded.ChatBubble,
                    ) {
                        showToast()
                        expanded = false
                    }
                    DevMenuItem(
                        "Reset app rating",
                        Icons.Rounded.Star,
                    ) {
                        resetAppRating()
                        expanded = false
                    }
                    DevMenuItem(
                        "Reset onboarding",
                        Icons.Rounded.CleaningServices,
                    ) {
                        resetOnBoarding()
                        expanded = false
                    }
                    DevMenuItem(
                        "Reset intruder attempts count",
                        Icons.Rounded.CameraFront,
                    ) {
                        resetIntruderSelfieAttemptsCount()
                        expanded = false
                    }
                }
            }
        }
    }
}

/**
 * One row per debug action, with 14sp label text and an 18dp leading icon. The icon has no content
 * description because the label beside it already names the action.
 */
@Composable
private fun DevMenuItem(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
) {
    DropdownMenuItem(
        text = {
            Text(
                text = label,
                modifier = Modifier.padding(vertical = 2.dp),
                color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
                fontSize = 14.sp,
            )
        },
        onClick = onClick,
        leadingIcon = {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
            )
        },
    )
}
