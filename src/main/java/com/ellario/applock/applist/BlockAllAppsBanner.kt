/*
 * A single outlined button that hands its click to the caller. Its label and small trailing icon
 * are both tinted in the brand solid colour, over a neutral container colour.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.LockOpen
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import com.ellario.resources.Res
import com.ellario.resources.lock
import com.ellario.resources.lock_all
import org.jetbrains.compose.resources.stringResource

/**
 * The "Lock all" button under the unlocked tab. Its content is the one that
 * ComposableSingletonsBlockAllAppsBannerKt.kt shows as the compiler's output for this file.
 */
@Composable
fun BlockAllAppsBanner(onBlockAllApps: () -> Unit) {
    // The only action here is onBlockAllApps; the button keeps no state.
    OutlinedButton(
        onClick = onBlockAllApps,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = AppTheme.colors.surface.neutralPrimary),
    ) {
        // The label comes from the lock_all string resource, so it follows the device language.
        ParagraphSMSemiBold(
            text = stringResource(resource = Res.string.lock_all),
            color = AppTheme.colors.textAndIcon.brandSolid
        )
        // A 4dp gap between the label and the icon.
        Spacer(modifier = Modifier.width(4.dp))
        // A 16dp icon in the label's colour. Its contentDescription gives screen readers a spoken
        // label.
        Icon(
            imageVector = Icons.Rounded.LockOpen,
            contentDescription = stringResource(resource = Res.string.lock),
            modifier = Modifier.size(16.dp),
            tint = AppTheme.colors.textAndIcon.brandSolid
        )
    }
}
