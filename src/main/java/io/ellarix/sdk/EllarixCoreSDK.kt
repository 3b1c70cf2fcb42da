/*
 * The JVM entry point: the companion's setup creates an instance, makes it the default, applies
 * the token and version, and attaches Koin. connect sets a Ktor engine before doConnect, so the
 * engine is in place before connecting.
 */
package io.ellarix.sdk

import io.ellarix.sdk.client.ktor2.KtorEngine
import io.ellarix.sdk.config.Environment

open class EllarixCoreSDK : EllarixCore() {

    @Suppress("DEPRECATION_ERROR")
    companion object {
        fun setup(apiToken: String, version: String): EllarixCore {
            return EllarixCoreSDK().apply {
                setDefaultInstance(this)
                setup(apiToken, version)
                attachKoin()
            }
        }

        @Deprecated(
            message = "Deprecated. You need an App Token. - Use setup(appToken, version).connect() API instead",
            level = DeprecationLevel.ERROR,
        )
        fun setupAndConnect(
            appKey: String,
            versionName: String,
            environment: Environment = Environment.Prod,
            attachKoinLogger: Boolean = true
        ): EllarixCoreSDK {
            // This always throws, and the ERROR deprecation level already stops callers from
            // compiling.
            error("Deprecated API -  Use setup(appToken, version).connect() API instead ")
        }
    }

    override fun connect(): EllarixCore {
        setHttpEngine(KtorEngine())
        return doConnect()
    }
}
