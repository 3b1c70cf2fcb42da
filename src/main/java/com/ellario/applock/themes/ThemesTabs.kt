/*
 * Shows six theme categories as a horizontally scrolling row of tabs and highlights the one equal
 * to selectedThemeCategory. It holds no selection state, so a tap only reports the category
 * through onClick and the caller must pass it back for the highlight to move.
 */
package com.ellario.applock.themes

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.alvatix.composeui.ClickableTabItem
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ThemesTabs(selectedThemeCategory: ThemeCategory, modifier: Modifier, onClick: (ThemeCategory) -> Unit) {
    // This order sets both the order on screen and the index used for the first scroll.
    val tabItems = listOf(
        ThemeCategory.Colors,
        ThemeCategory.Gradient,
        ThemeCategory.MovieAndSeries,
        ThemeCategory.AnimeAndMangas,
        ThemeCategory.Gaming,
        ThemeCategory.CuteAndPets
    )
    val listState = rememberLazyListState()
    // Bring the selected tab into view once on first composition
    LaunchedEffect(Unit) {
        // Item 0 of the row is the leading spacer, so the tab at list index i is row item i + 1;
        // for Gaming, index 4, the row starts at AnimeAndMangas, the tab just before it.
        listState.scrollToItem(tabItems.indexOf(selectedThemeCategory))
    }
    LazyRow(
        modifier = modifier
            .fillMaxWidth(),
        state = listState
    ) {
        // The same spacer at both ends keeps the first and last tabs off the row's edges.
        item {
            Spacer(modifier = Modifier.width(LocalPixel.current.x32))
        }
        items(tabItems) { themeCategory ->
            ClickableTabItem(
                text = stringResource(themeCategory.stringResource),
                selected = selectedThemeCategory == themeCategory,
                modifier = Modifier
            ) {
                onClick(themeCategory)
            }
        }
        item {
            Spacer(modifier = Modifier.width(LocalPixel.current.x32))
        }
    }
}
