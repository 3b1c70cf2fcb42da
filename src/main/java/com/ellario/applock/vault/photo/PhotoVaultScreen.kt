/*
 * Shows the photo vault as a full-screen Compose screen whose content is drawn entirely from the
 * state flow of a Koin-provided PhotoVaultScreenModel, and sends every tap, long press, picker
 * result and sheet button to that model. Images chosen in the system picker reach the model as
 * URIs through selectFilesToLock, after which the showSecuringFilesSheet flag decides whether the
 * confirmation sheet appears. A long press on a grid cell enters multiple selection, which
 * replaces the bottom ad banner with an unlock banner and raises the add button. A tap on a cell
 * pushes a detail screen for that one URI, and each time the screen resumes the model's onResume
 * is called.
 */
package com.ellario.applock.vault.photo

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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import app.quiet.sdk.RevenueListenerHolder
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ParagraphMDMedium
import coil3.ImageLoader
import coil3.compose.AsyncImage
import com.alvatix.composeui.BackButton
import com.alvatix.composeui.UnderlineTextButtonMD
import com.alvatix.composeui.CommonEmptyState
import com.alvatix.composeui.toast.SuccessToast
import com.alvatix.composeui.AnimatedCheckbox
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.applovin.mediation.MaxAdFormat
import com.mohamedrejeb.calf.io.KmpFile
import com.mohamedrejeb.calf.picker.FilePickerFileType
import com.mohamedrejeb.calf.picker.FilePickerLauncher
import com.mohamedrejeb.calf.picker.rememberFilePickerLauncher
import com.mohamedrejeb.calf.picker.FilePickerSelectionMode
import com.ellario.applock.MaxAdViewComposable
import com.ellario.applock.MaxAdViewComposableViewModel
import com.ellario.applock.vault.SecuringFilesSheet
import com.ellario.applock.vault.detail.UnlockVaultFileBanner
import com.ellario.applock.vault.detail.VaultDetailScreen
import com.ellario.applock.vault.detail.VaultDetailSource
import com.ellario.resources.Res
import com.ellario.resources.files_have_been_locked
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * Declared as an object, so every navigation to this screen uses the same instance, and any
 * per-visit data lives in the screen model rather than here.
 */
object PhotoVaultScreen : Screen {

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun Content() {
        // koinScreenModel ties the model to this screen's entry in the navigator, so it survives
        // recomposition and is kept while the screen stays on the stack.
        val screenModel = koinScreenModel<PhotoVaultScreenModel>()
        // Reading state.value during composition subscribes to it, so each new state emitted by
        // the model recomposes the parts below that read it.
        val state = screenModel.state.collectAsState()
        val navigator = LocalNavigator.currentOrThrow
        val context = LocalContext.current
        // Kept with remember so one loader, and its cache, is shared by all grid cells across
        // recompositions instead of a new one being built on each pass.
        val loader = remember { ImageLoader(context) }

        val analytics = koinInject<ICommonAnalytics>()
        val revenueListenerHolder = koinInject<RevenueListenerHolder>()
        // Remembered so the banner's view model, with its two no-op callbacks, is created once for
        // this screen rather than on every recomposition.
        val maxAdViewComposableViewModel = remember {
            MaxAdViewComposableViewModel(
                "PhotoVaultScreen",
                MaxAdFormat.BANNER,
                {},
                {},
                analytics,
                revenueListenerHolder,
            )
        }

        // The picker accepts images only and allows several at once; each returned KmpFile is
        // reduced to its uri, so the model receives only URIs, in the order the picker gave them.
        val launcher = rememberFilePickerLauncher(
            type = FilePickerFileType.Image,
            selectionMode = FilePickerSelectionMode.Multiple,
            onResult = { files: List<KmpFile> ->
                val uris = files.map { it.uri }
                screenModel.selectFilesToLock(uris)
                logDebugPretty("picker files: $files")
            },
        )

        // Runs on every ON_RESUME of the lifecycle owner, which includes the first resume and each
        // return from another activity such as the image picker.
        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            screenModel.onResume()
        }

