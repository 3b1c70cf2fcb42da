package com.alvatix.composeui.passcode

/**
 * Represents the specific type of error that occurred in the [PatternUiState.Error] state.
 */
sealed class PatternErrorType {
    /**
     * Error indicating that the entered pattern was shorter than the required minimum dot count.
     * @param count The minimum number of dots required.
     */
    data class MinDots(val count: Int) : PatternErrorType()
}
