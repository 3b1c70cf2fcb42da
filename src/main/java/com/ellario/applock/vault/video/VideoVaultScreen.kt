/*
 * Shows the video vault as a three-column grid of thumbnails, with a back button, a count line and
 * a floating add button, and falls back to an empty state or a spinner. Data flows one way: the
 * screen model's state flow is collected here, and every tap, long press, picker result and
 * lifecycle resume goes back to the model as a method call. Picked videos go to selectFilesToLock,
 * and state then decides whether the securing sheet appears. That sheet ends in lockSelectedFiled
 * or resetSelectedFilesFromPicker. The bottom area shows either an unlock banner for the current
 * multi-selection or a banner ad, never both.
 */
package com.ellario.applock.vault.video

import android.net.Uri
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.quiet.sdk.RevenueListenerHolder
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingMDBold
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.ParagraphMDMedium
import coil3.ImageLoader
import coil3.compose.AsyncImage
import com.alvatix.composeui.AnimatedCheckbox
import com.alvatix.composeui.BackButton
import com.alvatix.composeui.CommonEmptyState
import com.alvatix.composeui.UnderlineTextButtonMD
import com.alvatix.composeui.toast.SuccessToast
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.applovin.mediation.MaxAdFormat
import com.mohamedrejeb.calf.picker.FilePickerFileType
import com.mohamedrejeb.calf.picker.FilePickerSelectionMode
import com.mohamedrejeb.calf.picker.rememberFilePickerLauncher
import com.ellario.applock.MaxAdViewComposable
import com.ellario.applock.MaxAdViewComposableViewModel
import com.ellario.applock.vault.SecuringFilesSheet
import com.ellario.applock.vault.detail.UnlockVaultFileBanner
import com.ellario.applock.vault.detail.VaultDetailScreen
import com.ellario.applock.vault.detail.VaultDetailSource
import com.ellario.applock.vault.files.getVideoThumbnail
import com.ellario.resources.Res
import com.ellario.resources.add_videos
import com.ellario.resources.add_videos_to_keep_them_secure
import com.ellario.resources.files_have_been_locked
import com.ellario.resources.video_vault_empty
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * Voyager screen declared as an object, so every push uses the same instance; all changing data
 * lives in the screen model that koinScreenModel resolves for it.
 */
object VideoVaultScreen : Screen {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Content() {
        val viewModel = koinScreenModel<VideoVaultScreenModel>()
        // Each new emission of the model's state recomposes the parts of the layout that read it.
        val state by viewModel.state.collectAsState()
        val navigator = LocalNavigator.currentOrThrow
        val context = LocalContext.current
        // Kept in remember so all grid cells share one ImageLoader instead of building a new one
        // on each recomposition.
        val imageLoader = remember { ImageLoader(context) }
        val analytics = koinInject<ICommonAnalytics>()
        val revenueListenerHolder = koinInject<RevenueListenerHolder>()
        // Remembered so the banner keeps the same ad view model across recompositions; the two
        // empty lambdas are passed as its callbacks.
        val maxViewModel = remember {
            MaxAdViewComposableViewModel(
                "VideoVaultScreen",
                MaxAdFormat.BANNER,
                {},
                {},
                analytics,
                revenueListenerHolder
            )
        }
        // The picker allows only videos and several at once; its callback turns the picked files
        // into Uris and hands them to the model, which then controls the securing sheet through
        // state.
        val filePickerLauncher = rememberFilePickerLauncher(
            type = FilePickerFileType.Video,
            selectionMode = FilePickerSelectionMode.Multiple
        ) { files ->
            viewModel.selectFilesToLock(files.map { it.uri })
            logDebugPretty("picker files: $files")
        }
        // Calls onResume each time the lifecycle owner reaches ON_RESUME, not only on first
        // display.
        LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
            viewModel.onResume()
        }

        // The detail screen gets the Uri as a string plus the VideoVault source tag.
        fun expand(uri: Uri) {
            navigator.push(VaultDetailScreen(uri.toString(), VaultDetailSource.VideoVault))
        }

