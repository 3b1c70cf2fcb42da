/*
 * A singleton Action named OnStartCommandAfterKilled; as a data object, its equality and text are
 * generated.
 */
package com.ellario.applock.locker

import co.touchlab.kmmbridgekickstart.Action

data object OnStartCommandAfterKilled : Action {
    override val name: String = "OnStartCommandAfterKilled"
}
