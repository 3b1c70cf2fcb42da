/*
 * A singleton Action whose name matches its object name; as a data object, its equality and text
 * are generated.
 */
package com.ellario.applock.locker

import co.touchlab.kmmbridgekickstart.Action

data object OnStartCommandAfterRestartedFromWorkerWatchdog : Action {
    override val name: String = "OnStartCommandAfterRestartedFromWorkerWatchdog"
}
