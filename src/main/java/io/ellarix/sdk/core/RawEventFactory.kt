/*
 * Builds RawEvent records, each stamped with the current instant and the next id from the shared
 * OrderIdManager, so ids rise in the order events are built. Most builders pass their payload
 * through buildContent, which puts the action's encoding character first and joins the non-null
 * parts with EVENT_ACTION_SEPARATOR. Error events keep their content as given, and ping events
 * carry only the action character.
 */
package io.ellarix.sdk.core

import io.ellarix.data.event.EventAction
import io.ellarix.data.event.EventLevel
import io.ellarix.data.event.EventType
import io.ellarix.data.event.EVENT_ACTION_SEPARATOR
import io.ellarix.data.event.encodingChar
import io.ellarix.data.json.RawEvent
import io.ellarix.sdk.multiplatform.KMPTools
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

class RawEventFactory(private val orderIdManager: OrderIdManager) {

    /**
     * Wraps a koin Event into a raw event object
     */
    fun buildKoinEvent(
        level: EventLevel,
        msg: String,
        threadName: String
    ): RawEvent = RawEvent(
        KMPTools.getInstantDate(),
        EventType.KOIN,
        level,
        threadName,
        msg,
        orderIdManager.getNewOrderId()
    )

    /**
     * Makes one event per map entry, each with its own order id; the entry is rendered by
     * HashMap.toString, so key a with value b becomes {a=b}. An empty map gives an empty list.
     */
    fun buildProperties(
        properties: Map<String, String>,
        threadName: String
    ): List<RawEvent> = properties.toList().map {
        val (key, value) = it
        RawEvent(
            KMPTools.getInstantDate(),
            EventType.SDK,
            EventLevel.INFO,
            threadName,
            buildContent(
                EventAction.SDK_PROPERTIES,
                hashMapOf(key to value).toString()
            ),
            orderIdManager.getNewOrderId()
        )
    }

    /**
     * Creates a log event for the SDK with the given message.
     */
    fun buildLog(message: String, threadName: String): RawEvent =
        RawEvent(
            KMPTools.getInstantDate(),
            EventType.SDK,
            EventLevel.INFO,
            threadName,
            buildContent(EventAction.SDK_LOG, message),
            orderIdManager.getNewOrderId()
        )

    /**
     * Issue events have an empty thread name and put the name and description on separate lines.
     */
    fun buildIssue(issueName: String, description: String): RawEvent =
        RawEvent(
            KMPTools.getInstantDate(),
            EventType.SDK,
            EventLevel.INFO,
            "",
            buildContent(EventAction.SDK_ISSUE, "$issueName\n$description"),
            orderIdManager.getNewOrderId()
        )

    /**
     * A given stack trace is Base64-encoded from its UTF-8 bytes; a null one is dropped by
     * buildContent, so the duration then follows the tag directly.
     */
    @OptIn(ExperimentalEncodingApi::class)
    fun buildTrace(
        tag: String,
        threadName: String,
        stackTrace: String? = null,
        timeInMillis: Double,
    ): RawEvent =
        RawEvent(
            KMPTools.getInstantDate(),
            EventType.SDK,
            EventLevel.INFO,
            threadName,
            buildContent(
                EventAction.SDK_TRACE,
                tag,
                if (stackTrace != null) Base64.encode(stackTrace.encodeToByteArray())
                else null,
                timeInMillis.toString()
            ),
            orderIdManager.getNewOrderId()
        )

    /**
     * Builds an Android event, attributed to the main thread.
     */
    fun buildAndroidEvent(action: EventAction, name: String): RawEvent =
        RawEvent(
            KMPTools.getInstantDate(),
            EventType.ANDROID,
            EventLevel.INFO,
            "main",
            buildContent(action, name),
            orderIdManager.getNewOrderId()
        )

    /**
     * Content is stored unchanged, with no action character in front.
     */
    fun buildError(
        threadName: String,
        content: String,
    ): RawEvent =
        RawEvent(
            KMPTools.getInstantDate(),
            EventType.ERROR,
            EventLevel.ERROR,
            threadName,
            content,
            orderIdManager.getNewOrderId()
        )

    fun buildPingEvent(): RawEvent =
        RawEvent(
            KMPTools.getInstantDate(),
            EventType.SDK,
            EventLevel.NONE,
            "",
            EventAction.SDK_PING.encodingChar(),
            orderIdManager.getNewOrderId()
        )

    /**
     * Nulls are filtered after the action character is added, so parts t, null and 5.0 give the
     * action character, t and 5.0 joined by EVENT_ACTION_SEPARATOR, with no empty field for the
     * null.
     */
    internal fun buildContent(
        action: EventAction,
        vararg content: String?
    ): String =
        buildList {
            add(action.encodingChar())
            addAll(content)
        }.filterNotNull()
            .joinToString(EVENT_ACTION_SEPARATOR)
}
