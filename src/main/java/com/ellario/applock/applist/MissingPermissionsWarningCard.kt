/*
 * Draws a red rounded warning card with a title, a subtitle and one button. The button only
 * forwards the caller's onClick, so the card decides nothing about which permission is asked for.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.utils.red900
import com.alvatix.utils.red950
import com.ellario.resources.Res
import com.ellario.resources.grant_permissions
import com.ellario.resources.risk_alert_permissions_required
import com.ellario.resources.risk_alert_permissions_required_subtitle
import org.jetbrains.compose.resources.stringResource

/**
 * The home screen's warning while a permission is missing, drawn like RiskAlert; its button asks
 * for the next missing permission again.
 */
@Composable
internal fun MissingPermissionsWarningCard(onClick: () -> Unit) {
    // Modifier order matters here. The first padding(16.dp) is an outer margin outside the red
    // background and border. The last padding(16.dp) insets the text inside them. Swapping them
    // would draw the card edge to edge.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(red950, RoundedCornerShape(8.dp))
            .border(1.dp, red900, RoundedCornerShape(8.dp))
            .padding(16.dp),
    ) {
        // U+26A0 followed by the variation selector U+FE0F asks for the emoji form of the warning
        // sign, placed before the localized title.
        ParagraphMDSemiBold("\u26A0\uFE0F ${stringResource(Res.string.risk_alert_permissions_required)}")
        ParagraphSMRegular(stringResource(Res.string.risk_alert_permissions_required_subtitle))
        Spacer(Modifier.height(12.dp))
        // A 12dp spacer above separates the button from the subtitle.
        BrandButton(stringResource(Res.string.grant_permissions), onClick = onClick)
    }
}
