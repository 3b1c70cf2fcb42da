/*
 * Fixed set of five period units, with UNKNOWN as its own case.
 */
package co.touchlab.kmmbridgekickstart

enum class AdaptyPeriodUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    UNKNOWN
}
