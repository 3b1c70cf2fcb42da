/*
 * Holds the SDK's mutable runtime configuration and session state in one data class, adding
 * environment, session and token fields to the public Config settings.
 */
package io.ellarix.sdk.config

import io.ellarix.data.json.DeviceInfo
import io.ellarix.sdk.data.ApiTokenSession
import io.ellarix.sdk.data.AppInfo
import io.ellarix.sdk.http.HttpStatus

data class InternalConfig(
    override var useDebugLogs: Boolean = false,
    override var useSSLVerification: Boolean = true,
    var session: DeviceInfo? = null,
    @Deprecated("migrate to AppTokenSession")
    var app: AppInfo? = null,
    var sessionId: String? = null,
    var environment: Environment? = null,
    override var refreshRate: Long? = null,
    var isSessionActive: Boolean? = null,
    var apiTokenSession: ApiTokenSession? = null
) : Config {

    /**
     * Overwrites isSessionActive with the status's isSuccess result, so only the latest status
     * counts; it stays null until this is first called.
     */
    fun updateConnectionStatus(status: HttpStatus) {
        isSessionActive = status.isSuccess
    }
}
