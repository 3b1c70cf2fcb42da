/*
 * Binds one app to an unlock callback, so that invoking it with no arguments passes that app on.
 */
package com.ellario.applock.applist

import com.alvatix.composeui.home.AppDataUI

internal class UnblockAppAction(
    private val unlockApp: (AppDataUI) -> Unit,
    private val app: AppDataUI
) : () -> Unit {
    override fun invoke() {
        unlockApp(app)
    }
}
