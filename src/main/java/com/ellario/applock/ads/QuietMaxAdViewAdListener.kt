/*
 * Max ad view listener that also exposes a tag and hooks for debug and error logging.
 */
package com.ellario.applock.ads

import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError

interface QuietMaxAdViewAdListener : MaxAdViewAdListener {
    val tag: String

    fun logError(message: String, error: MaxError)

    fun logDebug(message: String)
}
