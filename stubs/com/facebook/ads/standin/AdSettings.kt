// Stand-in for AdSettings.setDataProcessingOptions of Meta's audience-network-sdk 6.x; the only
// version served (5.8.0) predates it and has no such options, so there is nothing to set.
package com.facebook.ads.standin

object AdSettings {
    fun setDataProcessingOptions(options: Array<String?>) {}
}
