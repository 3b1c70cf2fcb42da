/*
 * Carries two platform flags, haptics and dark mode, as one immutable settings value.
 */
package co.touchlab.kmmbridgekickstart

class PlatformConfiguration(
    val platformHaptics: Boolean,
    val darkMode: Boolean,
) {
    /**
     * Returns a new instance that changes only the arguments given; the other fields keep their
     * current values.
     */
    fun copy(
        platformHaptics: Boolean = this.platformHaptics,
        darkMode: Boolean = this.darkMode,
    ): PlatformConfiguration = PlatformConfiguration(platformHaptics, darkMode)
}
