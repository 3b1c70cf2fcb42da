/*
 * Runs the lambda onUnlock holds when invoked, so later updates take effect; the app argument is
 * unused.
 */
package com.ellario.applock.applist

import androidx.compose.runtime.State

import com.alvatix.composeui.home.AppDataUI

internal class OnUnlockCallback(
    private val onUnlock: State<() -> Unit>
) :
    (AppDataUI) -> Unit {
    override fun invoke(app: AppDataUI) {
        onUnlock.value.invoke()
    }
}
