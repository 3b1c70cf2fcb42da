/*
 * Declares one lazy-list item that draws nothing but a 130 dp tall Spacer, giving the list a fixed
 * empty gap.
 */
package com.ellario.applock.settings

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSafePeriodIntervalScreenKt {
  /**
   * Kept as an object-level val, so every call site reuses this one lambda.
   */
  internal val bottomSpacer: @Composable()
  (LazyItemScope.() -> Unit) = {
    Spacer(Modifier.height(130.dp))
  }
}
