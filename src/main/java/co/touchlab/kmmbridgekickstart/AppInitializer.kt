/*
 * Starts the logger and four SDK wrappers in a fixed order at app launch, taking keys and URLs
 * from ProjectPropertiesEnvironment. isDebug() picks sandbox and verbose logging for adjust and
 * adapty in debug builds, and production with suppressed or no logging otherwise.
 */
package co.touchlab.kmmbridgekickstart

import app.quiet.sdk.AppLovinQuiet
import app.quiet.sdk.FirebaseQuiet
import co.touchlab.kmmbridgekickstart.logger.AppLogger
import java.security.NoSuchAlgorithmException

/**
 * Helper class that sets up the initial programmed state for an app launch.
 */
class AppInitializer(
    private val appLovinQuiet: AppLovinQuiet,
    private val adjust: IAdjust,
    private val firebaseQuiet: FirebaseQuiet,
    private val adapty: IAdapty,
    private val properties: ProjectPropertiesEnvironment
) {

    @Throws(NoSuchAlgorithmException::class)
    fun initialize() {
        AppLogger.initialize()

        firebaseQuiet.init()
        appLovinQuiet.initSdk(
            properties.maxSdkKey,
            properties.privacyPolicyUrl,
            properties.termsOfUseUrl,
            null)

        // The environment and the log level both come from isDebug(); the trailing false, false, 0
        // are always passed as fixed values.
        adjust.init(
            properties.adjustAppToken,
            if (isDebug()) Environment.SANDBOX else Environment.PRODUCTION,
            if (isDebug()) AdjustLogLevel.VERBOSE else AdjustLogLevel.SUPPRESS,
            false, false, 0
        )

        adapty.init(
            properties.adaptyApiKey,
            null,
            if (isDebug()) AdaptyLogLevel.VERBOSE else AdaptyLogLevel.NONE
        )
    }

}
