// Stand-in for com.adjust.sdk:adjust-android-xiaomi-referrer (not served). There is no Xiaomi
// store here, so there is no referrer to read.
package com.adjust.sdk.xiaomi

import android.content.Context

object AdjustXiaomiReferrer {
    fun readXiaomiReferrer(context: Context) {}
}
