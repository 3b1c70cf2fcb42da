/*
 * Provides Koin injection parameters by reading the current lambda from a Compose State on every
 * call.
 */
package com.ellario.applock.notifications.list

import androidx.compose.runtime.State
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.emptyParametersHolder

class ContentKoinInjectHolder1(private val currentParametersDelegate: State<(() -> ParametersHolder)?>) : () -> ParametersHolder {
  /**
   * If no lambda is set, it returns an empty holder instead of failing.
   */
  override fun invoke(): ParametersHolder = currentParametersDelegate.value?.invoke() ?: emptyParametersHolder()
}
