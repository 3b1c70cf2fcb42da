/*
 * Shows a full-screen onboarding prompt asking the user to grant the overlay permission. The
 * singleton Voyager screen lays out an icon, heading and subtitle from the top, with footer text
 * and a button pushed to the bottom. Tapping the button runs the injected Permissions overlay
 * request in a coroutine scope tied to this composition.
 */
package com.ellario.applock

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.screen.Screen

import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.ParagraphSMSemiBold
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent

import com.alvatix.composeui.IconWithBackground
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.utils.Permissions
import com.ellario.resources.Res
import com.ellario.resources.allow_protecting
import com.ellario.resources.enable_overlay_to_finish
import com.ellario.resources.one_more_step_full_protection_subtitle
import com.ellario.resources.shield_lock
import com.ellario.resources.trusted_by_100k

import kotlinx.coroutines.launch

import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

object RequestOverlayScreen : Screen {
  @Composable
  override fun Content() {
    // The screen name is a string literal, so renaming the object does not change the tracked
    // name.
    TrackScreenViewEvent("RequestOverlayScreen")
    // Resolved from the Koin container, so a Permissions binding must be registered before this
    // screen is composed, or the lookup fails.
    val permissions: Permissions = koinInject()
    // The scope survives recomposition and is cancelled when Content leaves composition, so a
    // request still running when the user navigates away is cancelled too.
    val scope = rememberCoroutineScope()
    Column(
      horizontalAlignment = Alignment.Start,
      verticalArrangement = Arrangement.Top,
      modifier = Modifier
        .fillMaxSize()
        .background(AppTheme.colors.surface.primary),
    ) {
      Spacer(Modifier.height(48.dp))
      HorizontalStepper(3, 2)
      Spacer(Modifier.height(16.dp))
      IconWithBackground(
        Res.drawable.shield_lock,
        modifier = Modifier.padding(horizontal = 16.dp),
      )
      Spacer(Modifier.height(16.dp))
      HeadingXSBold(
        text = stringResource(Res.string.enable_overlay_to_finish),
        modifier = Modifier.padding(horizontal = 16.dp),
      )
      Spacer(Modifier.height(8.dp))
      ParagraphSMSemiBold(
        stringResource(Res.string.one_more_step_full_protection_subtitle),
        AppTheme.colors.textAndIcon.secondary,
        Modifier.padding(horizontal = 16.dp),
      )
      // The weighted spacer takes all leftover column height, pinning the footer text, button and
      // bottom margin to the screen bottom whatever the heading length.
      Spacer(Modifier.weight(1f))
      // fillMaxWidth followed by wrapContentWidth centers the text block, while TextAlign.Center
      // centers each wrapped line within it.
      ParagraphSMRegular(
        text = stringResource(Res.string.trusted_by_100k),
        modifier = Modifier
          .fillMaxWidth()
          .wrapContentWidth(Alignment.CenterHorizontally)
          .padding(horizontal = 16.dp),
        textAlign = TextAlign.Center,
      )
      Spacer(Modifier.height(16.dp))
      // Each tap launches a new coroutine that calls askOverlayPermission, so the click handler
      // itself never waits on the request.
      BrandButton(
        text = stringResource(Res.string.allow_protecting),
        onClick = { scope.launch { permissions.askOverlayPermission(0) } },
        modifier = Modifier
          .fillMaxWidth()
          .padding(horizontal = 16.dp),
      )
      Spacer(Modifier.height(48.dp))
    }
  }
}
