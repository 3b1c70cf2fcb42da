package com.alvatix.composeui

/**
 * Steps of changing the passcode: enter the old one, set a new one, confirm it.
 */
enum class ChangePasscodeState { OLD, SETUP, CONFIRM }
