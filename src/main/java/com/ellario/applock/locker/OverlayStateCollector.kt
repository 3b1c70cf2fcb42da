/*
 * Receives LockerOverlayStatus values for LockerService as a FlowCollector. Every status is
 * logged, and only Unlocked changes stored state, by adding one to the saved count of apps
 * unlocked from the locker.
 */
package com.ellario.applock.locker

import com.alvatix.utils.sdk.logger.logDebugPretty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class OverlayStateCollector(
    private val service: LockerService
) : FlowCollector<LockerOverlayStatus> {
    override suspend fun emit(status: LockerOverlayStatus) {
        when (status) {
            is LockerOverlayStatus.OverlayShown -> {
                logDebugPretty("🔔 Overlay shown")
            }

            is LockerOverlayStatus.Unlocked -> {
                logDebugPretty("🔓 App unlocked: ${status.appPackage}")
                withContext(Dispatchers.IO) {
                    // The stored count is read and written back plus one, so 4 becomes 5. Both
                    // preference calls are made on the IO dispatcher.
                    service.preferences.setNumberAppsUnlockedFromLocker(service.preferences.getNumberAppsUnlockedFromLocker() + 1)
                }
            }

            is LockerOverlayStatus.UserPressedHome -> {
                logDebugPretty("🏠 Received UserPressedHome")
            }

            LockerOverlayStatus.Idle -> {
                logDebugPretty("💤 Overlay idle")
            }
        }
    }

}
