/*
 * A singleton Action named OnLowMemory; as a data object, its equality and text are generated.
 */
package com.ellario.applock.locker

import co.touchlab.kmmbridgekickstart.Action

data object OnLowMemory : Action {
    override val name: String = "OnLowMemory"
}
