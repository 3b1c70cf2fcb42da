/*
 * Lists the two platforms the shared code targets: iOS and Android.
 */
package co.touchlab.kmmbridgekickstart

enum class AppPlatform {
    IOS,
    ANDROID,
}
