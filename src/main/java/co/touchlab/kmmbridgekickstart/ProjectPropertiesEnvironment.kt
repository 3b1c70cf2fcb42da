/*
 * Bundles the per-project configuration strings (SDK keys, ad unit ids, legal page URLs, contact
 * email) into one immutable value.
 */
package co.touchlab.kmmbridgekickstart

/**
 * Every field is a required non-null String with no default, so a caller must supply all sixteen.
 */
data class ProjectPropertiesEnvironment(
    val facebookAppId: String,
    val adjustAppToken: String,
    val amplitudeProjectId: String,
    val amplitudeApiKey: String,
    val adaptyApiKey: String,
    val termsOfUseUrl: String,
    val privacyPolicyUrl: String,
    val contactUsRecipientEmail: String,
    val maxSdkKey: String,
    val maxBannerAdUnitId: String,
    val maxRewardedAdUnitId: String,
    val maxInterstitialAdUnitId: String,
    val maxAppOpenAdUnitId: String,
    val maxMrecAdUnitId: String,
    val sentryDsn: String,
    val adMobAppId: String,
)
