/*
 * Screen model for the main screen: on creation it logs an app-start analytics event with the
 * stored theme brightness, and init(context) sets whether the data-collection disclosure shows
 * and, until onboarding is seen, blocks a set of apps. State carries the disclosure flag the UI
 * reads; quitDataCollectedDisclosureDialog persists the dismissal, then clears that flag. Effects
 * travel through an unbuffered channel exposed as a flow, so each effect reaches a single
 * collector, and navigation is passed straight through from the router's flow.
 */
package com.ellario.applock

import android.content.Context

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope

import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp

import com.alvatix.utils.OnboardingABTestType
import com.alvatix.utils.apps.AppCategory
import com.alvatix.utils.apps.InstalledAppCategorizer
import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.usecases.BlockApp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

class MainAppScreenModel(
    mainRouter: MainRouter,
    val preferences: IPreferenceLocalDataSource,
    private val blockApp: BlockApp,
    internal val analytics: ICommonAnalytics,
    private val installedAppCategorizer: InstalledAppCategorizer,
) :
    StateScreenModel<MainAppScreenModel.State>(State()) {

    val navigationFlow = mainRouter.flow
    /**
     * Rendezvous channel: a send suspends until a collector receives it.
     */
    private val _effect: Channel<Effect> = Channel()
    val effect = _effect.receiveAsFlow()

    data class State(
        val onboardingVariant: OnboardingABTestType? = null,
        val showDataCollectedDisclosure: Boolean = false,
    )

    @Suppress("unused")
    interface Effect {
        data class UnexpectedError(val error: String) : Effect
    }

    init {
        screenModelScope.launch(Dispatchers.IO) {
            // firstOrNull gives null if the flow completes without emitting, so the event then
            // records a null theme.
            val appTheme = preferences.appThemeBrightnessFlow.firstOrNull()
            analytics.logPrettyEvent(
                tag = "App",
                where = WhereInApp.Screen,
                action = Action.Start,
                properties = mapOf("app_theme" to appTheme),
            )
        }
    }

    fun init(context: Context) {
        logDebugPretty("MainAppScreenModel init")
        screenModelScope.launch {
            // Reads the flag on the IO dispatcher, then updates state back on the scope's own
            // dispatcher.
            val hasBeenDisplayed = withContext(Dispatchers.IO) {
                preferences.hasDataCollectedDisclosureAlreadyBeenDisplayed()
            }
            mutableState.update {
                // The disclosure shows only when it has never been displayed before.
                it.copy(showDataCollectedDisclosure = !hasBeenDisplayed)
            }
        }

        // Until onboarding is seen, block the popular apps and the installed camera apps
        screenModelScope.launch(Dispatchers.IO) {
            // Only the first emitted value is checked; once onboarding is seen, nothing is
            // blocked.
            if (preferences.isOnboardingSeen().first()) {
                return@launch
            }

            val popularApps = getPopularApps()
            // A set, so an app that is both in the popular list and in the camera category is
            // blocked only once.
            val appsToBlock = mutableSetOf<String>()
            popularApps.map { it.second }.let {
                appsToBlock.addAll(it)
            }
            installedAppCategorizer.getAppsByCategory(AppCategory.Camera).let {
                appsToBlock.addAll(it)
            }
            appsToBlock.forEach {
                blockApp(it)
            }
        }
    }

    fun quitDataCollectedDisclosureDialog() {
        screenModelScope.launch {
            withContext(Dispatchers.IO) {
                analytics.logPrettyEvent(
                    tag = "DataCollectedDisclosure",
                    where = WhereInApp.Dialog,
                    action = Action.Tap,
                )
                // Persisting before clearing the state means the next init call keeps the dialog
                // hidden.
                preferences.setDataCollectedDisclosureDisplayed()
            }
            mutableState.update {
                it.copy(showDataCollectedDisclosure = false)
            }
        }
    }
}
