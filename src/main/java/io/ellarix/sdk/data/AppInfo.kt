/*
 * Pairs an app key with the SDK version, as built by AppSession.toAppInfo.
 */
package io.ellarix.sdk.data

data class AppInfo(
    val appKey: String,
    val sdkVersion: String
)
