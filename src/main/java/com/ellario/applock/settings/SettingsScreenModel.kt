/*
 * Holds whether app lock is enabled as screen state, reads it once from preferences on creation,
 * and flips it on request. A toggle updates state at once, then saves the preference on the IO
 * dispatcher, then starts or stops the locker service on the main thread, in that order.
 */
package com.ellario.applock.settings

import cafe.adriel.voyager.core.model.StateScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.ellario.applock.locker.ILockerServiceOnOff
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class SettingsScreenModel(
    private val preferences: IPreferenceLocalDataSource,
    internal val lockerServiceOnOff: ILockerServiceOnOff
) : StateScreenModel<SettingsScreenModel.State>(State()) {

    init {
        screenModelScope.launch(Dispatchers.IO) {
            val appLockEnabled = preferences.isAppLockEnabled().first()
            withContext(Dispatchers.Main) {
                mutableState.value = state.value.copy(appLockEnabled = appLockEnabled)
            }
        }
    }

    fun toggleAppLock() {
        val enabled = !state.value.appLockEnabled
        // State changes before the save, so the screen shows the new value without waiting for
        // preferences.
        mutableState.value = state.value.copy(appLockEnabled = enabled)
        screenModelScope.launch(Dispatchers.IO) {
            preferences.enableAppLock(enabled)
            withContext(Dispatchers.Main) {
                if (!enabled)
                    lockerServiceOnOff.stop()
                else
                    lockerServiceOnOff.start()
            }
        }
    }

    /**
     * The default of enabled holds until the stored value is read.
     */
    data class State(val appLockEnabled: Boolean = true)

}
