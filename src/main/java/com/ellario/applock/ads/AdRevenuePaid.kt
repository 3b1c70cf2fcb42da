/*
 * Singleton analytics action whose name is the string AdRevenuePaid.
 */
package com.ellario.applock.ads

import co.touchlab.kmmbridgekickstart.Action

data object AdRevenuePaid : Action {
    override val name: String = "AdRevenuePaid"
}
