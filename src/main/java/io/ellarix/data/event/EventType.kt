/*
 * Lists the four event categories: KOIN, ANDROID, ERROR and SDK.
 */
package io.ellarix.data.event

enum class EventType {
    KOIN,
    ANDROID,
    ERROR,
    SDK
}
