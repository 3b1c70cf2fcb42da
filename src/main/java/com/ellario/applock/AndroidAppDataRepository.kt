/*
 * Builds the list of launchable apps for the lock feature. It queries launcher activities from the
 * package manager, keeps one entry per package and drops certain com.android system packages. For
 * each remaining app it picks a display label and reads the blocked flag from the preference
 * store. The flow variants rerun the full query on the IO dispatcher and emit apps one at a time,
 * and the unknown-app variants filter that result by the store's known flag.
 */
package com.ellario.applock

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

import com.alvatix.utils.sdk.logger.logDebugPretty
import com.ellario.domain.data.AppDataRepository
import com.ellario.domain.data.IPreferenceLocalDataSource
import com.ellario.domain.model.AppData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class AndroidAppDataRepository(
	private val context: Context,
	val preferences: IPreferenceLocalDataSource,
) : AppDataRepository {
	private val pm: PackageManager = context.packageManager

	override suspend fun getAllInstalledApps(): List<AppData> {
		val mainIntent = Intent(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) }
		val resolveInfos = pm.queryIntentActivities(mainIntent, PackageManager.MATCH_ALL)
		val seen = mutableSetOf<String>()
		val appsSet = mutableListOf<AppData>()

		for (rInfo in resolveInfos) {
			val packageId = rInfo.activityInfo.packageName

			// A package with several launcher activities is listed once, from its first resolved
			// activity; later duplicates are skipped.
			if (!seen.add(packageId)) continue

			val appInfo = try {
				pm.getApplicationInfo(packageId, 0)
			} catch (e: PackageManager.NameNotFoundException) {
				// Packages that cannot be looked up between the query and this call are skipped.
				continue
			}

			if (packageId.startsWith("com.android.") &&
				(packageId.contains("systemui") || packageId.contains("shell") ||
						packageId.contains("nfc") || packageId.contains("bluetooth") ||
						packageId.contains("keyguard"))
			) {
				continue
			}

			val label = getFinalLabel(rInfo, appInfo, pm)
			appsSet.add(
				AppData(
					name = label,
					packageId = packageId,
					isBlocked = preferences.isAppBlocked(packageId),
				),
			)
		}
		logDebugPretty("✅ Final app list: ${appsSet.map { it.packageId }}")
		// Sorting ignores case, so "calc" comes before "Camera".
		return appsSet.sortedBy { it.name.lowercase() }
	}

	override suspend fun flowOfAllInstalledApps(): Flow<AppData> {
		return flow {
			getAllInstalledApps().forEach { app ->
				emit(app)
			}
		}.flowOn(Dispatchers.IO)
	}

	override suspend fun getUnknownApps(): List<AppData> =
		getAllInstalledApps().filter { !preferences.isAppKnown(it.packageId) }

	override suspend fun flowOfUnknownApps(): Flow<AppData> {
		// The filter runs in the collector's context, while the listing itself stays on IO.
		return flowOfAllInstalledApps().filter { !preferences.isAppKnown(it.packageId) }
	}

	private fun getFinalLabel(rInfo: ResolveInfo, appInfo: ApplicationInfo, pm: PackageManager): String {
		val resolveLabel = rInfo.loadLabel(pm).toString()
		val appInfoLabel = appInfo.loadLabel(pm).toString()
		val unwantedLabels = setOf("Voice Search", "Launcher", "", "Main")

		// Uses the application label when the activity label is generic, empty or the same; for
		// example, activity "Main" in app "Notes" gives "Notes".
		return if (resolveLabel in unwantedLabels || resolveLabel == appInfoLabel) {
			appInfoLabel
		} else {
			resolveLabel
		}
	}
}
