package com.ellario.applock.sdk

import android.content.DialogInterface
import com.ellario.applock.locker.LockerService
import com.ellario.applock.start.StartedAppTest
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.analytics.analytics
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * Ads for a free user: each ad the app calls loads through AppLovin, which fails offline, and the app goes on.
 * AppLovin's SDK is one object per class loader: a sandbox of its own (another instrumentation) starts it fresh.
 */
@Config(instrumentedPackages = ["app.quiet.sdk"])
class AdsOfflineTest : StartedAppTest() {
    /** On a first start AppLovin asks the user to accept its terms before it initialises. */
    private fun acceptAdTerms() {
        // Its settings fetch times out on the app's clock first.
        onAppsClock { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        rule.runOnUiThread { ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
    }

    /** Waits as the app's clock runs on: AppLovin times its steps by it. */
    private fun onAppsClock(done: () -> Boolean) = rule.waitUntil(patience) { ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); done() }

    private fun logged(event: String) = synchronized(Firebase.analytics.events) { Firebase.analytics.events.any { it.first == event } }

    /** The start's banner and app-open ad, then the locker's MREC/banner pool (its service started as the app does). */
    @Test
    fun eachAdLoadsThroughAppLovinAndFailsOfflineWhileTheAppGoesOn() {
        returningUser()
        launch().use {
            acceptAdTerms()
            onAppsClock { logged("homeAd_adLoadFailed_placeholder-banner") }
            onAppsClock { ShadowLog.getLogs().any { "adListener onAdLoadFailed placeholder-app-open" in it.msg } }
            waitForText("Unlocked (")
        }
        val service = Robolectric.buildService(LockerService::class.java).create().startCommand(0, 1)
        onAppsClock { logged("lockerOverlayAd_adLoadFailed_placeholder-mrec") && logged("lockerOverlayAd_adLoadFailed_placeholder-banner") }
        service.destroy()
    }
}
