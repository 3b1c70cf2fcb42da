/*
 * Shows a fully expanded bottom sheet with a round close button, a shield image, a heading, a
 * subtitle, a trust line and one brand button, and logs a screen view when it is composed. The
 * caller gets two callbacks. onDismissRequest fires when the sheet itself is dismissed, and also
 * from the close button once the hide animation ends. complete fires only from the button, and
 * nothing here hides the sheet on that path.
 */
package com.ellario.applock.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
fun RequestNotificationsPermissionSheet(
    complete: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // The screen name is a fixed literal, so renaming this composable leaves the tracked name
    // unchanged.
    TrackScreenViewEvent(screenName = "RequestNotificationsPermissionSheet")
    // Skipping the partially expanded state means the sheet opens at full height, and hide() goes
    // straight to hidden with no half-open stop.
    val sheetState = rememberAdaptiveSheetState(skipPartiallyExpanded = true)
    // The scope is bound to this composition and is needed because sheetState.hide() suspends,
    // while the click lambda cannot.
    val coroutineScope = rememberCoroutineScope()
    AdaptiveBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
        containerColor = AppTheme.colors.surface.secondary,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The modifier order matters. Padding and fillMaxWidth take the full row,
            // wrapContentWidth(End) pushes the content right, and size(32.dp) then makes a 32dp
            // circle inset 24dp from the top and end. Because background and clickable come after
            // size, only that circle is drawn and tappable.
            Box(
                modifier = Modifier
                    .padding(top = 24.dp, end = 24.dp)
                    .fillMaxWidth()
                    .wrapContentWidth(align = Alignment.End, unbounded = false)
                    .size(32.dp)
                    .background(
                        color = AppTheme.colors.surface.tertiary,
                        shape = CircleShape
                    )
                    .clickable {
                        // Hide the sheet first, then report the dismissal
                        coroutineScope.launch {
                            // hide() returns only after the slide-out animation finishes, so the
                            // caller is told afterwards and can remove the sheet without cutting
                            // the animation short.
                            sheetState.hide()
                            onDismissRequest.invoke()
                        }
                    },
                contentAlignment = Alignment.TopStart
            ) {
                // Centring the 16dp icon overrides the Box's TopStart alignment, leaving 8dp of
                // circle on each side.
                SimpleIcon(
                    Icons.Rounded.Close,
                    modifier = Modifier
                        .size(16.dp)
                        .align(Alignment.Center)
                )
            }
            // The 8dp spacers keep the image, heading and subtitle close together as one block.
            IconWithBackground(drawableResource = Res.drawable.shield_lock)
            Spacer(Modifier.height(8.dp))
            HeadingXSBold(
                text = stringResource(Res.string.one_more_step_full_protection),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(8.dp))
            ParagraphSMRegular(
                text = stringResource(Res.string.one_more_step_full_protection_subtitle),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center

            )

            // The 80dp gap sets the trust line and button apart from the explanatory text above.
            Spacer(Modifier.height(80.dp))
            ParagraphSMRegular(
                text = stringResource(Res.string.trusted_by_100k),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center
            )
            Spacer(Modifier.height(16.dp))
            // The button only invokes complete. It does not hide the sheet or call
            // onDismissRequest, so the caller must close the sheet itself.
            BrandButton(
                text = stringResource(Res.string.complete),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                onClick = {
                    complete.invoke()
                }
            )
            // Bottom padding keeps the button clear of the sheet's lower edge.
            Spacer(Modifier.height(40.dp))
        }
    }
}
