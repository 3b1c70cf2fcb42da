/*
 * Holds the API token and device and app details of a token-based session, and turns them into the
 * DeviceInfo payload once a session id and a refresh interval are known.
 */
package io.ellarix.sdk.data

import io.ellarix.data.json.DeviceInfo

class ApiTokenSession(
    val apiToken: String,
    val version: String,
    val deviceOs: String,
    val deviceOsVersion: String,
    val deviceName: String,
    val deviceMan: String,
    val sdkVersion: String
) {
    /**
     * Copies the fields unchanged, except that versionCode is always 1 and apiToken is left out of
     * the result.
     */
    fun toSessionInfo(sessionId: String, refresh: Long): DeviceInfo {
        return DeviceInfo(
            id = sessionId,
            deviceOs = deviceOs,
            deviceOsVersion = deviceOsVersion,
            deviceName = deviceName,
            deviceMan = deviceMan,
            versionName = version,
            versionCode = 1,
            refreshInterval = refresh,
            sdkVersion = sdkVersion
        )
    }
}
