/*
 * Shows the stored intruder selfies as a two-column grid, grouped under date section headers with
 * the newest first. Content keeps the list and a loading flag in remembered Compose state, and a
 * one-time LaunchedEffect starts loadPhotos to fill them. loadPhotos turns the store's records
 * into one flat list of headers and photos. Once loading ends with no photos, an empty state
 * replaces the grid. Tapping a photo pushes the detail screen for that record.
 */
package com.ellario.applock.settings.intruderSelfie.gallery

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import coil3.compose.rememberAsyncImagePainter
import coil3.request.ImageRequest
import coil3.size.Precision
import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.BackButtonIcon
import com.alvatix.composeui.uikit.theme.brandSurface
import com.alvatix.utils.toDateSectionHeader
import com.alvatix.utils.sdk.analytics.LogPrettyScreenViewEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.GlobalStateScreenModel
import com.ellario.applock.navigation.AppNavigationEvents
import com.ellario.applock.navigation.AppsTab
import com.ellario.applock.navigation.HideBottomBarOnEnter
import com.ellario.applock.settings.intruderSelfie.IntruderSelfieData
import com.ellario.applock.settings.intruderSelfie.storage.IntruderSelfieStore
import com.ellario.resources.Res
import com.ellario.resources.intruder_selfie_spy_gallery
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import coil3.ImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Stateless Voyager screen object: all per-visit state is created inside Content with remember, so
 * each time the screen is composed it starts with an empty list and loads again.
 */
object IntruderSelfieGalleryScreen : Screen {

