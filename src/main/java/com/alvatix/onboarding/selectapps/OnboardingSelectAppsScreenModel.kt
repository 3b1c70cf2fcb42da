/*
 * Keeps an onboarding list of installed apps, each flagged blocked or not, and turns that choice
 * into block and unlock calls. Apps arrive one at a time from the installed-apps flow and are kept
 * sorted by name in the screen state. selectAll, unselectAll and select change only that in-memory
 * state. Nothing reaches the use cases until blockOrUnlockAllApps runs, which logs counts, applies
 * each flag and marks every listed app known.
 */
package com.alvatix.onboarding.selectapps

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.logButtonClicked
import com.ellario.domain.model.AppData
import com.ellario.domain.model.AppId
import com.ellario.domain.usecases.BlockApp
import com.ellario.domain.usecases.FlowOfAllInstalledApps
import com.ellario.domain.usecases.SetAppsKnown
import com.ellario.domain.usecases.UnlockApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OnboardingSelectAppsScreenModel(
    private val blockApp: BlockApp,
    private val unlockApp: UnlockApp,
    flowOfAllInstalledApps: FlowOfAllInstalledApps,
    private val setAppsKnown: SetAppsKnown,
    private val analytics: ICommonAnalytics,
) : StateScreenModel<OnboardingSelectAppsScreenModel.State>(OnboardingSelectAppsScreenModel.State()) {

    data class State(val allAppsInDevice: List<AppData> = emptyList()) {
        /**
         * Compares the blocked count with the total. With 3 apps of which 2 are blocked, 3 != 2
         * gives false. An empty list gives 0 == 0, so true.
         */
        val areAllAppsSelected = allAppsInDevice.size == allAppsInDevice.count { it.isBlocked }
    }

    init {
        screenModelScope.launch(Dispatchers.IO) {
            flowOfAllInstalledApps().collect { app ->
                withContext(Dispatchers.Main) {
                    // Each emitted app is appended and the whole list re-sorted by name, so every
                    // update shows a sorted list. The update runs on Main while collection stays
                    // on IO.
                    mutableState.update { state ->
                        state.copy(
                            allAppsInDevice = (state.allAppsInDevice + app)
                                .sortedBy { it.name },
                        )
                    }
                }
            }
        }
    }

    /**
     * Changes state only. Names are untouched, so the re-sort keeps the existing order.
     */
    fun selectAll() {
        mutableState.value = state.value.copy(
            allAppsInDevice = state.value.allAppsInDevice
                .map { it.copy(isBlocked = true) }
                .sortedBy { it.name },
        )
    }

    fun unselectAll() {
        mutableState.value = state.value.copy(
            allAppsInDevice = state.value.allAppsInDevice
                .map { it.copy(isBlocked = false) }
                .sortedBy { it.name },
        )
    }

    fun select(app: AppData) {
        mutableState.value = state.value.copy(
            allAppsInDevice = state.value.allAppsInDevice.map {
                // Matches by packageId, so only the tapped app toggles. Order is
                // kept because names don't change.
                if (it.packageId == app.packageId) it.copy(isBlocked = !it.isBlocked) else it
            },
        )
    }

    fun blockOrUnlockAllApps(): Job {
        // Returns the launched Job so a caller can wait for the writes. The blocked count is read
        // before switching to IO.
        return screenModelScope.launch {
            val size = state.value.allAppsInDevice.count { it.isBlocked }
            withContext(Dispatchers.IO) {
                analytics.logButtonClicked(
                    "onboarding_select_apps",
                    "number_apps_locked" to size,
                    "number_apps_on_device" to state.value.allAppsInDevice.size,
                )

                state.value.allAppsInDevice.forEach { app ->
                    if (app.isBlocked) {
                        blockApp(app.packageId)
                    } else {
                        unlockApp(app.packageId)
                    }
                }
                // Runs after the per-app loop and passes every app in the list, blocked or not.
                setAppsKnown(state.value.allAppsInDevice.map { AppId(it.packageId) })
            }
        }
    }
}
