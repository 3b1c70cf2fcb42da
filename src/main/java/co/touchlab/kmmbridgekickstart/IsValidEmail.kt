package co.touchlab.kmmbridgekickstart

import android.util.Patterns

/**
 * True when the text has the form of an e-mail address (Android's own pattern).
 */
fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
