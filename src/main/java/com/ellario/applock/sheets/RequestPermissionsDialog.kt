/*
 * Shows a modal dialog with two permission sections, display over other apps and detect launched
 * app, each made of an icon, a title, a subtitle and a button. The composable keeps no state of
 * its own: the two Boolean flags decide how each button looks, and the two callbacks are passed
 * straight to the buttons. Because the flags come from the caller, a button changes from the
 * permit style to the permitted style only when the caller recomposes with the flag set to true.
 */
package com.ellario.applock.sheets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphMDMedium
import co.touchlab.kmmbridgekickstart.ParagraphXSRegular

import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.vectors.Overlay
import com.alvatix.composeui.vectors.Radar
import com.alvatix.utils.sdk.analytics.LogPrettyDialogViewEvent
import com.ellario.resources.Res
import com.ellario.resources.detect_launched_app
import com.ellario.resources.overlay_permission_subtitle
import com.ellario.resources.permission_display_over_other_apps
import com.ellario.resources.permissions_required
import com.ellario.resources.permissions_required_subtitle
import com.ellario.resources.permit
import com.ellario.resources.permit_detect_launched_app
import com.ellario.resources.permitted

import org.jetbrains.compose.resources.stringResource

@Composable
fun RequestPermissionsDialog(
  displayOverOthersAppsEnabled: Boolean,
  usageAccessEnabled: Boolean,
  requestUsageAccess: () -> Unit,
  requestDisplayOverOthersApps: () -> Unit
) {
  LogPrettyDialogViewEvent("PermissionsFlow")
  val context = LocalContext.current
  // The dismiss callback is empty and both back press and outside taps are turned off, so the user
  // cannot close the dialog. It goes away only when the caller stops composing it.
  Dialog(
    onDismissRequest = { },
    properties = DialogProperties(
      dismissOnBackPress = false,
      dismissOnClickOutside = false
    )
  ) {
    // The rounded background comes before the padding in the chain, so the 16dp inset lies inside
    // the rounded surface and does not enlarge it.
    Column(
      Modifier
        .background(AppTheme.colors.surface.neutralPrimary, RoundedCornerShape(16.dp))
        .padding(16.dp),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Aligning this heading to Start overrides the column's centered alignment for this one
      // child. Rows that fill the width are unaffected by the column alignment either way.
      HeadingXSBold(
        stringResource(Res.string.permissions_required),
        modifier = Modifier.align(Alignment.Start)
      )
      Spacer(modifier = Modifier.height(16.dp))
      
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        // The content description is null because the title text next to the icon already names
        // the permission.
        Icon(
          imageVector = Overlay,
          contentDescription = null,
          modifier = Modifier.size(20.dp),
          tint = AppTheme.colors.textAndIcon.neutralPrimary,
        )
        Spacer(Modifier.width(12.dp))
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          ParagraphMDMedium(
            stringResource(Res.string.permission_display_over_other_apps),
            color = AppTheme.colors.textAndIcon.neutralPrimary
          )
          Spacer(modifier = Modifier.height(4.dp))
          ParagraphXSRegular(
            stringResource(Res.string.overlay_permission_subtitle),
            color = AppTheme.colors.textAndIcon.neutralSecondary
          )
        }
      }
      Spacer(modifier = Modifier.height(16.dp))
      
      // Both branches pass the same callback, so tapping the permitted button still calls
      // requestDisplayOverOthersApps. The flag changes only the label, the check icon and the text
      // colour. For example, when the flag is false the button shows the uppercased permit string
      // with no icon.
      if (displayOverOthersAppsEnabled) {
        BrandButton(
          text = stringResource(Res.string.permitted).uppercase(),
          modifier = Modifier
            .height(40.dp)
            .align(Alignment.End),
          painter = rememberVectorPainter(Icons.Rounded.Check),
          color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
          onClick = requestDisplayOverOthersApps
        )
      } else {
        // No painter or colour is passed here, so the button uses BrandButton's defaults for those
        // parameters.
        BrandButton(
          modifier = Modifier
            .height(40.dp)
            .align(Alignment.End),
          text = stringResource(Res.string.permit).uppercase(),
          onClick = requestDisplayOverOthersApps
        )
      }
      
      Spacer(modifier = Modifier.height(16.dp))
      // This 1dp full-width line separates the overlay section from the detect launched app
      // section. It has 16dp spacers above and below.
      HorizontalDivider(
        modifier = Modifier
          .fillMaxWidth()
          .height(1.dp),
        color = AppTheme.colors.border.neutralPrimary
      )
      Spacer(modifier = Modifier.height(16.dp))
      Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        Icon(
          imageVector = Radar,
          contentDescription = null,
          modifier = Modifier.size(20.dp),
          tint = AppTheme.colors.textAndIcon.neutralPrimary,
        )
        Spacer(Modifier.width(12.dp))
        Column(
          verticalArrangement = Arrangement.Top,
          horizontalAlignment = Alignment.Start
        ) {
          ParagraphMDMedium(
            stringResource(Res.string.detect_launched_app),
            color = AppTheme.colors.textAndIcon.neutralPrimary
          )
          Spacer(modifier = Modifier.height(4.dp))
          ParagraphXSRegular(
            stringResource(Res.string.permit_detect_launched_app),
            color = AppTheme.colors.textAndIcon.neutralSecondary
          )
        }
      }
      Spacer(modifier = Modifier.height(16.dp))
      
      // This mirrors the overlay button above, but is driven by usageAccessEnabled. It calls
      // requestUsageAccess whether or not that flag is already true.
      if (usageAccessEnabled) {
        BrandButton(
          text = stringResource(Res.string.permitted).uppercase(),
          modifier = Modifier
            .height(40.dp)
            .align(Alignment.End),
          painter = rememberVectorPainter(Icons.Rounded.Check),
          color = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand,
          onClick = requestUsageAccess
        )
      } else {
        BrandButton(
          modifier = Modifier
            .height(40.dp)
            .align(Alignment.End),
          text = stringResource(Res.string.permit).uppercase(),
          onClick = requestUsageAccess
        )
      }
      Spacer(modifier = Modifier.height(16.dp))
      // This footer note sits below both sections in the tertiary text colour. It uses the
      // column's centered alignment because no align modifier is set on it.
      ParagraphXSRegular(
        stringResource(Res.string.permissions_required_subtitle),
        color = AppTheme.colors.textAndIcon.neutralTertiary
      )
    }
  }
}
