/*
 * Maps integer tracking-authorization codes to named states.
 */
package co.touchlab.kmmbridgekickstart

enum class TrackingAuthorizationStatus(val statusCode: Int) {
    NOT_DETERMINED(0),
    RESTRICTED(1),
    DENIED(2),
    AUTHORIZED(3);

    companion object {
        /**
         * Returns null for any code outside 0–3, such as 4 or -1.
         */
        fun fromStatusCode(code: Int): TrackingAuthorizationStatus? {
            return entries.firstOrNull { it.statusCode == code }
        }
    }
}
