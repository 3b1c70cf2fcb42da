/*
 * Declares AppLovin operations for callers: SDK startup, user consent and the mediation debugger.
 */
package app.quiet.sdk

interface AppLovinQuiet {
    fun initSdk(sdkKey: String, privacyPolicyUrl: String, termsOfServiceUrl: String, userId: String?)
    fun setUserConsent(consent: Boolean)
    fun showMediationDebugger()
}
