/*
 * Supplies Koin parameters. Each call reads the State's current lambda and runs it, or returns an
 * empty holder when that lambda is null.
 */
package com.ellario.applock.themes

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

internal class ThemesScreenInjectParams2(private val currentParameters: State<(() -> ParametersHolder)?>) :
    () -> ParametersHolder {
    override fun invoke(): ParametersHolder = currentParameters.value?.invoke() ?: emptyParametersHolder()
}
