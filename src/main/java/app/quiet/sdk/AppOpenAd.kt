/*
 * Contract for an app-open ad whose only operation is showing it.
 */
package app.quiet.sdk

interface AppOpenAd {
    fun show()
}
