package com.alvatix.composeui.passcode

// Touch handler interface for passcode screens
interface TouchHandler {
    /**
     * action is a bare Int, so TouchAction codes fit but are not enforced.
     */
    fun onTouch(x: Float, y: Float, action: Int): Boolean
}
