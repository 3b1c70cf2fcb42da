/*
 * Shows a theme picker as a Voyager screen that switches between a three-column grid of themes and
 * a full-size preview pager. Content collects the screen model's state and holds the selected
 * theme. While that selection is null, AnimatedContent shows MainContent; a tap in the grid sets
 * it, and DetailsContent takes over. DetailsContent reports each centred page back through
 * updateCurrentViewedItem and hands the chosen theme to onSaveTheme, which saves through the
 * screen model and clears the selection to return to the grid. Both views receive the same
 * shared-transition scope, animated-visibility scope and image loader.
 */
package com.ellario.applock.themes

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.ArrowForward
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.koin.koinScreenModel
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.Navigator
import cafe.adriel.voyager.navigator.currentOrThrow
import co.touchlab.kmmbridgekickstart.AppTheme
import co.touchlab.kmmbridgekickstart.HeadingXSBold
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.TrackScreenViewEvent
import co.touchlab.kmmbridgekickstart.onSwipe
import coil3.ImageLoader
import com.alvatix.composeui.AppTopBar
import com.alvatix.composeui.BackButtonIcon
import com.alvatix.composeui.SwitchCard
import com.alvatix.composeui.toast.SuccessToast
import com.alvatix.composeui.uikit.atoms.BrandButton
import com.alvatix.composeui.uikit.theme.brandSurface
import com.ellario.applock.GlobalStateScreenModel
import com.ellario.applock.ads.rememberInterstitialAdLocker
import com.ellario.resources.customize
import com.ellario.resources.Res
import com.ellario.resources.save
import com.ellario.resources.theme_set
import com.ellario.resources.appicon
import com.ellario.resources.select_your_theme_subtitle
import com.ellario.resources.use_system_mode
import com.ellario.resources.use_system_mode_follow_light
import com.ellario.resources.use_system_mode_sub
import app.quiet.sdk.IsUserPro
import app.quiet.sdk.RevenueListenerHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

