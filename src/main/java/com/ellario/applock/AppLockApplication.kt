package com.ellario.applock

import android.app.Application
import co.touchlab.kmmbridgekickstart.AppInitializer
import co.touchlab.kmmbridgekickstart.ProjectPropertiesEnvironment
import co.touchlab.kmmbridgekickstart.initKoin
import com.ellario.applock.sdk.KoinSafeInitializer
import io.ellarix.sdk.analytics.koin.analytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext

/**
 * Starts Koin with the SDK and app modules, then the SDKs, before any activity, service, receiver
 * or worker asks Koin for anything. Keys and ad unit ids come from res/values/settings.xml.
 */
class AppLockApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        val properties = ProjectPropertiesEnvironment(
            facebookAppId = getString(R.string.facebook_app_id),
            adjustAppToken = getString(R.string.adjust_app_token),
            amplitudeProjectId = getString(R.string.amplitude_project_id),
            amplitudeApiKey = getString(R.string.amplitude_api_key),
            adaptyApiKey = getString(R.string.adapty_api_key),
            termsOfUseUrl = getString(R.string.terms_of_use_url),
            privacyPolicyUrl = getString(R.string.privacy_policy_url),
            contactUsRecipientEmail = getString(R.string.contact_us_recipient_email),
            maxSdkKey = getString(R.string.max_sdk_key),
            maxBannerAdUnitId = getString(R.string.max_banner_ad_unit_id),
            maxRewardedAdUnitId = getString(R.string.max_rewarded_ad_unit_id),
            maxInterstitialAdUnitId = getString(R.string.max_interstitial_ad_unit_id),
            maxAppOpenAdUnitId = getString(R.string.max_app_open_ad_unit_id),
            maxMrecAdUnitId = getString(R.string.max_mrec_ad_unit_id),
            sentryDsn = getString(R.string.sentry_dsn),
            adMobAppId = getString(R.string.admob_app_id),
        )
        KoinSafeInitializer.initIfNeeded {
            initKoin(properties) {
                androidContext(this@AppLockApplication)
                modules(appModules)
                analytics(this@AppLockApplication)
            }
        }
        GlobalContext.get().get<AppInitializer>().initialize()
    }
}
