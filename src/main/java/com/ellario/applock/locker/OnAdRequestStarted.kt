/*
 * A singleton Action named OnAdRequestStarted, with hand-written equality and text.
 */
package com.ellario.applock.locker

import co.touchlab.kmmbridgekickstart.Action

object OnAdRequestStarted : Action {
    override val name: String = "OnAdRequestStarted"

    /**
     * Every reference of this type counts as equal, and both the hash and the text come from name.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnAdRequestStarted) return false

        return true
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return name
    }
}
