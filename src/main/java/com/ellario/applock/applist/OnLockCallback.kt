/*
 * Calls whatever lambda onLock holds at the moment of the call and ignores the app argument.
 */
package com.ellario.applock.applist

import androidx.compose.runtime.State

import com.alvatix.composeui.home.AppDataUI

internal class OnLockCallback(
    private val onLock: State<() -> Unit>
) : (AppDataUI) -> Unit {
    override fun invoke(app: AppDataUI) {
        onLock.value.invoke()
    }
}
