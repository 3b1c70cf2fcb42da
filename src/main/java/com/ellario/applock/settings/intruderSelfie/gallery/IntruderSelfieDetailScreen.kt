/*
 * Shows one stored photo record at full width, its formatted timestamp and the app named by its
 * package, and lets the user delete it. Content builds the whole layout. The page's Delete button
 * only opens a bottom sheet, and the sheet's own Delete button removes the record through
 * IntruderSelfieStore on the IO dispatcher before popping back. Two remembered flags drive that
 * flow: showDeleteSheet decides whether the sheet is composed at all, and deleting stops a second
 * tap from starting another delete. A single remembered ImageLoader serves both the photo and the
 * app icon.
 */
package com.ellario.applock.settings.intruderSelfie.gallery

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.ParagraphMDMedium
import co.touchlab.kmmbridgekickstart.ParagraphSMRegular
import coil3.ImageLoader
import coil3.compose.AsyncImage
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.size.Size
import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.BackButtonIcon
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.atoms.IconWithBackground
import com.alvatix.composeui.uikit.theme.brandSurface
import com.alvatix.utils.getAppIconByPackageName
import com.alvatix.utils.getAppLabelFromPackage
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.analytics.logPrettyClickEvent
import com.alvatix.utils.toFormattedDateWithSeparator
import com.mohamedrejeb.calf.ui.sheet.AdaptiveBottomSheet
import com.mohamedrejeb.calf.ui.sheet.rememberAdaptiveSheetState
import com.ellario.applock.GlobalStateScreenModel
import com.ellario.applock.R
import com.ellario.applock.navigation.HideBottomBarOnEnter
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieData
import com.ellario.applock.settings.intruderSelfie.storage.IntruderSelfieStore
import com.ellario.applock.ui.ParagraphSMMedium
import com.ellario.resources.Res
import com.ellario.resources.cancel
import com.ellario.resources.delete
import com.ellario.resources.intruder_selfie_detail_bottom_sheet_delete_title
import com.ellario.resources.intruder_selfie_detail_intrusion_attempt_for_application
import com.ellario.resources.intruder_selfie_detail_security_alert
import com.ellario.resources.intruder_selfie_spy_gallery
import com.ellario.resources.intruder_selfie_spy_gallery_empty_state_subtitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * Voyager screen bound to the IntruderSelfieData it was created with; the record never changes
 * during the screen's life, so every lookup below can key on it safely.
 */
