/*
 * Holds an app token, an environment and a deep-linking flag.
 */
package co.touchlab.kmmbridgekickstart

data class AdjustConfig(
    val appToken: String,
    val environment: Environment,
    val deepLinking: Boolean,
)
