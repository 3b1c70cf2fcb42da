/*
 * Shows the vault landing screen: a top bar with a settings button, then one tappable row each for
 * photos and videos that pushes the matching vault screen. Content gets a VaultEntryScreenModel
 * from Koin, collects its state, and calls onResume on every resume of the host lifecycle,
 * including returns from pushed screens. Each row shows the size of its URI list from that state,
 * or a spinner while loadingVault is true. IconTitleAndDescriptionRow draws both rows, so they
 * share one layout and differ only in icon, text, colors and destination.
 */
package com.ellario.applock.vault.vaultentry

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ImageSearch
import androidx.compose.material.icons.rounded.NavigateNext
import androidx.compose.material.icons.rounded.PlayCircleOutline
import androidx.compose.material.icons.rounded.Settings
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ParagraphMDSemiBold
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import co.touchlab.kmmbridgekickstart.bounceClick
import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.uikit.atoms.SimpleIcon
import com.alvatix.composeui.uikit.atoms.SimpleIconButton
import com.alvatix.composeui.uikit.theme.brandSecondary
import com.alvatix.utils.orange100
import com.alvatix.utils.orange200
import com.alvatix.utils.orange800
import com.ellario.applock.settings.SettingsScreen
import com.ellario.applock.vault.photo.PhotoVaultScreen
import com.ellario.applock.vault.video.VideoVaultScreen
import com.ellario.resources.Res
import com.ellario.resources.appicon
import org.jetbrains.compose.resources.painterResource

/**
 * A data object, so there is a single instance with no fields of its own; everything shown comes
 * from the screen model obtained inside Content.
 */
data object VaultEntryScreen: Screen {

  @Composable
  override fun Content() {

    // koinScreenModel ties the model to this screen's entry in the Voyager navigator, so it
    // outlives recompositions instead of being recreated each time Content runs.
    val screenModel = koinScreenModel<VaultEntryScreenModel>()
    val state by screenModel.state.collectAsState()

    // currentOrThrow fails if Content runs outside a Voyager Navigator; the captured navigator is
    // used by the settings button and both row click lambdas.
    val navigator = LocalNavigator.currentOrThrow

    // Fires on ON_RESUME events, not on recomposition, so the model is asked to act on the first
    // resume and again after coming back from the settings, photo or video screen.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
      screenModel.onResume()
    }

    Column(
      modifier = Modifier
        .fillMaxSize()
        .background(AppTheme.colors.surface.primary),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      AppTopBar(
        title = "AppLock",
        painter = painterResource(Res.drawable.appicon),
        endContent = {
          SimpleIconButton(
            imageVector = Icons.Rounded.Settings,
            onClick = { navigator.push(SettingsScreen) }
          )
        }
      )
      LazyColumn(
        modifier = Modifier
          .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(16.dp)
      ) {
        // This item draws nothing, but spacedBy(16.dp) still puts 16dp between it and the next
        // item, so the Photos row starts 16dp below the top bar.
        item {
        }

        item {
          // The description is the list size as plain text, for example a list of 3 URIs shows
          // "3".
          IconTitleAndDescriptionRow(
            icon = Icons.Rounded.ImageSearch,
            title = "Photos",
            description = state.vaultPhotosUri.size.toString(),
            backgroundColor = AppTheme.colors.surface.brandSecondary,
            borderColor = AppTheme.colors.border.brandSecondary,
            iconColor = AppTheme.colors.textAndIcon.brandSecondary,
            loading = state.loadingVault,
            onClick = {
              navigator.push(PhotoVaultScreen)
            }
          )
        }

        item {
          // Colors come from fixed orange values rather than AppTheme, so this row keeps the same
          // colors whatever the theme; it shares loadingVault with the Photos row, so both show
          // spinners together.
          IconTitleAndDescriptionRow(
            icon = Icons.Rounded.PlayCircleOutline,
            title = "Videos",
            description = state.vaultVideosUri.size.toString(),
            backgroundColor = orange200,
            borderColor = orange100,
            iconColor = orange800,
            loading = state.loadingVault,
            onClick = {
              navigator.push(VideoVaultScreen)
            }
          )
        }
      }
    }
  }

  @Composable
  private fun IconTitleAndDescriptionRow(
    icon: ImageVector,
    title: String,
    description: String,
    backgroundColor: Color,
    borderColor: Color,
    iconColor: Color,
    loading: Boolean,
    onClick: () -> Unit
  ) {
    // The row and the trailing arrow button receive the same onClick, so tapping either one pushes
    // the same screen.
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp)
        .bounceClick(
          0.99f,
          onClick = onClick
        ),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      val shape = RoundedCornerShape(12.dp)
      // A 64dp tile where background and border both follow the 12dp rounded shape and clip keeps
      // children inside it; the 32dp centered icon leaves 16dp on each side.
      Box(
        modifier = Modifier
          .size(64.dp)
          .background(backgroundColor, shape)
          .border(1.dp, borderColor, shape)
          .clip(shape),
        contentAlignment = Alignment.TopStart
      ) {
        SimpleIcon(
          imageVector = icon,
          modifier = Modifier
            .size(32.dp)
            .align(Alignment.Center),
          tint = iconColor
        )
      }
      Spacer(modifier = Modifier.width(16.dp))
      Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
      ) {
        ParagraphMDSemiBold(text = title)
        Spacer(modifier = Modifier.height(4.dp))
        // The 24dp spinner takes the description's place under the title, so only that line
        // changes while loading.
        if (loading) {
          CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            strokeWidth = 1.dp
          )
        } else {
          ParagraphSMRegular(text = description)
        }
      }
      // The weighted spacer takes all width left after the tile, the 16dp gap and the text column,
      // pushing the arrow button to the row's end edge.
      Spacer(modifier = Modifier.weight(1f))
      SimpleIconButton(
        imageVector = Icons.Rounded.NavigateNext,
        tintColor = AppTheme.colors.textAndIcon.neutralPrimary,
        onClick = onClick
      )
    }
  }

}
