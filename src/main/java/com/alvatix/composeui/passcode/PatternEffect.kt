/*
 * Two one-off effects, shake and reset, for the pattern UI.
 */
package com.alvatix.composeui.passcode

sealed interface PatternEffect {
    data object Shake : PatternEffect
    data object Reset : PatternEffect
}