        // Shared by the empty-state button and the floating button, so both open the same picker.
        fun openAddVideos() {
            logDebugPretty("openAddVideos")
            filePickerLauncher.launch()
        }
        // Child order matters: later children (floating button, bottom banner or ad, sheet, toast)
        // are drawn over the Column content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.surface.primary),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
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
                    BackButton(onClick = { navigator.pop() })
                    HeadingXSBold(
                        "Videos",
                        modifier = Modifier.padding(
                            horizontal = 16.dp
                        )
                    )
                    Spacer(modifier = Modifier.weight(1f))
                    // Cancel appears only while multi-selection is active and is the only visible
                    // way out of that mode on this screen.
                    if (state.multipleSelectionEnabled) {
                        UnderlineTextButtonMD(
                            text = "Cancel",
                            color = AppTheme.colors.textAndIcon.brandSolid,
                            onClick = {
                                viewModel.stopMultipleSelection()
                            }
                        )
                    }
                }
                Spacer(modifier = Modifier.height(16.dp))
                // For example, 7 videos with 2 selected shows "7 videos - 2 selected", and outside
                // selection mode only "7 videos"; the word is not singularised, so one video reads
                // "1 videos".
                ParagraphMDMedium(
                    "${state.vaultVideos.size} videos${
                        if (state.multipleSelectionEnabled) {
                            " - ${state.selectedUrisInMultipleSelection.size} selected"
                        } else {
                            ""
                        }
                    }",
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                )
                Spacer(modifier = Modifier.height(8.dp))
                // Loading takes priority over both the grid and the empty state; the spinner fills
                // the remaining space and centres itself in it.
                if (state.loadingVault) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .fillMaxSize()
                            .wrapContentSize(Alignment.Center)
                    )
                } else {
                    if (state.vaultVideos.isNotEmpty()) {
                        // The 150dp bottom padding lets the last row scroll clear of the floating
                        // button and the bottom banner or ad.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(3),
                            modifier = Modifier
                                .padding(bottom = 150.dp)
                        ) {
                            items(state.vaultVideos) { uri ->
                                val image = remember(uri) {
                                    getVideoThumbnail(context, uri)
                                }
                                // A tap always opens the detail screen, including in selection
                                // mode; a long press starts selection with this Uri.
                                Box(
                                    Modifier
                                        .size(120.dp)
                                        .combinedClickable(
                                            onLongClick = {
                                                viewModel.startMultipleSelection(uri)
                                            },
                                            onClick = {
                                                expand(uri)
                                            }
                                        ),
                                    contentAlignment = Alignment.TopStart
                                ) {
                                    AsyncImage(
                                        model = image,
                                        contentDescription = null,
                                        imageLoader = imageLoader,
                                        modifier = Modifier.matchParentSize(),
                                        contentScale = ContentScale.Crop
                                    )
                                    // The checkbox is drawn on every cell whether or not selection
                                    // mode is on; its checked state is membership in the selected
                                    // set, and clicking it toggles that Uri in the model.
                                    AnimatedCheckbox(
                                        isChecked = state.selectedUrisInMultipleSelection.contains(
                                            uri
                                        ),
                                        modifier = Modifier
                                            .align(Alignment.TopEnd)
                                            .padding(8.dp)
                                    ) {
                                        viewModel.toggleUriItemInMultipleSelection(uri)
                                    }
                                }
                            }
                        }
                    } else {
                        // Only reached when loading is finished and the list is empty; its button
                        // opens the picker.
                        CommonEmptyState(
                            title = stringResource(Res.string.video_vault_empty),
                            description = stringResource(Res.string.add_videos_to_keep_them_secure),
                            buttonText = stringResource(Res.string.add_videos),
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(bottom = 60.dp)
                        ) {
                            openAddVideos()
                        }
                    }
                }
            }
            // Hidden while the list is empty, because the empty state already has its own add
            // button.
            if (state.vaultVideos.isNotEmpty()) {
                FloatingActionButton(
                    onClick = {
                        openAddVideos()
                    },
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(
                            end = 16.dp,
                            // Raised further while the unlock banner is shown
                            bottom = 82.dp + if (state.multipleSelectionEnabled) 48.dp else 0.dp
                        ),
                    shape = CircleShape,
                    containerColor = AppTheme.colors.surface.brandSolid,
                    content = {
                        HeadingMDBold(
                            text = "+",
                            color = Color.White
                        )
                    }
                )
            }
            // The bottom slot shows the unlock banner with the selected count in selection mode,
            // otherwise the ad view; both are aligned to the bottom centre.
            if (state.multipleSelectionEnabled) {
                UnlockVaultFileBanner(
                    count = state.selectedUrisInMultipleSelection.size,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(bottom = 40.dp),
                    onClick = viewModel::unlockAllSelected
                )
            } else {
                MaxAdViewComposable(
                    "YOUR_APPLOVIN_BANNER_AD_UNIT_ID",
                    MaxAdFormat.BANNER,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    viewModel = maxViewModel
                )
            }
            // Both Later and dismissing the sheet reset the picker selection, while Continue hands
            // the locking step to the model; the number shown is the size of the picker selection.
            if (state.showSecuringFilesSheet) {
                SecuringFilesSheet(
                    number = state.selectedFilesFromPicker.size,
                    onClickContinue = viewModel::lockSelectedFiled,
                    onClickLater = {
                        viewModel.resetSelectedFilesFromPicker()
                    },
                    onDismissRequest = {
                        viewModel.resetSelectedFilesFromPicker()
                    }
                )
            }
            // Always composed, with visibility driven by state; its count also comes from
            // selectedFilesFromPicker, so it shows whatever that list holds while the toast is
            // visible.
            SuccessToast(
                visible = state.showLockedSuccess,
                text = stringResource(
                    Res.string.files_have_been_locked,
                    state.selectedFilesFromPicker.size
                ),
                onDismiss = {
                    viewModel.endToastLockedSuccess()
                }
            )
        }
    }
}
