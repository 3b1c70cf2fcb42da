package com.alvatix.composeui.passcode

/**
 * Represents the various states of the pattern input.
 */
sealed class PatternUiState {
    /** Initial state, waiting for user touch to begin input. */
    data object Idle : PatternUiState()

    /** State after a pattern has been entered. */
    data class Completed(val pattern: List<Int>) : PatternUiState()

    /**
     * State representing an error condition during pattern input or validation.
     * @param type The specific [PatternErrorType] that occurred.
     */
    data class Error(val type: PatternErrorType) : PatternUiState()

    /** Intermediate state when the user's first touch is detected on or near a dot. */
    data object FirstDrag : PatternUiState()

    /** Intermediate state when the user's first touch is detected outside any dot's click radius. */
    data object StartedOutsideDot : PatternUiState()

    /** Intermediate state indicating the user is actively dragging their finger. */
    data object Dragging : PatternUiState()
}
