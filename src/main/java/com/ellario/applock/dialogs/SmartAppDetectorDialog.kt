/*
 * Shows a modal dialog saying that apps were locked automatically. The dialog has a row of four
 * fixed app icons followed by a circular "+N" badge built from numberApps, then a title, a body
 * string resource and a full-width button. Both the dialog's own dismiss callback and the button
 * call the caller's dismiss lambda. The composable keeps no state of its own.
 */
package com.ellario.applock.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphXSRegular
import com.alvatix.composeui.Dialog
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.utils.sdk.analytics.LogPrettyDialogViewEvent
import com.ellario.applock.ui.BadgeXSRegular
import com.ellario.resources.Res
import com.ellario.resources.gmail
import com.ellario.resources.messages
import com.ellario.resources.okay
import com.ellario.resources.playstore
import com.ellario.resources.we_locked_automatically_apps
import com.ellario.resources.youtube
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun SmartAppDetectorDialog(numberApps: Int, dismiss: () -> Unit) {
    // Reports the dialog view to analytics under a fixed name.
    LogPrettyDialogViewEvent("PermissionsFlowSmartAppDetector")
    // These icons are fixed resources and do not depend on numberApps, which only feeds the badge.
    val apps = listOf(
        Res.drawable.youtube,
        Res.drawable.messages,
        Res.drawable.playstore,
        Res.drawable.gmail,
    )

    Dialog(true, { dismiss() }, AppTheme.colors.surface.neutralPrimary) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            apps.forEach { app ->
                Image(
                    painter = painterResource(app),
                    contentDescription = null,
                    modifier = Modifier
                        .size(20.dp)
                )
            }
            // The 28dp circle is larger than the 20dp icons. The TopStart content alignment is
            // overridden by the badge's own align(Center).
            Box(
                modifier = Modifier
                    .size(28.dp)
                    .background(
                        AppTheme.colors.surface.neutralQuaternary,
                        CircleShape
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The count is shown as is with a plus prefix, so numberApps 7 gives "+7" and 0
                // gives "+0".
                BadgeXSRegular(text = "+$numberApps", modifier = Modifier.align(Alignment.Center))
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The title is a literal, while the body and button texts come from string resources.
        ParagraphMDSemiBold(text = "Smart App Detector")
        Spacer(modifier = Modifier.height(16.dp))
        ParagraphXSRegular(text = stringResource(Res.string.we_locked_automatically_apps))
        Spacer(modifier = Modifier.height(16.dp))

        // Tapping the button only calls dismiss, so any follow-up is left to the caller.
        BrandButton(
            text = stringResource(Res.string.okay),
            modifier = Modifier.fillMaxWidth(),
            onClick = { dismiss() }
        )
    }
}
