/*
 * Holds app and device details for a session keyed by an app key, and converts them either to
 * DeviceInfo for the session request or to AppInfo; both conversions stamp SDK.version.
 */
package io.ellarix.sdk.data

import io.ellarix.data.json.DeviceInfo
import io.ellarix.sdk.DEFAULT_REFRESH_RATE
import io.ellarix.sdk.SDK

internal open class AppSession(
    val appKey: String,
    val versionName: String,
    val versionCode: Long,
    val deviceOs: String,
    val deviceOsVersion: String,
    val deviceName: String,
    val deviceMan: String,
) {

    /**
     * For example, appRefreshSession(s, 30).toSessionInfo(id) reports a refreshInterval of 30,
     * while s.toSessionInfo(id) reports DEFAULT_REFRESH_RATE.
     */
    fun toSessionInfo(sessionId: String): DeviceInfo {
        // Plain sessions fall back to a one-minute refresh delay
        val refreshDelay = if (this is AppRefreshSession) this.refreshInterval else DEFAULT_REFRESH_RATE
        // This is read on each call rather than stored, so the payload carries the SDK version
        // current at build time.
        val sdkVersion = SDK.version
        return DeviceInfo(
            id = sessionId,
            deviceOs = deviceOs,
            deviceOsVersion = deviceOsVersion,
            deviceName = deviceName,
            deviceMan = deviceMan,
            versionName = versionName,
            versionCode = versionCode,
            refreshInterval = refreshDelay,
            sdkVersion = sdkVersion
        )
    }

    fun toAppInfo(): AppInfo {
        return AppInfo(appKey = appKey, sdkVersion = SDK.version)
    }

}
