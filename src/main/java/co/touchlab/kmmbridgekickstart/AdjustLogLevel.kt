/*
 * Lists the log levels that Adjust.init accepts before they are mapped to SDK levels.
 */
package co.touchlab.kmmbridgekickstart

enum class AdjustLogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    ASSERT,
    SUPPRESS
}
