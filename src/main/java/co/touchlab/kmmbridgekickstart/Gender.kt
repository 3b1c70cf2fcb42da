/*
 * Gender values accepted as an optional user attribute when setting subscription profile data.
 */
package co.touchlab.kmmbridgekickstart

enum class Gender {
    MALE,
    FEMALE,
    OTHER
}
