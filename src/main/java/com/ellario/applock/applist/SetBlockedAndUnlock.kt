/*
 * Click handler that sets the shared isBlocked flag to true, then passes the captured app to the
 * unlock callback.
 */
package com.ellario.applock.applist

import androidx.compose.runtime.MutableState

import com.alvatix.composeui.home.AppDataUI

private class SetBlockedAndUnlock(
    private val isBlocked: MutableState<Boolean>,
    private val unlockApp: (AppDataUI) -> Unit,
    private val app: AppDataUI,
) : () -> Unit {
    override fun invoke() {
        isBlocked.value = true
        unlockApp(app)
    }

}
