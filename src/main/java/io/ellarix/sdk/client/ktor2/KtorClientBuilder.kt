/*
 * Builds the SDK's Ktor HttpClient on the CIO engine, with the shared trust manager for HTTPS, an
 * optional HTTP proxy read from JVM system properties, JSON content negotiation, and request
 * logging routed to the internal logger at debug level.
 */
package io.ellarix.sdk.client.ktor2

import io.ellarix.sdk.android.security.AndroidTrustManager
import io.ellarix.sdk.logger.InternalLogger
import io.ktor.client.HttpClient
import io.ktor.client.engine.ProxyBuilder
import io.ktor.client.engine.cio.CIO
import io.ktor.client.engine.http
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.Logging
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

object KtorClientBuilder {
    fun create(internalLogger: InternalLogger, useSSLVerification: Boolean) =
        HttpClient(CIO) {
            engine {
                https {
                    // Writes the singleton flag, so the most recent create call decides
                    // verification for every client built here.
                    AndroidTrustManager.useSSLVerification = useSSLVerification
                    trustManager = AndroidTrustManager
                }

                val hostName = System.getProperty("http.proxyHost")
                val port = System.getProperty("http.proxyPort")

                if (hostName != null && port != null) {
                    proxy = ProxyBuilder.http("http://$hostName:$port/")
                }
            }

            install(ContentNegotiation) {
                json(Json)
            }

            install(Logging) {
                logger = object : Logger {
                    override fun log(message: String) {
                        internalLogger.d(message)
                    }
                }
                // INFO logs request and response summary lines without headers or bodies.
                level = LogLevel.INFO
            }
        }
}
