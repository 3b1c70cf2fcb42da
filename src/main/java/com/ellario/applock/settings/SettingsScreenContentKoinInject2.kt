package com.ellario.applock.settings

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

/**
 * Supplies the latest injection parameters, or empty ones when none are set.
 */
public class SettingsScreenContentKoinInject2(
    private val currentParametersDelegate: State<(() -> ParametersHolder)?>,
) : () -> ParametersHolder {
    /**
     * Reads the State on every call, so the newest parameters lambda is used, not one captured
     * earlier.
     */
    override fun invoke(): ParametersHolder =
        currentParametersDelegate.value?.invoke() ?: emptyParametersHolder()
}
