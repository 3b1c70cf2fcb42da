/*
 * Keeps one observable overlay status that each setter overwrites in full, so the last call wins
 * and any state may follow any other. Collectors read it through the read-only overlayState.
 */
package com.ellario.applock.locker

import com.alvatix.utils.sdk.logger.logDebugPretty
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class LockerOverlayState {

    private val _overlayState = MutableStateFlow<LockerOverlayStatus>(LockerOverlayStatus.Idle)
    val overlayState: StateFlow<LockerOverlayStatus> = _overlayState.asStateFlow()

    fun setUnlocked(packageName: String) {
        logDebugPretty("🔓 setUnlocked called for $packageName")
        // StateFlow skips equal values, so a second Unlocked with the same package does not notify
        // collectors again.
        _overlayState.value = LockerOverlayStatus.Unlocked(packageName)
        logDebugPretty("✅ overlayState is now: ${overlayState.value}")
    }

    fun reset() {
        logDebugPretty("🔄 reset called")
        _overlayState.value = LockerOverlayStatus.Idle
        logDebugPretty("🔁 overlayState reset to Idle")
    }

    fun setOverlayShown(packageName: String) {
        logDebugPretty("🔔 setOverlayShown called for $packageName")
        _overlayState.value = LockerOverlayStatus.OverlayShown(packageName)
        logDebugPretty("✅ overlayState is now: ${overlayState.value}")
    }

    /**
     * Unlike the other setters, this one logs nothing and keeps no package name.
     */
    fun setUserPressedHome() {
        _overlayState.value = LockerOverlayStatus.UserPressedHome
    }
}
