/*
 * Shows a modal dialog reporting a captured selfie: a blurred square thumbnail loaded from the
 * selfie's file path, and a message that names the app found from the selfie's package. The single
 * composable logs a view event under the given tag and builds a dismiss callback. It then lays out
 * a header row, an icon, the thumbnail, a title, the message and a button column. The dismissible
 * flag decides whether a back press or an outside tap can close the dialog. The positive button is
 * always shown; the negative one appears only when it is passed in.
 */
package com.ellario.applock.settings.intruderSelfie

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold

import coil3.ImageLoader
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.atoms.IconWithBackground
import com.alvatix.composeui.vectors.SpyCamera
import com.alvatix.utils.getAppLabelFromPackage
import com.alvatix.utils.sdk.analytics.LogPrettyDialogViewEvent
import com.ellario.applock.permissions.DialogButton
import com.ellario.resources.Res
import com.ellario.resources.appicon
import com.ellario.resources.intruder_selfie_new_spy_detected_content_part_1
import com.ellario.resources.intruder_selfie_new_spy_detected_content_part_2
import com.ellario.resources.intruder_selfie_new_spy_detected_title

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The caller owns visibility: nothing here hides the dialog, so onDismiss and the button actions
 * must remove it from composition. The tag only identifies this dialog to the analytics logger.
 */
@Composable
fun IntruderSelfieNewSpyDetectedDialog(
    tag: String,
    selfie: IntruderSelfieData,
    dismissible: Boolean = false,
    positiveButton: DialogButton,
    onDismiss: (() -> Unit)? = null,
    negativeButton: DialogButton? = null,
) {
    val context = LocalContext.current
    // Remembered so one loader serves every recomposition of this dialog instead of a new one each
    // time; it is handed to the async painter below.
    val imageLoader = remember { ImageLoader(context) }

    // Called straight from the composable body, so it runs whenever this function composes, not
    // from a click or effect.
    LogPrettyDialogViewEvent(tag)

    // Keyed on all three inputs so the lambda never keeps a stale negativeButton or onDismiss.
    // When dismissible is false it does nothing. When true, a back press or outside tap runs the
    // negative action first and then onDismiss; with negativeButton null only onDismiss runs.
    val dismissCallback = remember(dismissible, negativeButton, onDismiss) {
        {
            if (dismissible) {
                negativeButton?.onClick?.invoke()
                onDismiss?.invoke()
            }
        }
    }

    // Both dismiss properties follow dismissible, so with the default false the user can leave
    // only through the buttons.
    Dialog(
        onDismissRequest = dismissCallback,
        properties = DialogProperties(
            dismissOnClickOutside = dismissible,
            dismissOnBackPress = dismissible
        )
    ) {
        Column(
            modifier = Modifier
                .background(
                    color = AppTheme.colors.surface.neutralPrimary,
                    shape = RoundedCornerShape(16.dp)
                )
                .padding(16.dp)
        ) {
            // Header row with the app icon and a fixed text label, spaced 4dp apart.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Image(
                    painter = painterResource(resource = Res.drawable.appicon),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    contentScale = ContentScale.Crop
                )
                ParagraphSMSemiBold(text = "AppLock")
            }

            Spacer(modifier = Modifier.height(24.dp))

            Column(
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                IconWithBackground(
                    imageVector = SpyCamera,
                    modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
                    iconSize = 24.dp,
                    size = 40.dp,
                    backgroundColor = AppTheme.colors.surface.brandSolidSubtle,
                    iconColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
                )

                Spacer(modifier = Modifier.height(24.dp))

                // The request limits decoding to 600 pixels so a full camera image isn't decoded
                // for a small thumbnail. The thumbnail is cropped to a square a third of the
                // dialog's width, clipped to rounded corners and blurred by 10dp.
                Image(
                    painter = rememberAsyncImagePainter(
                        model = ImageRequest.Builder(context)
                            .data(selfie.filePath)
                            .crossfade(true)
                            .size(600)
                            .build(),
                        imageLoader = imageLoader
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .fillMaxWidth(0.33f)
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(8.dp))
                        .blur(10.dp)
                )


                Spacer(modifier = Modifier.height(24.dp))

                HeadingXSBold(
                    text = stringResource(Res.string.intruder_selfie_new_spy_detected_title),
                    color = AppTheme.colors.textAndIcon.neutralPrimary,
                )

                Spacer(modifier = Modifier.height(8.dp))

                // The message joins part 1, a space, the app label in bold inside quotes, a line
                // break and then part 2. For example, a label of Gallery yields part 1 followed by
                // "Gallery" in bold, and part 2 on the next line. The label is looked up again on
                // each recomposition.
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(Res.string.intruder_selfie_new_spy_detected_content_part_1))

                        withStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold)
                        ) {
                            val appName = getAppLabelFromPackage(context, selfie.appPackage)
                            append(" \"$appName\"")
                        }

                        appendLine()

                        append(stringResource(Res.string.intruder_selfie_new_spy_detected_content_part_2))
                    },
                    style = AppTheme.typography.paragraph.smRegular,
                    color = AppTheme.colors.textAndIcon.neutralSecondary,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

                Spacer(modifier = Modifier.height(24.dp))

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The positive action is passed through unchanged; clicking it does not call
                    // onDismiss.
                    BrandButton(
                        text = positiveButton.text,
                        onClick = positiveButton.onClick,
                        modifier = Modifier.fillMaxWidth()
                    )
                    // Clicking the negative button runs only its own onClick. The dismiss path
                    // runs both that action and onDismiss, and only when dismissible is true.
                    negativeButton?.let {
                        TextButton(
                            onClick = negativeButton.onClick,
                            modifier = Modifier.fillMaxWidth()
                        ) {
                            Text(
                                text = negativeButton.text,
                                color = AppTheme.colors.textAndIcon.neutralQuaternary,
                                fontSize = 16.sp,
                            )
                        }
                    }
                }
            }
        }
    }
}