class IntruderSelfieDetailScreen(
    private val photo: IntruderSelfieData
) : Screen {
    @Composable
    override fun Content() {
        val context = LocalContext.current
        val navigator = LocalNavigator.currentOrThrow
        // Obtained from Koin as a screen model; in this file it is used only to hide the bottom
        // bar.
        val model =
            koinScreenModel<GlobalStateScreenModel>()
        val analytics = koinInject<ICommonAnalytics>()
        val scope = rememberCoroutineScope()
        // Created once and reused each time the sheet is opened again after a cancel or dismiss.
        val sheetState = rememberAdaptiveSheetState(true)
        // True adds the AdaptiveBottomSheet to composition; the page Delete button sets it, and
        // dismissing or Cancel clears it.
        var showDeleteSheet by remember { mutableStateOf(false) }
        // Set once and never cleared here, because a successful delete ends by popping this
        // screen; any later tap on the sheet's Delete is ignored.
        var deleting by remember { mutableStateOf(false) }
        // Remembered without keys, so one loader lives across recompositions instead of a new one
        // being built on every pass.
        val imageLoader =
            remember {
                ImageLoader(context)
            }

        // Keyed on the package, which is fixed for this screen, so the icon lookup runs once per
        // screen instance rather than on each recomposition.
        val appIcon =
            remember(photo.appPackage) {
                getAppIconByPackageName(context, photo.appPackage)
            }

        LogPrettyScreenViewEvent("IntruderSelfieDetail")
        HideBottomBarOnEnter(model)

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Back pops the navigator and leaves the stored photo untouched.
            AppTopBar(
                title = stringResource(Res.string.intruder_selfie_spy_gallery),
                startContent = {
                    BackButtonIcon { navigator.pop() }
                }
            )
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(AppTheme.colors.surface.brandSurface),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Size.ORIGINAL decodes at full resolution, and aspectRatio(1f) with Crop fills a
                // square. For example, on a 360dp-wide screen the 16dp padding on each side leaves
                // a 328dp by 328dp area, and the photo is cropped to fit it.
                Image(
                    painter =
                        rememberAsyncImagePainter(
                            model =
                                ImageRequest
                                    .Builder(context)
                                    .data(photo.filePath)
                                    .crossfade(true)
                                    .size(Size.ORIGINAL)
                                    .build(),
                            imageLoader = imageLoader
                        ),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .padding(16.dp)
                            .fillMaxWidth()
                            .aspectRatio(1f)
                            .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )

                // weight(1f) lets this column take all leftover height, which pushes the Delete
                // button to the bottom edge.
                Column(
                    modifier =
                        Modifier
                            .weight(1f)
                            .padding(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    ParagraphSMMedium(text = stringResource(Res.string.intruder_selfie_detail_security_alert))

                    // Read from the Android resources through the context instead of the shared
                    // Res strings. The suppression silences the lint check on reading resource
                    // values from LocalContext during composition.
                    @Suppress("LocalContextGetResourceValueCall")
                    val dateAt: String =
                        context.getString(R.string.date_at)

                    // The formatted date uses dateAt as the separator passed to
                    // toFormattedDateWithSeparator.
                    HeadingXSBold(
                        text =
                            photo.timestamp.toFormattedDateWithSeparator(
                                context = context,
                                separator = dateAt
                            )
                    )
                    ParagraphSMMedium(
                        text =
                            stringResource(
                                Res.string.intruder_selfie_detail_intrusion_attempt_for_application
                            )
                    )
                    // Card that names the affected app with its icon and label.
                    Card(
                        shape = RoundedCornerShape(8.dp),
                        colors =
                            CardDefaults.cardColors(
                                containerColor = AppTheme.colors.surface.neutralPrimary
                            ),
                        border =
                            BorderStroke(
                                1.dp,
                                AppTheme.colors.border.neutralSecondary
                            )
                    ) {
                        Row(
                            modifier = Modifier.padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The model is whatever getAppIconByPackageName returned; it is loaded
                            // through the shared loader and drawn at 24dp.
                            AsyncImage(
                                model = appIcon,
                                contentDescription = null,
                                imageLoader = imageLoader,
                                modifier = Modifier.size(24.dp)
                            )
                            // Not remembered, so the label lookup runs again on every
                            // recomposition of this row.
                            ParagraphMDMedium(text = getAppLabelFromPackage(context, photo.appPackage))
                        }
                    }
                }

                BrandButton(
                    text = stringResource(Res.string.delete),
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 16.dp)
                            .navigationBarsPadding()
                ) {
                    // Logs the click and then flips showDeleteSheet from a coroutine on the IO
                    // dispatcher. The sheet appears once Compose observes the state change.
                    scope.launch(Dispatchers.IO) {
                        analytics.logPrettyClickEvent("IntruderSelfieDetail", "Delete")
                        showDeleteSheet = true
                    }
                }
            }
        }
        // The sheet exists only while the flag is true, so each opening starts from a fresh
        // composition of its content.
        if (showDeleteSheet) {
            // onDismissRequest only clears the flag and deletes nothing.
            AdaptiveBottomSheet(
                onDismissRequest = { showDeleteSheet = false },
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                containerColor = AppTheme.colors.surface.neutralPrimary
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    IconWithBackground(
                        imageVector = Icons.Default.Delete,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        size = 72.dp,
                        backgroundColor = AppTheme.colors.surface.brandSecondary,
                        iconColor = AppTheme.colors.textAndIcon.brandSecondary
                    )
                    HeadingXSBold(
                        stringResource(Res.string.intruder_selfie_detail_bottom_sheet_delete_title),
                        textAlign = TextAlign.Center
                    )
                    ParagraphSMRegular(
                        stringResource(Res.string.intruder_selfie_spy_gallery_empty_state_subtitle),
                        textAlign = TextAlign.Center
                    )
                    // Confirms the delete. This is the only path in the screen that removes stored
                    // data.
                    BrandButton(
                        stringResource(Res.string.delete),
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp, vertical = 16.dp)
                                .navigationBarsPadding(),
                    ) {
                        // Guards against repeat taps while the delete coroutine is still running,
                        // such as a double tap before the screen pops.
                        if (!deleting) {
                            deleting = true
                            // Launched on the scope's default dispatcher. Analytics and
                            // IntruderSelfieStore.delete run inside withContext(Dispatchers.IO),
                            // and navigator.pop() runs after withContext returns. So the screen
                            // closes only once delete has returned normally, and showDeleteSheet
                            // is never reset because the whole screen leaves.
                            scope.launch {
                                withContext(Dispatchers.IO) {
                                    analytics.logPrettyClickEvent("BottomSheetDelete", "Delete")
                                    IntruderSelfieStore.delete(context, photo.id)
                                }
                                navigator.pop()
                            }
                        }
                    }
                    // Cancel follows the same pattern as the page Delete button: it logs and
                    // clears showDeleteSheet from an IO coroutine. It leaves deleting alone, so
                    // the sheet can be opened and confirmed again later.
                    TextButton(
                        onClick = {
                            scope.launch(Dispatchers.IO) {
                                analytics.logPrettyClickEvent("BottomSheetDelete", "Cancel")
                                showDeleteSheet = false
                            }
                        },
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .wrapContentWidth(Alignment.CenterHorizontally)
                    ) {
                        Text(stringResource(Res.string.cancel))
                    }
                }
            }
        }
    }
}
