/*
 * Backs AppLovinQuiet on Android by driving the AppLovin SDK instance fetched from the context on
 * each call. initSdk writes the user id and terms-and-privacy flow settings before starting the
 * SDK, so they are in place for that startup. Consent and the debugger delegate straight to
 * AppLovin.
 */
package app.quiet.sdk

import android.content.Context
import android.net.Uri
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.facebook.ads.standin.AdSettings

internal class AppLovinQuietAndroid(
    private val context: Context,
) : AppLovinQuiet {
    override fun initSdk(sdkKey: String, privacyPolicyUrl: String, termsOfServiceUrl: String, userId: String?) {
        AdSettings.setDataProcessingOptions(emptyArray<String?>())
        val initConfig: AppLovinSdkInitializationConfiguration? =
            AppLovinSdkInitializationConfiguration
                .builder(sdkKey, context)
                .setMediationProvider("max")
                .build()
        // These settings must be written before initialize below, otherwise the consent flow and
        // user id would not apply to this startup.
        val settings = AppLovinSdk.getInstance(context).settings
        settings.setUserIdentifier(userId)

        val termsAndPrivacyPolicyFlowSettings = settings.termsAndPrivacyPolicyFlowSettings

        termsAndPrivacyPolicyFlowSettings.isEnabled = true
        termsAndPrivacyPolicyFlowSettings.privacyPolicyUri = Uri.parse(privacyPolicyUrl)
        termsAndPrivacyPolicyFlowSettings.termsOfServiceUri = Uri.parse(termsOfServiceUrl)
        // Starts the SDK with MAX mediation; the completion callback is empty, so nothing here
        // waits on or reacts to initialization finishing.
        AppLovinSdk.getInstance(context).initialize(initConfig) { }
    }

    fun testOutsideGDPRRegion(testDeviceHashedID: String) {
        val sdk = AppLovinSdk.getInstance(context)

        val settings = sdk.settings
        val termsAndPrivacyPolicyFlowSettings = settings.termsAndPrivacyPolicyFlowSettings

        // Forces the consent flow's debug geography to GDPR and registers the given hashed id as a
        // test device.
        termsAndPrivacyPolicyFlowSettings.debugUserGeography = AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR
        settings.setExtraParameter("google_test_device_hashed_id", testDeviceHashedID)
    }

    override fun setUserConsent(consent: Boolean) {
        AppLovinPrivacySettings.setHasUserConsent(consent, context)
    }

    override fun showMediationDebugger() {
        AppLovinSdk.getInstance(context).showMediationDebugger()
    }
}
