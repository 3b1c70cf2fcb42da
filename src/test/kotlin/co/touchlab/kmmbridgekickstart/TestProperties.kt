package co.touchlab.kmmbridgekickstart

/** The placeholder keys and ad units the tests start Koin with. */
val testProperties = ProjectPropertiesEnvironment(
    "facebook-app-id", "adjust-app-token", "amplitude-project-id", "amplitude-api-key",
    "adapty-api-key", "https://example.com/terms", "https://example.com/privacy", "contact@example.com",
    "max-sdk-key", "banner-unit", "rewarded-unit", "interstitial-unit", "app-open-unit", "mrec-unit", "", "admob-app-id",
)