        // Children of this Box are drawn in declaration order, so the button, bottom banners,
        // sheet and toast declared later all sit on top of the column.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppTheme.colors.surface.primary),
            contentAlignment = Alignment.TopStart,
        ) {
            // Holds the header, the count line and either the empty state or the grid.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(48.dp))
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    BackButton(
                        onClick = {
                            navigator.pop()
                        },
                    )
                    HeadingXSBold(
                        text = "Photos",
                        modifier = Modifier.padding(horizontal = 16.dp),
                    )
                    // The weighted spacer takes all leftover width, pushing the Cancel button to
                    // the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    // Cancel is offered only while multiple selection is on and leaves that mode
                    // through the model.
                    if (state.value.multipleSelectionEnabled) {
                        UnderlineTextButtonMD(
                            text = "Cancel",
                            color = AppTheme.colors.textAndIcon.brandSolid,
                            onClick = {
                                screenModel.stopMultipleSelection()
                            },
                        )
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))
                // The count line reads, for example, "12 photos" normally and "12 photos - 3
                // selected" when 3 of 12 are selected in multiple selection mode.
                ParagraphMDMedium(
                    text =
                        "${state.value.vaultPhotos.size} photos${
                            if (state.value.multipleSelectionEnabled) {
                                " - ${state.value.selectedUrisInMultipleSelection.size} selected"
                            } else {
                                ""
                            }
                        }",
                    modifier = Modifier.padding(horizontal = 16.dp),
                )

                Spacer(modifier = Modifier.height(8.dp))

                // An empty vault shows the empty state, whose button opens the same picker as the
                // floating button; that button is hidden in this case, so there is only one way to
                // add photos.
                if (state.value.vaultPhotos.isEmpty()) {
                    CommonEmptyState(
                        modifier = Modifier.fillMaxSize().padding(
                            bottom = 60.dp,
                        ),
                        title = "Your Photo Vault is Empty",
                        description = "Add photos to keep them secure.",
                        buttonText = "Add photos",
                        onButtonClick = {
                            openAddPhotos(launcher)
                        },
                    )
                } else {
                    // Three fixed columns share the available width equally.
                    LazyVerticalGrid(
                        modifier = Modifier.fillMaxSize(),
                        columns = GridCells.Fixed(3),
                    ) {
                        // Items are not given keys, so cells are tracked by position; a tap always
                        // opens the detail screen, even in selection mode, and a long press starts
                        // selection with this URI.
                        items(state.value.vaultPhotos) { uri ->
                            Box(
                                modifier =
                                    Modifier.size(120.dp).combinedClickable(
                                        onClick = {
                                            expand(navigator, uri)
                                        },
                                        onLongClick = {
                                            screenModel.startMultipleSelection(uri)
                                        },
                                    ),
                                contentAlignment = Alignment.TopStart,
                            ) {
                                // Crop scaling fills the whole cell with the image, trimming
                                // whichever sides overflow.
                                AsyncImage(
                                    model = uri,
                                    contentDescription = null,
                                    imageLoader = loader,
                                    modifier =
                                        Modifier.matchParentSize(),
                                    contentScale = ContentScale.Crop,
                                )
                                // The checkbox is composed for every cell in both modes; it is
                                // checked when this URI is in the selected set, and toggling it
                                // goes to the model.
                                AnimatedCheckbox(
                                    isChecked = state.value.selectedUrisInMultipleSelection.contains(uri),
                                    modifier = Modifier.align(Alignment.TopEnd).padding(8.dp),
                                    onCheckedChange = {
                                        screenModel.toggleUriItemInMultipleSelection(uri)
                                    },
                                )
                            }
                        }
                    }
                }
            }

            // The add button appears only when the vault has photos. Its bottom padding is 16 + 66
            // = 82 dp normally and 82 + 48 = 130 dp in selection mode, keeping it above whichever
            // bottom banner is shown.
            if (state.value.vaultPhotos.isNotEmpty()) {
                FloatingActionButton(
                    onClick = {
                        openAddPhotos(launcher)
                    },

                    modifier =
                        Modifier
                            .align(Alignment.BottomEnd)
                            .padding(
                                bottom = 16.dp + 66.dp + if (state.value.multipleSelectionEnabled) 48.dp else 0.dp,
                                end = 16.dp,
                            ),
                    shape = CircleShape,
                    containerColor = AppTheme.colors.surface.brandSolid,
                ) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = "Add",
                    )
                }
            }

            // In selection mode the unlock banner, showing the selected count, sits 10 × 4 = 40 dp
            // above the bottom and unlocks every selected item through the model.
            if (state.value.multipleSelectionEnabled) {
                UnlockVaultFileBanner(
                    count = state.value.selectedUrisInMultipleSelection.size,
                    modifier =
                        Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 10.dp * 4),
                    onClick = screenModel::unlockAllSelected,
                )
            } else {
                // Outside selection mode the ad banner takes the bottom-centre slot, using the
                // view model remembered above.
                MaxAdViewComposable(
                    adUnitId = "YOUR_AD_UNIT_ID",
                    adFormat = MaxAdFormat.BANNER,
                    modifier = Modifier.align(Alignment.BottomCenter),
                    viewModel = maxAdViewComposableViewModel,
                )
            }
            // The sheet is driven by the model's flag and shows how many files came from the
            // picker; Continue locks them, while Later and dismissing both clear the picker
            // selection.
            if (state.value.showSecuringFilesSheet) {
                SecuringFilesSheet(
                    number = state.value.selectedFilesFromPicker.size,
                    onClickContinue = {
                        screenModel.lockSelectedFiled()
                    },
                    onClickLater = {
                        screenModel.resetSelectedFilesFromPicker()
                    },
                    onDismissRequest = {
                        screenModel.resetSelectedFilesFromPicker()
                    },
                )
            }

            // success toast
            SuccessToast(
                visible = state.value.showLockedSuccess,
                text = stringResource(
                    Res.string.files_have_been_locked,
                    state.value.selectedFilesFromPicker.size,
                ),
                onDismiss = {
                    screenModel.endToastLockedSuccess()
                },
            )
        }
    }

    /**
     * Opens one photo in the detail screen, passing the URI in its string form and marking the
     * photo vault as the source.
     */
    private fun expand(
        navigator: Navigator,
        uri: Uri,
    ) {
        navigator.push(
            VaultDetailScreen(
                uriString = uri.toString(),
                source = VaultDetailSource.PhotoVault,
            ),
        )
    }

    /**
     * Logs and then starts the picker; its result arrives later, through the onResult callback
     * given to rememberFilePickerLauncher.
     */
    private fun openAddPhotos(launcher: FilePickerLauncher) {
        logDebugPretty("openAddPhotos")
        launcher.launch()
    }
}
