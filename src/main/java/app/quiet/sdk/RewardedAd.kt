/*
 * Suspending contract for a rewarded ad; the callback receives a reward label and amount.
 */
package app.quiet.sdk

interface RewardedAd {
    suspend fun showAd(reward: (label: String, amount: Int) -> Unit)
}
