/*
 * Shows a modal permission prompt with Compose. It first logs a view event under the caller's tag,
 * then opens a Dialog with an app-name header, a shield icon, a title, centred body text and two
 * equal-width buttons. The caller supplies both buttons as DialogButton values. The negative
 * button also serves as the dismiss action, so a back press or an outside tap acts like tapping
 * it, but only when dismissible is true. A preview renders the non-dismissible form.
 */
package com.ellario.applock.permissions

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold

import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.atoms.IconWithBackground
import com.alvatix.composeui.vectors.ShieldProtectApps
import com.alvatix.utils.sdk.analytics.LogPrettyDialogViewEvent
import com.ellario.resources.Res
import com.ellario.resources.appicon
import com.ellario.resources.permission_required_content
import com.ellario.resources.permission_required_title

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.ui.tooling.preview.Preview

/**
 * Because dismissible defaults to false, the dialog is modal by default and the user must pick one
 * of the two buttons; tag is used only for the analytics call and is never displayed.
 */
@Composable
fun PermissionDialog(
    tag: String,
    dismissible: Boolean = false,
    dialogTitle: String,
    dialogContent: String,
    negativeButton: DialogButton,
    positiveButton: DialogButton,
) {
    // Sits directly in the composable body ahead of Dialog, so whether the event fires once or on
    // each recomposition depends on how that function is written.
    LogPrettyDialogViewEvent(tag)
    Dialog(
        onDismissRequest = {
            if (dismissible) {
                // This guard matches the DialogProperties flags below, so with dismissible false a
                // dismiss request never triggers the negative callback.
                negativeButton.onClick()
            }
        },
        properties =
            DialogProperties(
                dismissOnBackPress = dismissible,
                dismissOnClickOutside = dismissible,
            ),
    ) {
        // The background comes before the padding, so the 16 dp inset falls inside the rounded
        // card instead of around it.
        Column(
            modifier =
                Modifier
                    .background(AppTheme.colors.surface.neutralPrimary, RoundedCornerShape(16.dp))
                    .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Passing null as the content description leaves the icon out of accessibility;
                // Crop fills the 20 dp square without stretching.
                Image(
                    painterResource(Res.drawable.appicon),
                    null,
                    modifier =
                        Modifier
                            .size(20.dp),
                    contentScale = ContentScale.Crop,
                )
                // The header label is a literal string, unlike the title and content, which
                // callers can load from resources.
                ParagraphSMSemiBold("AppLock")
            }
            Spacer(Modifier.height(24.dp))
            // The outer column aligns to Start so the header row stays left, while this inner
            // column centres the icon, texts and button row.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                IconWithBackground(
                    imageVector = ShieldProtectApps,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    iconSize = 24.dp,
                    size = 40.dp,
                    backgroundColor = AppTheme.colors.surface.brandSolidSubtle,
                    iconColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
                )
                Spacer(Modifier.height(24.dp))
                HeadingXSBold(
                    text = dialogTitle,
                    color = AppTheme.colors.textAndIcon.neutralPrimary,
                )
                Spacer(Modifier.height(8.dp))
                ParagraphSMRegular(
                    text = dialogContent,
                    textAlign = TextAlign.Center,
                    modifier =
                        Modifier
                            .padding(horizontal = 16.dp),
                )
                Spacer(Modifier.height(24.dp))
                // The row height is fixed at 40 dp, the TextButton fills that height and the
                // BrandButton is set to 40 dp, so both buttons match. Each button has weight 1f,
                // so they split the remaining width evenly after the 16 dp gap.
                Row(
                    modifier = Modifier.height(40.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    TextButton(
                        negativeButton.onClick,
                        Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                    ) {
                        Text(
                            negativeButton.text,
                            color = AppTheme.colors.textAndIcon.neutralQuaternary,
                            fontSize = 16.sp,
                        )
                    }
                    BrandButton(
                        text = positiveButton.text,
                        onClick = positiveButton.onClick,
                        modifier =
                            Modifier
                                .weight(1f)
                                .height(40.dp),
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PermissionDialogPreview(modifier: Modifier = Modifier) {
    // Title and content come from string resources, and the empty lambdas make both buttons inert
    // in the preview.
    PermissionDialog(
        tag = "PermissionDialogTag",
        dismissible = false,
        dialogTitle = stringResource(Res.string.permission_required_title),
        dialogContent = stringResource(Res.string.permission_required_content),
        negativeButton = DialogButton("Cancel") {},
        positiveButton = DialogButton("Allow") {},
    )
}
