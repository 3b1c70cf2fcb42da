/*
 * Exposes the suspending pro check as Compose state, starting at false until the check returns.
 */
package com.ellario.applock.notifications.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.produceState
import app.quiet.sdk.IsUserPro

internal class NotificationsScreenIsUserProState(
    private val isUserPro: IsUserPro
) {
    @Composable
    operator fun invoke(): State<Boolean> = produceState(false) {
        // Produced once when entering composition, since produceState has no keys.
        value = isUserPro.isUserPro()
    }
}
