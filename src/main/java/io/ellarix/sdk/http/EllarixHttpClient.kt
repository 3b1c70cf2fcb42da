/*
 * Declares the two network calls: registering a session, which yields a RefreshConfig, and sending
 * a batch of events, which yields a retry delay.
 */
package io.ellarix.sdk.http

import io.ellarix.data.json.DeviceInfo
import io.ellarix.data.json.RawEvent
import io.ellarix.data.json.RefreshConfig

interface EllarixHttpClient {

    suspend fun onConnectWithAppToken(session: DeviceInfo? = null): Pair<HttpStatus, RefreshConfig?>

    suspend fun onSendEvents(eventsArray: List<RawEvent>, sessionId: String? = null): Pair<HttpStatus, Int?>

}
