/*
 * Screen model that starts the tools screen with zero new intruder selfie alerts and exposes
 * one-shot effects through a channel read as a flow.
 */
package com.ellario.applock.tools

import cafe.adriel.voyager.core.model.StateScreenModel
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class ToolsScreenModel(
    private val preferences: IPreferenceLocalDataSource,
) : StateScreenModel<ToolsScreenModel.State>(State()) {
    fun onResume() {
    }

    private val _effect = Channel<Effect>()
    /**
     * receiveAsFlow gives each effect to just one collector, once, so effects are not replayed on
     * recollection.
     */
    val effect: Flow<Effect> = _effect.receiveAsFlow()

    data class State(
        val nbNewIntruderSelfiesAlerts: Int = 0,
    )

    sealed interface Effect
}
