/*
 * Builds the session header from the API token and version given by the caller, adding "Android"
 * as the OS name, the OS release, the device model, the manufacturer and the SDK version.
 */
package io.ellarix.sdk.multiplatform

import android.os.Build
import io.ellarix.sdk.SDK
import io.ellarix.sdk.data.ApiTokenSession

/**
 * The device a session describes.
 */
object DeviceTools {
    fun getAppTokenSession(apiToken: String, version: String) = ApiTokenSession(
        apiToken = apiToken,
        version = version,
        deviceOs = "Android",
        deviceOsVersion = Build.VERSION.RELEASE,
        deviceName = Build.MODEL,
        deviceMan = Build.MANUFACTURER,
        sdkVersion = SDK.version
    )
}
