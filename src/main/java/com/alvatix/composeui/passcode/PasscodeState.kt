package com.alvatix.composeui.passcode

/**
 * Represents the state of the passcode input flow.
 *
 * - [SETUP]: The user is setting a new passcode.
 * - [CONFIRM]: The user is confirming the new passcode they entered.
 */
enum class PasscodeState {
    SETUP,
    CONFIRM,
}
