/*
 * Lists event severity levels from DEBUG up to ERROR, then NONE.
 */
package io.ellarix.data.event

enum class EventLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
