/*
 * Switches the themes screen between a grid of themes and a detail view for one theme, with a
 * shared-element transition between the two. The branch depends on themeDataInDetailView in the
 * screen model state: null shows the grid, and any theme shows its details. The callbacks built
 * here call setThemeDataInDetailView, which changes that state and makes AnimatedContent animate
 * to the other branch. Analytics logging and saving are launched in the injected coroutine scope.
 */
package com.ellario.applock.themes

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import cafe.adriel.voyager.navigator.Navigator
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import coil3.ImageLoader
import com.ellario.applock.ads.InterstitialAdLocker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the state readers and dependencies so invoke can be called as a composable; the State
 * values are read during composition, so a change in them recomposes this content.
 */
class ContentLayoutLambda(
    private val stateDelegate: State<ThemesScreenModel.State>,
    private val lazyGridState: LazyGridState,
    private val navigator: Navigator,
    private val screenModel: ThemesScreenModel,
    private val coroutineScope: CoroutineScope,
    private val analytics: ICommonAnalytics,
    private val imageLoader: ImageLoader,
    private val interstitialAd: InterstitialAdLocker,
    private val isNotAtTopDelegate: State<Boolean>,
    private val showLoadingRewardedDelegate: MutableState<Boolean>
) {
    @OptIn(ExperimentalSharedTransitionApi::class)
    @Composable
    operator fun invoke() {
        // Both branches receive this layout's scope, which lets matching elements animate from the
        // grid into the detail view and back.
        SharedTransitionLayout {
            // The lambda is given the target value rather than reading the state again, so a
            // branch that is animating out keeps the theme it was shown with.
            AnimatedContent(
                targetState = stateDelegate.value.themeDataInDetailView,
                label = "basic_transition"
            ) { targetState ->
                if (targetState == null) {
                    // Each callback is wrapped in remember, with the values it captures as keys,
                    // so the child gets the same lambda instance across recompositions until one
                    // of those keys changes.
                    ThemesScreen.MainContent(
                        lazyGridState,
                        navigator,
                        stateDelegate.value,
                        screenModel,
                        isNotAtTopDelegate.value,
                        coroutineScope,
                        remember(
                            coroutineScope,
                            analytics,
                            screenModel,
                        ) {
                            { themeData: ThemeData ->
                                coroutineScope.launch { logThemeListToDetail(analytics, themeData) }
                                // A non-null theme selects the detail branch; logging is launched
                                // and not awaited, so it does not delay the switch.
                                screenModel.setThemeDataInDetailView(themeData)
                            }
                        },
                        sharedTransitionScope = this@SharedTransitionLayout,
                        animatedVisibilityScope = this@AnimatedContent,
                        imageLoader = imageLoader,
                    )
                } else {
                    ThemesScreen.DetailsContent(
                        stateDelegate.value,
                        targetState,
                        remember(
                            coroutineScope,
                            analytics,
                            screenModel
                        ) {
                            {
                                // Clearing the detail theme to null sends AnimatedContent back to
                                // the grid branch.
                                coroutineScope.launch { logThemeDetailBack(analytics) }
                                screenModel.setThemeDataInDetailView(null)
                            }
                        }, this@SharedTransitionLayout, this@AnimatedContent,
                        remember(screenModel) {
                            { screenModel.updateCurrentViewedItem(it) }
                        },
                        stateDelegate.value.allThemeDataInCurrentThemeCategory,
                        remember(
                            coroutineScope,
                            analytics,
                            interstitialAd,
                            screenModel
                        ) {
                            { themeData: ThemeData ->
                                coroutineScope.launch {
                                    // Runs in a coroutine launched from the injected scope, so the
                                    // click handler returns at once. showLoadingRewardedDelegate
                                    // is passed as a MutableState so that the save path can change
                                    // the loading flag this class holds.
                                    saveThemeWithAd(
                                        analytics,
                                        themeData,
                                        interstitialAd,
                                        showLoadingRewardedDelegate,
                                        screenModel
                                    )
                                }
                            }
                        }, imageLoader
                    )
                }
            }

        }
    }
}
