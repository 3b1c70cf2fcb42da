/*
 * A singleton Action named OnUnbind; as a data object, its equality and text are generated.
 */
package com.ellario.applock.locker

import co.touchlab.kmmbridgekickstart.Action

data object OnUnbind : Action {
    override val name: String = "OnUnbind"
}
