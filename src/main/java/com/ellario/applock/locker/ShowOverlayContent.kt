package com.ellario.applock.locker

import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.ellario.applock.ui.overlay.rating.AppRatingOverlay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The lock screen in the service's overlay window; unlocking marks the package unlocked, which hides the window.
 */
@Composable
fun showOverlayContent(lockedPackage: String, service: LockerService) {
    LockerContent(
        lockedPackage = lockedPackage,
        unlockApp = { service.overlayState.setUnlocked(lockedPackage) },
        // The selfie capture activity must not stay hidden under the overlay window.
        onTriggerSelfie = { service.overlayState.reset() },
        // An overlay window has no back dispatcher to register with.
        enableBackHandler = false,
    )
}

/**
 * The rate-the-app prompt for the overlay queue: a high rating opens the store, a low one shows thanks a moment.
 */
fun showAppRatingOverlayContent(service: LockerService): @Composable () -> Unit = {
    AppRatingOverlay(
        ratingPromptTracker = service.ratingPromptTracker,
        onRatingChanged = { rating ->
            if (rating > 3f) service.growth.openAppStore()
            service.lifecycleScope.launch {
                if (rating <= 3f) delay(THANKS_SHOWN_MS)
                service.overlayQueueManager.dismissCurrent()
            }
        },
        later = { service.overlayQueueManager.dismissCurrent() },
    )
}

private const val THANKS_SHOWN_MS = 2000L
