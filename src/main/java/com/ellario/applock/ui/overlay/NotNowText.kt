/*
 * Shows the localized "not now" label as 16sp text in the theme's quaternary neutral color. It is
 * declared on RowScope, so it can only be placed inside a Row.
 */
package com.ellario.applock.ui.overlay

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import co.touchlab.kmmbridgekickstart.AppTheme
import com.ellario.resources.Res
import com.ellario.resources.not_now
import org.jetbrains.compose.resources.stringResource

@Composable
fun RowScope.NotNowText() {
    Text(
        text = stringResource(Res.string.not_now),
        color = AppTheme.colors.textAndIcon.neutralQuaternary,
        fontSize = 16.sp,
    )
}
