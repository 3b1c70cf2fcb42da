/*
 * Listens for one-off effects from the notifications screen model while this composable is on
 * screen, and opens the paywall screen on the navigator for each paywall effect.
 */
package com.ellario.applock.notifications.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import cafe.adriel.voyager.navigator.Navigator
import com.ellario.applock.sdk.PaywallScreen
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

@Composable
internal fun ContentEffects(screenModel: NotificationsScreenModel, navigator: Navigator) {
  // Keyed on Unit, so the collection starts once on entering composition and is cancelled on
  // leaving it.
  LaunchedEffect(Unit) {
    screenModel.effect.onEach { effect ->
        when (effect) {
          is NotificationsScreenModel.Effect.OpenPaywall -> {
            // Each effect pushes its own paywall screen, carrying the effect's placement id.
            navigator.push(PaywallScreen(effect.placementId))
          }
        }
      }
      .collect()
  }
}
