// Stand-in for com.adjust.sdk:adjust-android-samsung-referrer (not served). There is no Samsung
// store here, so there is no referrer to read.
package com.adjust.sdk.samsung

import android.content.Context

object AdjustSamsungReferrer {
    fun readSamsungReferrer(context: Context) {}
}
