/*
 * Reacts to device boot by scheduling the locker service watchdog and then starting the locker
 * service with no delay. A null intent or any other broadcast action is ignored.
 */
package com.ellario.applock.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.applock.locker.LockerServiceLauncher
import com.ellario.applock.locker.worker.LockerServiceWatchdogScheduler

import org.koin.core.component.KoinComponent

class BootCompleteReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * The application context is handed on because the receiver's own context is only meant for
     * use during onReceive.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent?.action == Intent.ACTION_BOOT_COMPLETED) {
            logDebugPretty("📱 BOOT_COMPLETED received")

            // Schedule the watchdog worker
            LockerServiceWatchdogScheduler.schedule(context.applicationContext)

            // Start the locker service
            LockerServiceLauncher.start(context.applicationContext, delaySeconds = 0L)
        }
    }
}
