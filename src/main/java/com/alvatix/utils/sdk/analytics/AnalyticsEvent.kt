/*
 * Describes one analytics event as a type string plus an optional properties map, which defaults
 * to null rather than empty.
 */
package com.alvatix.utils.sdk.analytics

data class AnalyticsEvent(
    val type: String,
    val properties: Map<String, Any?>? = null
) {
    /**
     * Values and Screens are plain classes used as namespaces, and callers reach these constants
     * as AnalyticsEvent.Values.Screens.AutoRelock.
     */
    class Values {
        class Screens {
            companion object {
                const val AutoRelock = "AutoRelock"
                const val Onboarding = "Onboarding"
                const val SafePeriodInterval = "SafePeriodInterval"
                const val ChangePasscode = "ChangePasscode"
                const val AttemptLimit = "AttemptLimit"
                const val BreakInAlert = "BreakInAlert"
                const val InAppFeedback = "InAppFeedback"
                const val GreatJob = "GreatJob"
            }
        }
    }
}
