/*
 * Builds session and event requests on top of ClientRequest and fills in missing arguments from
 * InternalConfig. onConnectWithAppToken sends the DeviceInfo with PUT to a path for that session
 * and parses a RefreshConfig only on a 2xx status; onSendEvents sends a wrapped event array with
 * POST and reads Retry-After only on a 429 status.
 */
package io.ellarix.sdk.http

import io.ellarix.data.json.DeviceInfo
import io.ellarix.data.json.RawEvent
import io.ellarix.data.json.RawEventJsonArray
import io.ellarix.data.json.RefreshConfig
import io.ellarix.sdk.config.InternalConfig
import io.ellarix.sdk.logger.InternalLogger
import kotlinx.serialization.json.Json

internal class EllarixHttpClientImpl(
    private val logger: InternalLogger,
    private val internalConfig: InternalConfig,
    private val request: ClientRequest,
    private val json: Json
) : EllarixHttpClient {


    override suspend fun onConnectWithAppToken(session: DeviceInfo?): Pair<HttpStatus, RefreshConfig?> {
        // When no session is passed, internalConfig.session must already be set, or the !! throws.
        val session = session ?: internalConfig.session!!
        val url = "/api/v1/private/sessions/${session.id}"
        val result = request.put<String>(url, session)
        return if (result.status.isSuccess) {
            val statusRefresh = result.status
            @Suppress("OPT_IN_USAGE")
            val refreshDelay = result.parseBody<RefreshConfig>(json)
            statusRefresh to refreshDelay
        } else {
            result.status to null
        }
    }

    override suspend fun onSendEvents(
        eventsArray: List<RawEvent>,
        sessionId: String?
    ): Pair<HttpStatus, Int?> {
        // As with the session, InternalConfig must hold a sessionId whenever none is passed in.
        val sessionId = sessionId ?: internalConfig.sessionId!!
        logger.d("sendEvents(${eventsArray.size})")
        val url = "/api/v1/private/sessions/${sessionId}/raw-events/"


        // The list is converted to an array and wrapped in RawEventJsonArray rather than sent as a
        // bare list.
        val result = request.post<String>(url, RawEventJsonArray(eventsArray.toTypedArray()))

        val retryHeaderValue = if (result.status.isTooManyRequests) {
            // Only the first Retry-After value is used, and a missing header gives null.
            result.headerValue("Retry-After")?.toInt()
        } else null

        return result.status to retryHeaderValue
    }
}
