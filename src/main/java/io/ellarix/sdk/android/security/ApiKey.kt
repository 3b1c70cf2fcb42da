package io.ellarix.sdk.android.security

import android.content.Context
import io.ellarix.sdk.EllarixCore
import io.ellarix.sdk.getSecuredKey

/**
 * Give the ellarix api key [String]
 */
fun Context.apiKey() = EllarixCore.getDefaultInstance().getApiKey(this)

/**
 * Get the ellarix api key [String]
 */
fun EllarixCore.getApiKey(context: Context) = getSecuredKey(
    appId = context.packageName,
    appContext = context
)
