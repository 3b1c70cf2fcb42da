/*
 * A singleton Action named OnDestroy; as a data object, its equality and text are generated.
 */
package com.ellario.applock.locker

import co.touchlab.kmmbridgekickstart.Action

data object OnDestroy : Action {
    override val name: String = "OnDestroy"
}
