package app.quiet.sdk

/**
 * When true, InterstitialAdAndroid.showAd skips the ad and grants the reward.
 */
interface IsUserPro {
    suspend fun isUserPro(): Boolean
}
