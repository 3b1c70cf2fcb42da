/*
 * A singleton action whose name is the fixed string AppUnlocked.
 */
package com.ellario.applock.locker

import co.touchlab.kmmbridgekickstart.Action

data object AppUnlocked : Action {
    override val name: String = "AppUnlocked"
}