    @Composable
    override fun Content() {
        val context = LocalContext.current
        // currentOrThrow throws if the screen is composed outside a Voyager Navigator, so it must
        // be shown through one.
        val navigator = LocalNavigator.currentOrThrow
        val scope = rememberCoroutineScope()
        // The Koin-provided shared model is needed only so HideBottomBarOnEnter can hide the
        // bottom bar.
        val model = koinScreenModel<GlobalStateScreenModel>()

        // One ImageLoader is kept for the screen's composition and shared by every photo cell, so
        // scrolling does not build a loader per item.
        val imageLoader = remember {
            ImageLoader(context)
        }

        // Holds headers and photos together in display order; loadPhotos replaces it in a single
        // assignment.
        val photos = remember { mutableStateOf(emptyList<IntruderSelfieGalleryItem>()) }
        // Starts true so the empty state is not shown before the first load has finished; while
        // loading, the grid renders with no items.
        val isLoading = remember { mutableStateOf(true) }

        LogPrettyScreenViewEvent(
            "IntruderSelfieGallery"
        )

        // remove bottom bar while in this screen
        HideBottomBarOnEnter(model)

        // Load photos
        LaunchedEffect(Unit) {
            // Keyed on Unit, so it runs once per entry into composition. loadPhotos launches its
            // own coroutine in the remembered scope and returns at once, and both are cancelled
            // when the screen leaves composition.
            loadPhotos(
                scope = scope,
                context = context,
                photos = photos,
                isLoading = isLoading
            )
        }

        // The outer column takes the status bar inset. The inner column paints the surface color
        // and takes the navigation bar inset.
        Column(
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppTopBar(
                title = stringResource(Res.string.intruder_selfie_spy_gallery),
                startContent = {
                    BackButtonIcon(
                        onClick = { navigator.pop() }
                    )
                }
            )

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(AppTheme.colors.surface.brandSurface)
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The empty state needs both conditions. An empty list while isLoading is still
                // true means "not loaded yet", not "no photos".
                if (!isLoading.value && photos.value.isEmpty()) {
                    EmptyIntruderSelfieGalleryState(
                        modifier = Modifier.fillMaxSize(),
                        onCtaClicked = {
                            // pop back to AppsTab
                            navigator.popUntilRoot()
                            AppNavigationEvents.navigateToTab.tryEmit(AppsTab)
                        }
                    )
                } else {
                    // Grid of photos
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(count = 2),
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Lazy grid keys must be unique within the list. Header keys come from
                        // distinct groupBy keys, and photo keys are the record ids. The span
                        // lambda gives headers maxLineSpan (both columns here), so each date
                        // starts a new row, while photos take one cell.
                        itemsIndexed(
                            items = photos.value,
                            key = { _, item ->
                                when (item) {
                                    is IntruderSelfieGalleryItem.Header -> "header_${item.date}"
                                    is IntruderSelfieGalleryItem.Photo -> item.data.id
                                }
                            },
                            span = { _, item ->
                                GridItemSpan(
                                    if (item is IntruderSelfieGalleryItem.Header) maxLineSpan else 1
                                )
                            }
                        ) { _, item ->
                            when (item) {
                                is IntruderSelfieGalleryItem.Header -> {
                                    // Section header
                                    HeadingXSBold(
                                        text = item.date,
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .background(AppTheme.colors.surface.brandSurface)
                                            .padding(top = 16.dp, bottom = 8.dp),
                                    )
                                }


                                is IntruderSelfieGalleryItem.Photo -> {
                                    // The request asks Coil for roughly 600 px; INEXACT precision
                                    // lets it decode at a nearby size, so thumbnails are not
                                    // decoded at full resolution.
                                    val painter = rememberAsyncImagePainter(
                                        model = ImageRequest.Builder(context)
                                            .data(item.data.filePath)
                                            .size(600)
                                            .precision(Precision.INEXACT)
                                            .build(),
                                        imageLoader = imageLoader
                                    )

                                    // aspectRatio(1f) with Crop makes every cell a square,
                                    // whatever the photo's shape.
                                    Image(
                                        painter = painter,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .aspectRatio(1f)
                                            .clip(RoundedCornerShape(8.dp))
                                            .clickable {
                                                logDebugPretty("Clicked on intruderSelfieData: ${item.data}")
                                                // The tapped record is passed directly to the detail
                                                // screen, which is pushed onto the stack so the back
                                                // button returns here.
                                                navigator.push(IntruderSelfieDetailScreen(item.data))
                                            },
                                        contentScale = ContentScale.Crop,
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Builds the flat grid list from all stored records and publishes it. The callers hold the
     * state objects; this function only writes them.
     */
    private fun loadPhotos(
        scope: CoroutineScope,
        context: Context,
        photos: MutableState<List<IntruderSelfieGalleryItem>>,
        isLoading: MutableState<Boolean>
    ) {
        scope.launch {
            // Sorting before groupBy matters. groupBy keeps the order in which keys first appear
            // and the order of records inside each group. Newest-first input therefore gives
            // newest-first sections, each sorted newest first.
            val allRecordings = IntruderSelfieStore.getAll(context)
                .sortedByDescending { it.timestamp } // newest first

            // Group by formatted date
            val grouped = allRecordings.groupBy { item: IntruderSelfieData ->
                item.timestamp.toDateSectionHeader(context)
            }

            // Build list with headers + items in grid mode
            val items: MutableList<IntruderSelfieGalleryItem> = mutableListOf()

            // Example: records at times 300, 200 and 100, where 300 and 200 map to header A and
            // 100 maps to B, give Header(A), Photo(300), Photo(200), Header(B), Photo(100).
            grouped.forEach { (date, recordingsForDay) ->
                // Add section header
                items.add(
                    IntruderSelfieGalleryItem.Header(date = date)
                )
                // Add recordings (span=1 in grid, not spanning)
                recordingsForDay.forEach { entry ->
                    items.add(
                        IntruderSelfieGalleryItem.Photo(entry)
                    )
                }
            }

            // The list is written before isLoading is cleared. When the flag turns false, the list
            // is already filled, so a non-empty gallery never shows the empty state.
            photos.value = items
            isLoading.value = false
        }
    }
}
