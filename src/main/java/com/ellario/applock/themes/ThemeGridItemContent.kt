package com.ellario.applock.themes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coil3.ImageLoader

@OptIn(ExperimentalSharedTransitionApi::class)
internal fun LazyGridScope.themeGridItems(
    items: List<ThemeData>,
    state: ThemesScreenModel.State,
    sharedTransitionScope: SharedTransitionScope?,
    onClickItem: (ThemeData) -> Unit,
    imageLoader: ImageLoader,
    animatedVisibilityScope: AnimatedVisibilityScope?,
) {
    items(items) { item ->
        val isSelected = state.userThemeData == item
        // Without a shared-transition or visibility scope there is no preview to draw.
        sharedTransitionScope?.ThemePreviewLockerFactory(
            themeCategory = state.currentThemeCategory,
            themeData = item,
            modifier = Modifier,
            onClick = { onClickItem(item) },
            imageLoader = imageLoader,
            selected = isSelected,
            animatedVisibilityScope = animatedVisibilityScope ?: return@items
        )
    }
}

/**
 * Compose foundation 1.7 has no sticky header for grids: the header takes a whole row at its place
 * and scrolls with the grid.
 */
internal fun LazyGridScope.stickyHeader(content: @Composable LazyGridItemScope.() -> Unit) =
    item(span = { GridItemSpan(maxLineSpan) }, content = content)
