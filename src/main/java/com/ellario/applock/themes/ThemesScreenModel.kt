/*
 * Holds the themes screen's state and changes it on UI calls. Creation loads the Colors category
 * and starts mirroring the stored brightness string into currentAppTheme. The brightness setters
 * only write the preference, and the state follows through that flow. A category switch cancels
 * any load still pending and then reads the user's saved theme on the IO dispatcher. Saving stores
 * the id of currentViewedItem, so updateCurrentViewedItem must run before save.
 */
package com.ellario.applock.themes

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.logButtonClicked
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ThemesScreenModel(
    private val preferences: IPreferenceLocalDataSource,
    private val analytics: ICommonAnalytics
) :
    StateScreenModel<ThemesScreenModel.State>(State()) {


    /**
     * State always hold basic state data.
     * Compose The UI using State.
     */
    data class State(
        val allThemeCategories: List<ThemeCategory> = listOf(
            ThemeCategory.Colors,
            ThemeCategory.Gradient,
            ThemeCategory.MovieAndSeries,
            ThemeCategory.AnimeAndMangas,
            ThemeCategory.Gaming,
            ThemeCategory.CuteAndPets
        ),
        val showVipAndNoAdsUpdgradeButtons: Boolean = true,
        val currentThemeCategory: ThemeCategory = allThemeCategories.first(), //must be colors
        val allThemesDatasByRows: List<List<ThemeData>> = listOf(), // 3 by rows
        val themeDataInDetailView: ThemeData? = null,
        val allThemeDataInCurrentThemeCategory: List<ThemeData> = listOf(),
        val showSavedSuccess: Boolean = false,
        val userThemeData: ThemeData? = null,
        val currentViewedItem: ThemeData? = null,
        val currentAppTheme: AppThemeChoice = AppThemeChoice(AppThemeChoice.Configuration(isFollowSystem = true, isLightTheme = false))
    )

    /**
     * The app's light, dark or system brightness (THEME_BRIGHTNESS), as the themes screen's switch
     * shows it: light is one choice, dark and system the other.
     */
    data class AppThemeChoice(val configuration: Configuration) {
        data class Configuration(val isFollowSystem: Boolean, val isLightTheme: Boolean)
        val isChoiceDarkTheme: Boolean get() = !configuration.isLightTheme
    }

    /**
     * Latest category load, kept so that a newer selection cancels an older load before the older
     * one can overwrite the state.
     */
    private var categoryJob: Job? = null

    init {
        // Loads Colors to match the default currentThemeCategory, which is the first entry of
        // allThemeCategories.
        updateThemeCategoryAndThemeDatas(ThemeCategory.Colors)
        screenModelScope.launch {
            // Collects for as long as screenModelScope lives, and each emitted value replaces
            // currentAppTheme.
            preferences.appThemeBrightnessFlow.collect { key ->
                val configuration = AppThemeChoice.Configuration(isFollowSystem = key == "system", isLightTheme = key == "light")
                mutableState.update { it.copy(currentAppTheme = AppThemeChoice(configuration)) }
            }
        }
    }

    /** Follows the system brightness, or else keeps the app dark. */
    fun setFollowSystemTheme(followSystem: Boolean) {
        // With setLightTheme this covers all three strings: false here writes "dark", while false
        // there writes "system".
        screenModelScope.launch { preferences.setAppThemeBrightness(if (followSystem) "system" else "dark") }
    }

    /** Makes the app light, or else lets it follow the system brightness. */
    fun setLightTheme(light: Boolean) {
        screenModelScope.launch { preferences.setAppThemeBrightness(if (light) "light" else "system") }
    }

    /**
     * Loads the themes of [themeCategory] and the theme saved by the user.
     */
    fun updateThemeCategoryAndThemeDatas(themeCategory: ThemeCategory) {
        // The theme list is built on the caller's thread before launching, and only the saved-id
        // read moves to IO.
        val themeDatas: List<ThemeData> = getThemeDataList(themeCategory)
        categoryJob?.cancel()
        categoryJob = screenModelScope.launch {
            val userThemeDataId: String =
                withContext(Dispatchers.IO) { preferences.getTheme() }
            val userThemeData = ThemeData.parseId(userThemeDataId)
            logDebugPretty("ProdThemesScreenModel preferences.getTheme() : $userThemeDataId")
            logDebugPretty("ProdThemesScreenModel userThemeData : $userThemeData")


            mutableState.update {
                it.copy(
                    currentThemeCategory = themeCategory ,
                    allThemesDatasByRows = themeDatas.chunked(3),
                    allThemeDataInCurrentThemeCategory = themeDatas,
                    userThemeData = userThemeData
                )
            }
        }

    }


    fun setThemeDataInDetailView(themeData: ThemeData?) {
        // Analytics is logged only when the detail view closes (null), in its own coroutine, and
        // the state update below runs immediately either way.
        if (themeData == null) screenModelScope.launch {
            analytics.logButtonClicked("theme_detail_back")
        }
        mutableState.update {
            it.copy(
                themeDataInDetailView = themeData
            )
        }
    }

    /**
     * Called by the screen once it has shown the confirmation that save turned on.
     */
    fun endShowSavedSuccess(){
        mutableState.update {
            it.copy(
                showSavedSuccess = false
            )
        }
    }

    private fun showSavedSuccess(){
        mutableState.update {
            it.copy(
                showSavedSuccess = true
            )
        }
    }
    fun save(theme: ThemeData) {
        logDebugPretty("ProdThemesScreenModel save : $theme")

        screenModelScope.launch {

            // The stored id comes from currentViewedItem, read when the coroutine runs, and not
            // from theme, which is only logged, so the !! throws if no item was set.
            val currentViewedItem = state.value.currentViewedItem
            withContext(Dispatchers.IO) {
                preferences.setTheme(
                    currentViewedItem!!.id
                )
            }

            // Runs only after the write finishes: closes the detail view, raises showSavedSuccess,
            // then sets userThemeData directly without reading the preference again.
            setThemeDataInDetailView(null)
            showSavedSuccess()

            mutableState.update { it.copy(userThemeData = currentViewedItem)}

        }
    }

    fun updateCurrentViewedItem(themeData: ThemeData){
        mutableState.update { it.copy(
            currentViewedItem = themeData)
        }
    }

}
