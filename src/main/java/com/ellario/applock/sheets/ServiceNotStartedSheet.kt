/*
 * Shows a fully expanded bottom sheet that asks the user to let the app always run in the
 * background, with an allow button and a deny text button. Each button only invokes its own
 * callback, and swiping or tapping outside the sheet calls hide. Neither button calls hide, so
 * closing the sheet after a choice is left to the caller. All text comes from shared string
 * resources and all colors from AppTheme.
 */
package com.ellario.applock.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.mohamedrejeb.calf.ui.sheet.AdaptiveBottomSheet
import com.mohamedrejeb.calf.ui.sheet.rememberAdaptiveSheetState
import com.ellario.resources.Res
import com.ellario.resources.allow
import com.ellario.resources.can_change_this_later
import com.ellario.resources.deny
import com.ellario.resources.let_app_always_run_background
import com.ellario.resources.let_app_always_run_background_subtitle
import org.jetbrains.compose.resources.stringResource

/**
 * allow and deny are wrapped in lambdas at their buttons, while hide is passed straight to the
 * sheet as its dismiss handler.
 */
@Composable
internal fun ServiceNotStartedSheet(allow: () -> Unit, deny: () -> Unit, hide: () -> Unit) {
    // Logs a screen view under the fixed name ServiceNotStartedSheet whenever the sheet is
    // composed.
    TrackScreenViewEvent("ServiceNotStartedSheet")
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // state.
    val state = rememberAdaptiveSheetState(skipPartiallyExpanded = true)
    // Only the top corners are rounded by 10dp, because the sheet sits against the bottom of the
    // screen.
    AdaptiveBottomSheet(
        onDismissRequest = hide,
        sheetState = state,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = AppTheme.colors.surface.secondary,
    ) {
        // The 16dp horizontal padding applies to every child, so nothing sits closer than 16dp to
        // the sheet edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = CenterHorizontally
        ) {
            HeadingXSBold(
                stringResource(Res.string.let_app_always_run_background),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(CenterHorizontally),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The padding comes after wrapContentWidth, so the wrapped text stays within full
            // width minus 64dp, ending 48dp from each sheet edge with the column's 16dp.
            ParagraphSMRegular(
                stringResource(Res.string.let_app_always_run_background_subtitle),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(CenterHorizontally)
                    .padding(horizontal = 32.dp),
                textAlign = TextAlign.Center
            )
            Spacer(modifier = Modifier.height(24.dp))
            ParagraphSMRegular(
                stringResource(Res.string.can_change_this_later),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(CenterHorizontally)
                    .padding(horizontal = 32.dp),
                textAlign = TextAlign.Center
            )
            // The 40dp gap is the largest one and separates the explanatory text from the two
            // choices.
            Spacer(modifier = Modifier.height(40.dp))
            BrandButton(stringResource(Res.string.allow), onClick = { allow() })
            Spacer(modifier = Modifier.height(16.dp))
            // fillMaxWidth followed by wrapContentWidth centers the deny button's text within the
            // full width.
            TextButton(
                onClick = { deny() },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentWidth(CenterHorizontally)
            ) {
                Text(
                    stringResource(Res.string.deny),
                    color = AppTheme.colors.textAndIcon.neutralQuaternary
                )
            }
            // This gap leaves 24dp between the deny button and the bottom of the sheet.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}
