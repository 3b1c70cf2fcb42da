/*
 * Closed set of attempt options: Instantly has value 0, Attempts holds its count.
 */
package com.ellario.applock.settings.intruderSelfie

sealed class IntruderAttempt( val value: Int) {

    data object Instantly : IntruderAttempt(0)
    data class Attempts(val attempts: Int) : IntruderAttempt(attempts)

}
