/*
 * Wraps NewAppInstalledOverlay for one newly installed package and wires its two buttons to the
 * service. Both buttons dismiss the current overlay in the queue, and Block also marks the package
 * as blocked in preferences.
 */
package com.ellario.applock.locker

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.ui.overlay.NewAppInstalledOverlay
import kotlinx.coroutines.launch

class NewAppInstalledContent(
    private val appName: String,
    private val appIcon: Drawable,
    private val service: LockerService,
    private val packageName: String
) {
    @Composable
    fun Content() {
        NewAppInstalledOverlay(

            appName = appName,
            appIcon = appIcon,
            onBlock = {
                service.lifecycleScope.launch {
                    logDebugPretty("🛡 User chose to block $packageName")
                    // This write runs in a coroutine on the service's lifecycle scope.
                    // dismissCurrent runs as soon as launch returns, so the overlay closes without
                    // waiting for this write.
                    service.preferences.setAppBlocked(packageName, true)
                }
                service.overlayQueueManager.dismissCurrent()
            },
            onIgnore = {
                service.overlayQueueManager.dismissCurrent()
            }
        )
    }
}
