/*
 * Shows a full-height bottom sheet with a close button, a shield icon, a heading, a subtitle, a
 * trust line and a completion button, and logs a screen-view event each time it composes. The
 * caller owns visibility. The close button animates the sheet away and then calls
 * onDismissRequest. A swipe or outside tap goes through AdaptiveBottomSheet's own
 * onDismissRequest. The completion button only calls complete, so hiding the sheet after that is
 * left to the caller.
 */
package com.ellario.applock.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent

import com.alvatix.composeui.IconWithBackground
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.atoms.SimpleIcon
import com.mohamedrejeb.calf.ui.sheet.AdaptiveBottomSheet
import com.mohamedrejeb.calf.ui.sheet.rememberAdaptiveSheetState
import com.ellario.resources.Res
import com.ellario.resources.complete
import com.ellario.resources.one_more_step_full_protection
import com.ellario.resources.one_more_step_full_protection_subtitle
import com.ellario.resources.shield_lock
import com.ellario.resources.trusted_by_100k

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource

@Composable
fun RequestDisplayOverOtherAppsPermissionSheet(complete: () -> Unit, onDismissRequest: () -> Unit) {
    TrackScreenViewEvent("RequestDisplayOverOtherAppsPermissionSheet")
    // skipPartiallyExpanded set to true makes the sheet open straight to full height, with no
    // half-height resting state.
    val sheetState = rememberAdaptiveSheetState(skipPartiallyExpanded = true)
    // hide() is a suspend function, so the close button needs a composition-bound scope; work
    // launched here is cancelled if the sheet leaves composition.
    val scope = rememberCoroutineScope()

    AdaptiveBottomSheet(
        onDismissRequest   = onDismissRequest,
        sheetState         = sheetState,
        shape              = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor     = AppTheme.colors.surface.secondary
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Modifier order matters here. Padding, fillMaxWidth and wrapContentWidth(End) push
            // the box to the right edge, 24dp in. size comes before background and clickable, so
            // both the drawn circle and the tap area are exactly 32dp.
            Box(
                modifier = Modifier.padding(end = 24.dp).fillMaxWidth().wrapContentWidth(Alignment.End)
                    .size(32.dp)
                    .background(color = AppTheme.colors.surface.tertiary, shape = CircleShape)
                    .clickable {
                        scope.launch {
                            // The sheet hides first so its slide-out animation finishes before the
                            // caller is told to dismiss.
                            sheetState.hide()
                            onDismissRequest()
                        }
                    },
                contentAlignment = Alignment.TopStart
            ) {
                SimpleIcon(
                    Icons.Rounded.Close,
                    Modifier.size(16.dp)
                        .align(Alignment.Center)
                )
            }

            IconWithBackground(
                Res.drawable.shield_lock
            )
            Spacer(Modifier.height(8.dp))
            HeadingXSBold(stringResource(Res.string.one_more_step_full_protection),modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),textAlign = TextAlign.Center,)
            Spacer(Modifier.height(8.dp))
            ParagraphSMRegular(
                stringResource(Res.string.one_more_step_full_protection_subtitle),
                modifier = Modifier.padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(80.dp))
            ParagraphSMRegular(stringResource(Res.string.trusted_by_100k), modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), textAlign = TextAlign.Center)
            Spacer(Modifier.height(16.dp))
            // This callback only reports completion; unlike the close button it neither hides the
            // sheet nor calls onDismissRequest.
            BrandButton(stringResource(Res.string.complete), modifier = Modifier.padding(horizontal = 16.dp)) {
                complete()
            }
            Spacer(Modifier.height(40.dp))
        }
    }
}
