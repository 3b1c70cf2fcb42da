/*
 * Shows one vault item full-screen with a selection checkbox, a play overlay for videos and an
 * unlock banner that slides up from the bottom. Content gets a VaultDetailScreenModel from Koin
 * for this source and URI and redraws from its state flow. The checkbox calls toggleMedia, and the
 * banner calls unlockAllSelected and then pops the navigator. For videos a thumbnail stands in for
 * the image, and tapping play sets a local flag that lays VideoPlayerScreenContent over the whole
 * screen until its close callback clears the flag.
 */
package com.ellario.applock.vault.detail

import android.net.Uri
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.PlayCircleOutline
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.quiet.sdk.RevenueListenerHolder
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import coil3.ImageLoader
import coil3.compose.AsyncImage
import com.alvatix.composeui.AnimatedCheckbox
import com.alvatix.composeui.BackButton
import com.alvatix.composeui.uikit.atoms.SimpleIconButton
import com.applovin.mediation.MaxAdFormat
import com.ellario.applock.MaxAdViewComposableViewModel
import com.ellario.applock.vault.files.getVideoThumbnail
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * As a data class, two screens with the same URI string and source compare equal.
 */
data class VaultDetailScreen(
    private val uriString: String, private val source: VaultDetailSource
) : Screen {

    @Composable
    override fun Content() {
        // Koin passes the parameters in this order, source then uriString, so the model's
        // definition must take them in the same order.
        val model: VaultDetailScreenModel =
            koinScreenModel { parametersOf(source, uriString) }
        val state by model.state.collectAsState()
        val context = LocalContext.current
        // Remembered so that recomposition reuses one loader instead of building a new one each
        // time.
        val imageLoader = remember { ImageLoader(context) }
        val navigator = LocalNavigator.currentOrThrow

        // Hides the current media and leaves the screen
        fun hide() {
            model.hide()
            navigator.pop()
        }

        val analytics = koinInject<ICommonAnalytics>()
        val revenueListenerHolder = koinInject<RevenueListenerHolder>()
        // Remembered so that one ad view model lasts for the whole composition; the two empty
        // lambdas are callbacks that do nothing.
        val maxAdViewModel = remember {
            MaxAdViewComposableViewModel(
                "VaultDetailScreen", MaxAdFormat.BANNER, {}, {}, analytics, revenueListenerHolder
            )
        }
        // Local to this composition, so playback is closed again whenever Content leaves and comes
        // back.
        var isPlaying by remember { mutableStateOf(false) }
        // Parsed again on each recomposition; only the video player uses it.
        val uri = Uri.parse(uriString)

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.surface.primary),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(48.dp))

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    BackButton { navigator.pop() }

                    // The weighted spacer takes up the free width, which pushes the checkbox to
                    // the right edge.
                    Spacer(modifier = Modifier.weight(1f))

                    AnimatedCheckbox(
                        isChecked = state.isCurrentMediaSelected
                    ) { model.toggleMedia() }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Keyed on uriString, so the thumbnail is worked out again only when the URI
                // changes. A video gets the result of getVideoThumbnail, while any other source
                // hands the raw URI string straight to Coil.
                val thumbnail = remember(uriString) {
                    if (source == VaultDetailSource.VideoVault) {
                        getVideoThumbnail(context, Uri.parse(uriString))
                    } else uriString
                }

                AsyncImage(
                    model = thumbnail,
                    contentDescription = null,
                    imageLoader = imageLoader,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.Crop
                )
            }

            // Drawn after the Column and aligned to the centre of the outer Box, so the button
            // sits at the middle of the screen, not the middle of the image.
            if (source == VaultDetailSource.VideoVault) {
                Box(
                    modifier = Modifier
                        .size(64.dp)
                        .background(Color(0xFF181D27).copy(alpha = 0.5f), CircleShape)
                        .align(Alignment.Center),
                    contentAlignment = Alignment.TopStart,
                ) {
                    SimpleIconButton(
                        imageVector = Icons.Rounded.PlayCircleOutline,
                        modifier = Modifier
                            .size(50.dp)
                            .align(Alignment.Center),
                        tintColor = AppTheme.colors.textAndIcon.neutralPrimaryOnBrand
                    ) { isPlaying = true }
                }
            }

            // Shows only for the two vault sources and only while at least one URI is selected. An
            // offset of the full height makes the banner enter and leave from just below its
            // place, so an 80px banner starts 80px lower.
            AnimatedVisibility(
                visible = (source == VaultDetailSource.VideoVault || source == VaultDetailSource.PhotoVault) && state.selectedUris.isNotEmpty(),
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 40.dp),
                enter = slideInVertically(
                    initialOffsetY = { it }
                ),
                exit = slideOutVertically(
                    targetOffsetY = { it }
                )
            ) {
                // The banner shows the number of selected URIs; its click unlocks them all first
                // and then leaves the screen.
                UnlockVaultFileBanner(
                    state.selectedUris.size,
                    modifier = Modifier,
                    onClick = {
                        model.unlockAllSelected()
                        navigator.pop()
                    }
                )
            }

            // Placed last in the Box, so the player covers everything drawn before it.
            if (isPlaying) {
                VideoPlayerScreenContent(uri, { isPlaying = false })
            }
        }
    }
}
