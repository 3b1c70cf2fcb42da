package com.ellario.applock.themes

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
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
        // The shared-transition and visibility scopes may be null and are passed through
        // unchanged.
        ThemePreviewLockerFactory(
            sharedTransitionScope = sharedTransitionScope,
            currentThemeCategory = state.currentThemeCategory,
            themeData = item,
            modifier = Modifier,
            onClick = { onClickItem(item) },
            imageLoader = imageLoader,
            isSelected = isSelected,
            animatedVisibilityScope = animatedVisibilityScope
        )
    }
}
