/*
 * A short-lived Android service that reads the stored app-lock setting off the main thread and,
 * when it is on, asks the locker service controller to start. It stops itself afterwards whether
 * that succeeded or failed. Both collaborators are injected lazily by Koin, so Koin must be
 * started before the first command reads them.
 */
package com.ellario.applock.services

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.alvatix.utils.sdk.logger.logDebugPretty
import com.alvatix.utils.sdk.logger.logErrorPretty
import com.ellario.applock.locker.ILockerServiceOnOff
import com.ellario.domain.data.IPreferenceLocalDataSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class BootHelperService : Service() {

    private val preferences: IPreferenceLocalDataSource by inject()
    private val serviceOnOff by inject<ILockerServiceOnOff>()

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        logDebugPretty("BootHelperService - onStartCommand")

        // This scope is not tied to the service lifecycle; the stopSelf call in finally is what
        // ends the service once the check is done.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val isAppLockEnabled =
                    preferences.isAppLockEnabled().first()

                logDebugPretty("BootHelperService - isAppLockEnabled = $isAppLockEnabled")

                if (isAppLockEnabled) {
                    logDebugPretty("BootHelperService - Starting LockerService via serviceOnOff.start()")
                    serviceOnOff.start()


                } else {
                    logDebugPretty("BootHelperService - AppLock disabled, nothing started")
                }

            } catch (e: Exception) {
                logErrorPretty("BootHelperService - Error in start process", e)

            } finally {
                stopSelf()
            }
        }

        // If the process is killed, the system does not recreate the service to rerun this check.
        return START_NOT_STICKY
    }

}
