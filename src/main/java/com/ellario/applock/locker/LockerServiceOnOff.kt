/*
 * Turns LockerService on and off behind ILockerServiceOnOff, logging an analytics event before
 * each change; starting goes through LockerServiceLauncher and also schedules the watchdog, while
 * stopping calls stopService directly.
 */
package com.ellario.applock.locker

import android.content.Context
import android.content.Intent

import co.touchlab.kmmbridgekickstart.Action
import co.touchlab.kmmbridgekickstart.ICommonAnalytics
import co.touchlab.kmmbridgekickstart.WhereInApp

import com.alvatix.utils.sdk.analytics.logPrettyEvent
import com.ellario.applock.locker.worker.LockerServiceWatchdogScheduler

class LockerServiceOnOff(
    private val context: Context,
    private val analytics: ICommonAnalytics,
) : ILockerServiceOnOff {
    /**
     * Held as the application context so nothing launched or scheduled here keeps a reference to a
     * shorter-lived context.
     */
    private val appContext = context.applicationContext

    override suspend fun start(action: String?) {
        analytics.logPrettyEvent(
            tag = "LockerService",
            where = WhereInApp.BackgroundProcess,
            action = Action.Start
        )
        LockerServiceLauncher.start(
            context = appContext,
            action = action
        )
        LockerServiceWatchdogScheduler.schedule(appContext)
    }

    override suspend fun stop() {
        analytics.logPrettyEvent(
            tag = "LockerService",
            where = WhereInApp.BackgroundProcess,
            action = Action.Stop
        )
        val intent = Intent(appContext, LockerService::class.java)
        appContext.stopService(intent)
    }

    override fun isRunning(): Boolean {
        // Reads the flag LockerService exposes rather than asking the system which services are
        // running.
        return LockerService.isRunning
    }
}
