/*
 * A centred banner that states how many new apps lack protection and forwards the button tap to
 * the caller.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import com.alvatix.composeui.home.AppDataUI
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.ellario.resources.Res
import com.ellario.resources.risk_alert
import com.ellario.resources.secure_now
import org.jetbrains.compose.resources.stringResource

/**
 * Tells how many new apps are unprotected and opens the secure-now sheet.
 */
@Composable
fun UnprotectedAppsBanner(unprotectedApps: List<AppDataUI>, onSecureNowClick: () -> Unit) {
    // Children are spaced 8dp apart and centred, with 16dp of side margin.
    Column(
        Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The list size fills the risk_alert format argument. For three unprotected apps, 3 is put
        // into the string after the emoji.
        HeadingXSBold(
            text = "⚠️ " + stringResource(Res.string.risk_alert, unprotectedApps.size),
            textAlign = TextAlign.Center,
        )
        // The button only calls onSecureNowClick; opening the sheet is up to the caller.
        BrandButton(text = stringResource(Res.string.secure_now), onClick = onSecureNowClick)
    }
}
