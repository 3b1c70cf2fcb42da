/*
 * Draws the theme category tabs as a full-width header on the brand surface color. Picking a
 * category other than the one in state asks the screen model to switch the category and its theme
 * data. The grid then scrolls back to its first item in the supplied coroutine scope, and picking
 * the current category does nothing.
 */
package com.ellario.applock.themes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import co.touchlab.kmmbridgekickstart.AppTheme
import com.alvatix.composeui.uikit.theme.brandSurface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StickyHeaderContent(
    private val state: ThemesScreenModel.State,
    private val screenModel: ThemesScreenModel,
    private val coroutineScope: CoroutineScope,
    private val lazyGridState: LazyGridState
) {
    @Composable
    operator fun invoke(scope: LazyGridItemScope, index: Int) {
        val category = state.currentThemeCategory
        val modifier = Modifier
            .fillMaxWidth()
            .background(color = AppTheme.colors.surface.brandSurface)
        // Remembered against the four objects, so the same click lambda is reused across
        // recompositions until one of them changes.
        val onCategorySelected = remember(state, screenModel, coroutineScope, lazyGridState) {
            { selectedCategory: ThemeCategory ->
                onCategorySelectedAction(
                    state = state,
                    screenModel = screenModel,
                    coroutineScope = coroutineScope,
                    lazyGridState = lazyGridState,
                    newCategory = selectedCategory
                )
            }
        }

        // 复用现有的 ThemesTabs 组件，将其标记为 sticky header
        ThemesTabs(
            selectedThemeCategory = category,
            modifier = modifier,
            onClick = onCategorySelected
        )
    }

    // 当用户点击某个主题分类时，更新 ViewModel 中的主题分类，并滚动到该分类中的第一个主题
    private fun onCategorySelectedAction(
        state: ThemesScreenModel.State,
        screenModel: ThemesScreenModel,
        coroutineScope: CoroutineScope,
        lazyGridState: LazyGridState,
        newCategory: ThemeCategory
    ) {
        // Compares against the state passed to the constructor, so a repeat tap on the selected
        // tab causes neither a model update nor a scroll.
        if (newCategory != state.currentThemeCategory) {
            screenModel.updateThemeCategoryAndThemeDatas(newCategory)
            // The scroll is launched only after the model update call, so the grid starts the new
            // category at its top.
            coroutineScope.launch {
                lazyGridState.scrollToItem(0)
            }
        }
    }
}
