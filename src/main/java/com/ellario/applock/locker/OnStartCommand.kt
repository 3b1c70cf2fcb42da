/*
 * A singleton Action named OnStartCommand; as a data object, its equality and text are generated.
 */
package com.ellario.applock.locker

import co.touchlab.kmmbridgekickstart.Action

data object OnStartCommand : Action {
    override val name: String = "OnStartCommand"
}
