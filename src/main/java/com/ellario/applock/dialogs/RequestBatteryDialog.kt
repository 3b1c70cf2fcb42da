/*
 * Shows a dialog that asks the user to let the app run without battery restrictions. It shows an
 * icon, a title, an explanation and a static picture of four battery settings, with only the first
 * drawn as selected. RequestBatteryDialog builds the dialog with dismissable set to false and puts
 * its content in one scrollable column. It draws each setting through BatteryOption. The only
 * action it offers is the permit button, which calls onPermit, so the caller decides what happens
 * next and when the dialog goes away. The options are not clickable and hold no state.
 */
package com.ellario.applock.dialogs

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphXSRegular

import com.alvatix.composeui.Dialog
import com.alvatix.composeui.modifiers.verticalScrollbar
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.atoms.IconWithBackground
import com.alvatix.composeui.uikit.theme.brandTertiary
import com.alvatix.composeui.vectors.Shield_question
import com.alvatix.utils.sdk.analytics.LogPrettyDialogViewEvent
import com.ellario.resources.Res
import com.ellario.resources.battery_background_settings
import com.ellario.resources.battery_dialog_explanation
import com.ellario.resources.battery_no_restrictions_subtitle
import com.ellario.resources.battery_no_restrictions_title
import com.ellario.resources.battery_restrict_background_activity_subtitle
import com.ellario.resources.battery_restrict_background_activity_title
import com.ellario.resources.battery_restrict_background_apps_subtitle
import com.ellario.resources.battery_restrict_background_apps_title
import com.ellario.resources.battery_saver_subtitle
import com.ellario.resources.battery_saver_title
import com.ellario.resources.battery_special_configuration_required
import com.ellario.resources.permit

import org.jetbrains.compose.resources.stringResource

@Composable
fun RequestBatteryDialog(
    onPermit: () -> Unit,
) {
    // One scroll state feeds both verticalScrollbar and verticalScroll, so the scrollbar follows
    // the same offset the content moves by. Remembering it keeps the position across
    // recompositions.
    val scroll = rememberScrollState()

    // Reports this dialog to analytics under a fixed screen name before the dialog content is
    // built.
    LogPrettyDialogViewEvent("PermissionsFlowBattery")
    Dialog(
        dismissable = false,
        backgroundColor = AppTheme.colors.surface.neutralPrimary,
        padding = 16.dp,
    ) {
        // weight(1f, fill = false) lets the column take at most the height left in the dialog
        // without being stretched to it. Short content wraps tightly, and long content is capped
        // and scrolls instead of pushing the button off screen.
        Column(
            modifier = Modifier
                .weight(1f, fill = false)
                .background(AppTheme.colors.surface.neutralPrimary)
                .verticalScrollbar(scroll)
                .verticalScroll(scroll)
        ) {
            IconWithBackground(
                Shield_question, Modifier.align(Alignment.CenterHorizontally),
                60.dp,
                backgroundColor = AppTheme.colors.surface.brandSecondary,
                iconColor = AppTheme.colors.textAndIcon.brandSecondary
            )


            Spacer(modifier = Modifier.height(16.dp))

            ParagraphMDSemiBold(
                text = stringResource(Res.string.battery_special_configuration_required),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(8.dp))

            ParagraphSMRegular(
                text = stringResource(Res.string.battery_dialog_explanation),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(32.dp))

            // Heading for the options list below, drawn in the disabled text colour and left
            // aligned, unlike the centred texts above.
            ParagraphXSRegular(
                text = stringResource(Res.string.battery_background_settings),
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme.colors.textAndIcon.neutralDisabled,
            )

            // The four options are fixed in this order, and isSelected is hard-coded. The first
            // option always looks chosen, to show the setting the user should pick.
            BatteryOption(
                stringResource(Res.string.battery_no_restrictions_title),
                stringResource(Res.string.battery_no_restrictions_subtitle),
                isSelected = true
            )

            BatteryOption(
                stringResource(Res.string.battery_saver_title),
                stringResource(Res.string.battery_saver_subtitle),
                isSelected = false
            )

            BatteryOption(
                stringResource(Res.string.battery_restrict_background_apps_title),
                stringResource(Res.string.battery_restrict_background_apps_subtitle),
                isSelected = false
            )

            BatteryOption(
                stringResource(Res.string.battery_restrict_background_activity_title),
                stringResource(Res.string.battery_restrict_background_activity_subtitle),
                isSelected = false
            )

            Spacer(modifier = Modifier.height(32.dp))

            // The lambda wraps onPermit, so the dialog itself does nothing on click beyond calling
            // it.
            BrandButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(Res.string.permit),
                onClick = { onPermit() },
            )

            // Bottom gap inside the scrolling area, so the button does not touch the dialog edge
            // when scrolled to the end.
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

/**
 * Draws one read-only option card: a check mark or a blank slot, then a bold title over a smaller
 * subtitle. It first emits an 8dp spacer and then the card as two siblings, so it expects a
 * vertical parent such as the Column in RequestBatteryDialog. The spacer places the gap above each
 * card, including the first. isSelected switches the card colour, the text colours and the icon
 * together.
 */
@Composable
fun BatteryOption(
    title: String,
    subtitle: String,
    isSelected: Boolean
) {
    Spacer(modifier = Modifier.height(8.dp))
    // background comes before padding, so the 12dp padding lies inside the rounded coloured card
    // and not around it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (isSelected) AppTheme.colors.surface.brandSecondary else
                    AppTheme.colors.surface.neutralSecondary,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(12.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (isSelected) {
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = "Selected",
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .size(20.dp),
                    tint = AppTheme.colors.textAndIcon.brandSecondary
                )
            } else {
                // Unselected options reserve the same 20dp as the check icon, so titles line up
                // across all cards whatever their selection.
                Spacer(modifier = Modifier.size(20.dp))
            }
            Spacer(modifier = Modifier.width(7.dp))
            Column {
                // The title is bold and takes the brand colour only when selected. Otherwise it
                // uses the neutral primary colour.
                Text(
                    title,
                    style = AppTheme.typography.paragraph.xsRegular.copy(
                        color = if (isSelected) AppTheme.colors.textAndIcon.brandSecondary else
                            AppTheme.colors.textAndIcon.neutralPrimary,
                        fontWeight = FontWeight.Bold
                    )
                )
                // The subtitle uses the same base style shrunk to 11sp with a 14sp line height.
                // The 4dp top padding separates it from the title.
                Text(
                    subtitle, style = AppTheme.typography.paragraph.xsRegular.copy(
                        fontSize = 11.sp,
                        lineHeight = 14.sp,
                        color = if (isSelected) AppTheme.colors.textAndIcon.brandTertiary else
                            AppTheme.colors.textAndIcon.neutralPrimary
                    ),
                    modifier = Modifier.padding(top = 4.dp)
                )
            }
        }
    }
}
