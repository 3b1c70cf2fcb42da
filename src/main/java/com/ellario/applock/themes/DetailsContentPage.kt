/*
 * Renders one page of a theme pager as a large locker preview. The page index wraps into
 * themeDataList by modulo, and the page at the pager's current position writes its theme into
 * displayedTheme. The preview is centered, linked to a shared-element transition keyed by the
 * theme, and scaled by its distance from the center.
 */
package com.ellario.applock.themes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.util.lerp
import coil3.ImageLoader
import kotlin.math.abs

@OptIn(ExperimentalSharedTransitionApi::class)
internal class DetailsContentPage(
    private val themeDataList: List<ThemeData>,
    private val pagerState: PagerState,
    private val sharedTransitionScope: SharedTransitionScope,
    private val displayedTheme: MutableState<ThemeData?>,
    private val state: ThemesScreenModel.State,
    private val columnScope: ColumnScope,
    private val animatedVisibilityScope: AnimatedVisibilityScope,
    private val imageLoader: ImageLoader
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        // 获取当前在 [0, themeDataList.size) 范围内的页
        val pageInRange = page % themeDataList.size
        // themeDataList must not be empty, because the modulo divides by its size; with 5 themes,
        // page 12 maps to index 2.
        val current = themeDataList[pageInRange]

        scope.run {
            // Only the current page publishes its theme, after composition; the reads below use current.
            if (page == pagerState.currentPage) {
                // SideEffect waits until composition succeeds before writing the shared state, so
                // that state is not changed mid-composition, and pages away from the center never
                // write it.
                SideEffect { displayedTheme.value = current }
            }
            val pageOffset = abs(pagerState.getOffsetDistanceInPages(page))
            // lerp gives 1 - 0.4 × offset, so the scale is 1 at the center, 0.8 at half a page,
            // 0.6 one page away, and keeps falling beyond one page.
            val verticalScrollFraction = lerp(start = 1f, stop = 0.6f, fraction = pageOffset)
            val category = state.currentThemeCategory

            with(sharedTransitionScope) {
                // Centers the preview in the column, then keys the shared element on the theme
                // object itself so a matching key elsewhere animates into this preview.
                val sharedTransitionModifier =
                    with(columnScope) {
                        Modifier.align(Alignment.CenterHorizontally)
                    }
                    .sharedElement(
                        state = rememberSharedContentState(current),
                        animatedVisibilityScope = animatedVisibilityScope
                    )
                // Pages further from the center are scaled down
                val scaleBlock = remember<GraphicsLayerScope.() -> Unit>(verticalScrollFraction) {
                    {
                        // Multiplies instead of assigning, so any scale already set on the layer
                        // is kept.
                        scaleX *= verticalScrollFraction
                        scaleY *= verticalScrollFraction
                    }
                }
                ThemePreviewLockerContent(
                    themeCategory = category,
                    item = current,
                    modifier = sharedTransitionModifier.graphicsLayer(scaleBlock),
                    themePreview = ThemePreview.Big(),
                    animatedVisibilityScope = animatedVisibilityScope,
                    scale = verticalScrollFraction,
                    imageLoader = imageLoader
                )
            }
        }
    }
}