/**
 * A singleton object rather than a class, so every navigation to this screen uses the same
 * instance; per-visit state lives in remember calls and in the Koin-provided screen models.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalSharedTransitionApi::class)
object ThemesScreen : Screen {

    @Composable
    override fun Content() {
        // koinScreenModel ties the model to this screen in Voyager, so it outlives recompositions
        // and the swap between grid and preview; collectAsState re-reads its StateFlow on each
        // emission.
        val screenModel = koinScreenModel<ThemesScreenModel>()
        val state by screenModel.state.collectAsState()
        val context = LocalContext.current
        val revenueListenerHolder = koinInject<RevenueListenerHolder>()
        val analytics = koinInject<ICommonAnalytics>()
        val isUserPro = koinInject<IsUserPro>()
        val interstitialAdLocker = rememberInterstitialAdLocker()
        val navigator = LocalNavigator.currentOrThrow
        val lazyGridState = rememberLazyGridState()
        val globalStateScreenModel = koinScreenModel<GlobalStateScreenModel>()

        // The "go to top" button shows once the grid has been scrolled
        val visible by remember {
            // derivedStateOf turns the scroll position into a Boolean that only triggers
            // recomposition when it flips, not on every scrolled pixel; at index 0 with offset 0
            // it is false, and any offset or later index makes it true.
            derivedStateOf {
                lazyGridState.firstVisibleItemIndex != 0 || lazyGridState.firstVisibleItemScrollOffset > 0
            }
        }
        // One loader is remembered for the whole screen and passed to both the grid and the
        // preview pager, so it is not rebuilt on each recomposition.
        val imageLoader: ImageLoader = remember { ImageLoader(context) }
        val coroutineScope = rememberCoroutineScope()
        // Drives the spinner drawn after the Surface, so the spinner appears above both views
        // while a save runs.
        var isSaving by remember { mutableStateOf(false) }

        Surface(
            modifier = Modifier.fillMaxSize().statusBarsPadding(),
            color = AppTheme.colors.surface.neutralSecondary,
        ) {
            // Null means the grid is shown and a theme value means its preview is open; as the
            // AnimatedContent target, every change animates between the two views.
            var selectedThemeData by remember { mutableStateOf<ThemeData?>(null) }
            SharedTransitionLayout {
                AnimatedContent(targetState = selectedThemeData, label = "themes") { themeData ->
                    if (themeData == null) {
                        MainContent(
                            lazyGridState = lazyGridState,
                            navigator = navigator,
                            state = state,
                            screenModel = screenModel,
                            visible = visible,
                            coroutineScope = coroutineScope,
                            onClickItem = {
                                selectedThemeData = it
                            },
                            sharedTransitionScope = this@SharedTransitionLayout,
                            animatedVisibilityScope = this@AnimatedContent,
                            imageLoader = imageLoader,
                        )
                    } else {
                        DetailsContent(
                            state = state,
                            themeData = themeData,
                            onBack = {
                                selectedThemeData = null
                            },
                            sharedTransitionScope = this@SharedTransitionLayout,
                            animatedVisibilityScope = this@AnimatedContent,
                            updateCurrentViewedItem = {
                                screenModel.updateCurrentViewedItem(it)
                            },
                            themeDataList = state.allThemesDatasByRows.flatten(),
                            onSaveTheme = { savedThemeData ->
                                coroutineScope.launch {
                                    // The spinner flag is set before the save and cleared once
                                    // save has started the write; then the preview closes.
                                    isSaving = true
                                    // Runs inside the launched coroutine, so the two lines after
                                    // it only run once save returns, hiding the spinner and then
                                    // sending AnimatedContent back to the grid.
                                    screenModel.save(savedThemeData)
                                    isSaving = false
                                    selectedThemeData = null
                                }
                            },
                            imageLoader = imageLoader,
                        )
                    }
                }
            }
        }
        // Drawn after the Surface so it sits on top of it; fillMaxSize followed by wrapContentSize
        // centres the indicator on the whole screen.
        if (isSaving) {
            CircularProgressIndicator(modifier = Modifier.fillMaxSize().wrapContentSize(Alignment.Center))
        }

        // Visibility comes from state.showSavedSuccess, which the screen model owns; the trailing
        // lambda hands the end of the toast back to the model through endShowSavedSuccess, so the
        // flag is cleared in one place.
        SuccessToast(
            state.showSavedSuccess,
            stringResource(Res.string.theme_set),
        ) {
            screenModel.endShowSavedSuccess()
        }
    }

    /**
     * Emits nothing when visible is false, so the caller's alignment modifier only matters while
     * the grid is scrolled; the ArrowForward icon is turned a quarter turn by rotate(90f) rather
     * than using a separate asset.
     */
    @Composable
    fun FloatingButtonToGoTop(
        modifier: Modifier,
        visible: Boolean,
        onClick: () -> Unit,
    ) {
        if (visible) {
            FloatingActionButton(
                onClick = { onClick() },
                modifier = modifier,
                containerColor = AppTheme.colors.surface.secondary,
                content = {
                    Icon(
                        modifier = Modifier.rotate(90f),
                        imageVector = Icons.Outlined.ArrowForward,
                        contentDescription = null,
                        tint = AppTheme.colors.textAndIcon.secondary,
                    )
                },
            )
        }
    }

    /**
     * Full-screen preview of one theme in a looping pager, closed by the back button, system back,
     * a swipe on the outer box, or a finished save.
     */
    @Composable
    fun DetailsContent(
        state: ThemesScreenModel.State,
        themeData: ThemeData,
        onBack: () -> Unit,
        sharedTransitionScope: SharedTransitionScope,
        animatedVisibilityScope: AnimatedVisibilityScope,
        updateCurrentViewedItem: (ThemeData) -> Unit,
        themeDataList: List<ThemeData>,
        onSaveTheme: (ThemeData) -> Unit,
        imageLoader: ImageLoader,
    ) {
        // The event is tagged with the theme the preview was opened with, not with whichever theme
        // is later centred.
        TrackScreenViewEvent(
            "LockerThemeDetail",
            "theme" to themeData.id,
        )

        // Enabled unconditionally while this composable is shown, so system back closes the
        // preview instead of leaving the screen.
        BackHandler(
            enabled = true,
            onBack = { onBack() },
        )

        // The pager loops by repeating the list and starting in the middle
        val pageCount = themeDataList.size * 1000
        // pageCount / 2 equals size * 500, a multiple of the list size, so page % size maps the
        // start page back to the tapped theme. Example: 4 themes give 4000 pages; a theme at index
        // 2 starts on page 2002, and 2002 % 4 = 2. themeData has to be in the list, which holds
        // when both come from the same flattened rows.
        val index = pageCount / 2 + themeDataList.indexOf(themeData)

        // initialPage is only read when the state is first created; later recompositions keep the
        // user's current page.
        val pagerState = rememberPagerState(
            initialPage = index,
            pageCount = {
                pageCount
            },
        )
        // Limits each fling to at most one page away, so a fast swipe moves to the neighbouring
        // theme instead of skipping several.
        val flingBehaviorPager = PagerDefaults.flingBehavior(state = pagerState, pagerSnapDistance = PagerSnapDistance.atMost(1))

        LaunchedEffect(key1 = pagerState) {
            // snapshotFlow emits the page each time it changes, and the modulo turns the virtual
            // page into a list index; keyed on pagerState, the collection starts once per pager
            // state.
            snapshotFlow { pagerState.currentPage }.collect { page ->
                updateCurrentViewedItem(themeDataList[page % themeDataList.size])
            }
        }
        // Holds the theme of the centred page, written while that page composes; the Save button
        // reads it, so it stays null until the current page has composed at least once.
        var currentDetail by remember {
            mutableStateOf<ThemeData?>(null)
        }
        val scrollerPadding = 16.dp
        // Swipes in either direction close the preview through the same onBack used by the back
        // button and BackHandler.
        Box(Modifier.fillMaxSize().onSwipe(onSwipeRight = onBack, onSwipeLeft = onBack), contentAlignment = Alignment.TopStart) {
            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(scrollerPadding))
                Row(
                    Modifier.fillMaxWidth().padding(horizontal = scrollerPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    BackButtonIcon(
                        backgroundColor = AppTheme.colors.surface.neutralSecondary,
                        onClick = onBack,
                    )
                    HeadingXSBold("Theme Preview", modifier = Modifier.fillMaxWidth().padding(horizontal = scrollerPadding))
                }
                // Pages are a fixed 240dp wide and snapped to the centre, so neighbouring themes
                // show at the sides; beyondViewportPageCount = 0 composes no pages beyond those in
                // the viewport.
                HorizontalPager(
                    modifier = Modifier.fillMaxSize(),
                    state = pagerState,
                    contentPadding = PaddingValues(0.dp),
                    pageSize = PageSize.Fixed(240.dp),
                    beyondViewportPageCount = 0,
                    pageSpacing = 0.dp,
                    flingBehavior = flingBehaviorPager,
                    snapPosition = SnapPosition.Center,
                ) { page ->
                    val pageThemeData = themeDataList[page % themeDataList.size]
                    // The centred page is drawn at full size and opacity while the others shrink
                    // to 90% and fade to 50%, which marks the theme that Save will apply.
                    val scale = if (pagerState.currentPage == page) 1f else 0.9f
                    val alpha = if (pagerState.currentPage == page) 1f else 0.5f
                    if (pagerState.currentPage == page) {
                        currentDetail = pageThemeData
                    }
                    // Uses the big preview variant with the scopes handed down from Content; the
                    // scale modifier above supplies the centring emphasis, so the scale argument
                    // stays at 1f.
                    sharedTransitionScope.ThemePreviewLockerContent(
                        themeCategory = state.currentThemeCategory,
                        item = pageThemeData,
                        modifier = Modifier.fillMaxWidth().scale(scale).graphicsLayer { this.alpha = alpha },
                        themePreview = ThemePreview.Big(),
                        animatedVisibilityScope = animatedVisibilityScope,
                        scale = 1f,
                        imageLoader = imageLoader,
                    )
                }
            }
            // Aligned to the bottom of the outer box, so the Save button is overlaid on the pager
            // rather than laid out below it.
            Box(Modifier.align(Alignment.BottomCenter).padding(vertical = scrollerPadding), contentAlignment = Alignment.TopStart) {
                BrandButton(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    text = stringResource(Res.string.save),
                    onClick = {
                        onSaveTheme(currentDetail!!)
                    },
                )
            }
        }
    }

    /**
     * Theme grid: a subtitle, two sticky headers, the theme cells and trailing space, all in one
     * LazyVerticalGrid whose state is remembered in Content above AnimatedContent, so the scroll
     * position and the go-to-top flag survive a trip to the preview.
     */
    @Composable
    fun MainContent(
        lazyGridState: LazyGridState,
        navigator: Navigator,
        state: ThemesScreenModel.State,
        screenModel: ThemesScreenModel,
        visible: Boolean,
        coroutineScope: CoroutineScope,
        onClickItem: (ThemeData) -> Unit,
        sharedTransitionScope: SharedTransitionScope,
        animatedVisibilityScope: AnimatedVisibilityScope,
        imageLoader: ImageLoader,
    ) {
        TrackScreenViewEvent(
            "LockerThemesList",
        )

        val scrollerPadding = 16.dp

        Column(
            modifier = Modifier.fillMaxSize().background(AppTheme.colors.surface.brandSurface),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            AppTopBar(
                title = stringResource(Res.string.customize),
                painter = painterResource(Res.drawable.appicon),
            )
            Box(Modifier.padding(horizontal = scrollerPadding).padding(top = scrollerPadding), contentAlignment = Alignment.TopStart) {
                LazyVerticalGrid(
                    modifier = Modifier.fillMaxSize(),
                    columns = GridCells.Fixed(3),
                    state = lazyGridState,
                    verticalArrangement = Arrangement.spacedBy(scrollerPadding),
                    horizontalArrangement = Arrangement.spacedBy(scrollerPadding),
                ) {
                    // Spans all three columns so the subtitle takes a full row of its own.
                    item(span = { GridItemSpan(3) }) {
                        Text(stringResource(Res.string.select_your_theme_subtitle), fontSize = 14.sp, modifier = Modifier.padding(start = 16.dp, top = 16.dp, bottom = 16.dp), color = AppTheme.colors.textAndIcon.primary.copy(alpha = .7f))
                    }
                    stickyHeader {
                        val darkTheme = state.currentAppTheme
                        // The switch depends on state.currentAppTheme: with isChoiceDarkTheme set
                        // it toggles following the system setting, otherwise it toggles the light
                        // theme and reads as on while the light theme is off.
                        if (darkTheme.isChoiceDarkTheme) {
                            SwitchCard(
                                text = stringResource(Res.string.use_system_mode),
                                description = stringResource(Res.string.use_system_mode_sub),
                                selected = darkTheme.configuration.isFollowSystem,
                                onClick = {
                                    screenModel.setFollowSystemTheme(!darkTheme.configuration.isFollowSystem)
                                },
                                modifier = Modifier.padding(horizontal = 16.dp),
                            )
                        } else {
                            SwitchCard(
                                text = stringResource(Res.string.use_system_mode_follow_light),
                                description = stringResource(Res.string.use_system_mode_sub),
                                selected = !darkTheme.configuration.isLightTheme,
                                onClick = {
                                    screenModel.setLightTheme(!darkTheme.configuration.isLightTheme)
                                    coroutineScope.launch {
                                        // After toggling the light theme the grid jumps back to
                                        // its first item; the follow-system branch does not
                                        // scroll.
                                        lazyGridState.scrollToItem(0)
                                    }
                                },
                                modifier = Modifier.padding(horizontal = 16.dp),
                            )
                        }
                    }
                    // StickyHeaderContent returns a lambda that is invoked at once with this
                    // header's item scope and the value 0.
                    stickyHeader { StickyHeaderContent(state, screenModel, coroutineScope, lazyGridState)(this, 0) }
                    // Uses the same flattened order as the list given to DetailsContent, so the
                    // pager's index arithmetic lands on the tapped theme.
                    themeGridItems(
                        items = state.allThemesDatasByRows.flatten(),
                        state = state,
                        sharedTransitionScope = sharedTransitionScope,
                        onClickItem = onClickItem,
                        imageLoader = imageLoader,
                        animatedVisibilityScope = animatedVisibilityScope,
                    )
                    item(span = { GridItemSpan(3) }) {
                        // Trailing full-width space of 108dp plus the navigation bar inset, so the
                        // last row can scroll clear of the button overlaid at the bottom end.
                        Spacer(modifier = Modifier.height(108.dp).navigationBarsPadding())
                    }
                }
                FloatingButtonToGoTop(Modifier.align(Alignment.BottomEnd).padding(bottom = scrollerPadding), visible) {
                    // scrollToItem jumps straight to the first item without animation, and the
                    // launch is pinned to the main dispatcher.
                    coroutineScope.launch(Dispatchers.Main) {
                        lazyGridState.scrollToItem(0)
                    }
                }
            }
        }
    }
}
