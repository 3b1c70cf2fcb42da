/*
 * Binds one app to a block callback, so that invoking it with no arguments passes that app on.
 */
package com.ellario.applock.applist

import com.alvatix.composeui.home.AppDataUI

internal class BlockAppAction(
    private val blockApp: (AppDataUI) -> Unit,
    private val app: AppDataUI
) : () -> Unit {
    override fun invoke() {
        blockApp(app)
    }
}
