/*
 * Renders a centered warning heading for a lazy list, with the count of unprotected apps in its
 * text.
 */
package com.ellario.applock.applist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold

import com.alvatix.composeui.home.AppDataUI
import com.ellario.resources.Res
import com.ellario.resources.risk_alert

/**
 * Holds the list only to read its size when the header composes.
 */
private class UnprotectedAppsHeader(private val unprotectedApps: List<AppDataUI>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The list size is passed as the format argument of the localized risk_alert string, and
        // the warning emoji is prefixed outside the translation, so an empty list shows a count of
        // zero.
        HeadingXSBold(
            text = "⚠️ " + stringResource(resource = Res.string.risk_alert, unprotectedApps.size),
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.surface.secondary)
                .padding(horizontal = 24.dp),
            textAlign = TextAlign.Center,
        )
    }
}
