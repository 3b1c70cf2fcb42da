/*
 * A singleton Action named OnTrimMemory; as a data object, its equality and text are generated.
 */
package com.ellario.applock.locker

import co.touchlab.kmmbridgekickstart.Action

data object OnTrimMemory : Action {
    override val name: String = "OnTrimMemory"
}
