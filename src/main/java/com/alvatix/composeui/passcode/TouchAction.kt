/*
 * Fixed integer codes for the down, move and up touch phases.
 */
package com.alvatix.composeui.passcode

object TouchAction {
    const val DOWN = 0
    const val MOVE = 1
    const val UP = 2
}
