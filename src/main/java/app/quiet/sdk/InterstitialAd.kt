/*
 * Suspending contract for showing an interstitial ad that takes a reward callback.
 */
package app.quiet.sdk

interface InterstitialAd {
    suspend fun showAd(reward: () -> Unit)
}
