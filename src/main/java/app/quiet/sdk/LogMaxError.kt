/*
 * Formats every field of an AppLovin MaxError into multi-line text; trimMargin cuts each line up
 * to its | marker, and a null waterfall prints as "null".
 */
package app.quiet.sdk

import com.applovin.mediation.MaxError

fun MaxError.log(): String {
    return """Log Info:
        |Code: $code
        |Message: $message
        |Mediated Network Error Code: $mediatedNetworkErrorCode
        |Mediated Network Error Message: $mediatedNetworkErrorMessage
        |Waterfall: ${waterfall?.toString() ?: "null"}
        |Request Latency: $requestLatencyMillis ms
        |Ad Load Failure Info (Deprecated): $adLoadFailureInfo
    """.trimMargin()
}
