/*
 * Amplitude feature-flag checks; isFlagEnabled optionally takes a user id and properties.
 */
package co.touchlab.kmmbridgekickstart

interface IAmplitudeExperiments {
    suspend fun start(
        flagKey: String
    ): String

    suspend fun isFlagEnabled(
        flagKey: String,
        userId: String,
        userProperties: Map<String, Any?>?
    ): Boolean

    suspend fun isFlagEnabled(
        flagKey: String
    ): Boolean
}
