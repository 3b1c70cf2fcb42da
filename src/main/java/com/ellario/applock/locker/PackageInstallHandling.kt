package com.ellario.applock.locker

import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.alvatix.utils.sdk.logger.logDebugPretty
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LockerService.onPackageInstalled(
    intent: Intent,
    packageName: String,
    context: Context
) {
    // Ignore si c’est un update
    if (intent.getBooleanExtra(Intent.EXTRA_REPLACING, false)) {
        logDebugPretty("📦 App $packageName was updated → ignored")
        return
    }

    // Vérifie si l'app a été installée avant la dernière boot
    val installTime = try {
        // Any lookup failure, such as the package being gone, ends handling without an overlay.
        context.packageManager.getPackageInfo(packageName, 0).firstInstallTime
    } catch (e: Exception) {
        logDebugPretty("❌ Failed to get install time for $packageName - $e")
        return
    }

    // Wall-clock time of the last boot, e.g. now 1,000,000 ms minus 400,000 ms since boot gives
    // 600,000 ms.
    val lastBoot = System.currentTimeMillis() - SystemClock.elapsedRealtime()
    if (installTime < lastBoot) {
        logDebugPretty("📦 App $packageName was installed before boot → ignored")
        return
    }

    // Vérifie si l'app est déjà bloquée
    if (preferences.isAppBlocked(packageName)) {
        logDebugPretty("🔒 App $packageName is already blocked → ignored")
        return
    }

    // C’est une vraie install fraîche sans block existant
    logDebugPretty("🆕 App $packageName was truly newly installed → showing overlay")
    // handleNewAppInstalled is only called for first-time installs since boot with no existing
    // block.
    withContext(Dispatchers.Main) {
        handleNewAppInstalled(packageName)
    }
}
