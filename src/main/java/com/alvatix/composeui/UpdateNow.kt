/*
 * Shows a card that asks the user to update the app, with a title, a subtitle and a button that
 * calls the caller's onClick. Two nested boxes draw the card: the outer one paints a fixed
 * vertical gradient, and the inner one, inset by 1dp, paints a gradient picked by dark mode. The
 * outer gradient therefore shows only as a thin border. All text comes from the shared compose
 * string resources.
 */
package com.alvatix.composeui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import co.touchlab.kmmbridgekickstart.LocalPlatformConfiguration
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular

import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.utils.brand400
import com.ellario.resources.Res
import com.ellario.resources.update_application_access
import com.ellario.resources.update_application_access_subtitle
import com.ellario.resources.update_now

import org.jetbrains.compose.resources.stringResource

/**
 * Callers get a deprecation warning, but the composable still renders and behaves normally.
 */
@Deprecated("use sdk", replaceWith = ReplaceWith("use sdk"))
@Composable
fun UpdateNow(onClick: () -> Unit) {
    // A missing configuration or a null darkMode fails the `== true` check, so both fall back to
    // the light gradient pair.
    val platformConfiguration = LocalPlatformConfiguration.current

    // inner gradient depends on dark mode; the outer border gradient is fixed
    val (gradStart, gradEnd) =
        if (platformConfiguration?.darkMode == true) brand400 to Color(0xFF002266) else Color(0xFF2970FF) to Color(
            0xFFB2CCFF
        )

    // Spans the full width minus 16dp on each side and shares the 16dp corner radius with the
    // inner box, so the border follows the rounded edge.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                Brush.verticalGradient(
                    listOf(brand400, Color(0xFF002266)),
                ),
                shape = RoundedCornerShape(16.dp)
            )
    ) {
        // The 1dp padding on every side is what exposes the outer gradient as a border.
        Box(
            modifier = Modifier
                .padding(1.dp)
                .align(Alignment.Center)
                .background(
                    Brush.verticalGradient(
                        listOf(gradStart, gradEnd)
                    ),
                    shape = RoundedCornerShape(16.dp)
                )
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
                    .align(Alignment.Center)
            ) {
                // The text keeps its natural width and is centred in the full row, while TextAlign
                // centres each wrapped line.
                ParagraphMDSemiBold(
                    text = stringResource(Res.string.update_application_access),
                    color = AppTheme.colors.textAndIcon.primaryOnBrand,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally),
                    textAlign = TextAlign.Center
                )
                // The extra 16dp horizontal padding makes the subtitle wrap narrower than the
                // title.
                ParagraphSMRegular(
                    text = stringResource(Res.string.update_application_access_subtitle),
                    color = AppTheme.colors.textAndIcon.primaryOnBrand,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(16.dp))

                // Inset by the same 16dp as the subtitle, so their edges line up, and onClick is
                // passed through unchanged without any local state.
                BrandButton(
                    stringResource(Res.string.update_now),
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    onClick = onClick
                )
            }
        }
    }
}
