/*
 * Extends AppSession with its own refresh interval, which AppSession.toSessionInfo finds by a type
 * check and uses in place of the default rate.
 */
package io.ellarix.sdk.data

internal class AppRefreshSession(
    appKey: String,
    versionName: String,
    versionCode: Long,
    deviceOs: String,
    deviceOsVersion: String,
    deviceName: String,
    deviceMan: String,
    val refreshInterval: Long,
) : AppSession(appKey, versionName, versionCode, deviceOs, deviceOsVersion, deviceName, deviceMan) {

    companion object {
        /**
         * Copies every field of the given session and adds the interval, so passing an
         * AppRefreshSession replaces its old interval with the new one.
         */
        fun appRefreshSession(appSession: AppSession, refreshInterval: Long): AppRefreshSession {
            return AppRefreshSession(appSession.appKey,
                appSession.versionName,
                appSession.versionCode,
                appSession.deviceOs,
                appSession.deviceOsVersion,
                appSession.deviceName,
                appSession.deviceMan,
                refreshInterval,
            )
        }
    }

}
