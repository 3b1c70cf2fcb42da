/*
 * A singleton Action named OnRebind; as a data object, its equality and text are generated.
 */
package com.ellario.applock.locker

import co.touchlab.kmmbridgekickstart.Action

data object OnRebind : Action {
    override val name: String = "OnRebind"
}
