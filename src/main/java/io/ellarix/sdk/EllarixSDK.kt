/*
 * A singleton SDK that becomes the default instance only when none is set yet, and that connects
 * through a Ktor engine.
 */
package io.ellarix.sdk

import io.ellarix.sdk.client.ktor2.KtorEngine

const val DEFAULT_REFRESH_RATE = 60_000L

object EllarixSDK : EllarixAndroidCore() {
    init {
        if (getDefaultInstanceOrNull() == null) {
            setDefaultInstance(this)
        }
    }

    override fun connect(): EllarixCore {
        setHttpEngine(KtorEngine())
        return doConnect()
    }
}
