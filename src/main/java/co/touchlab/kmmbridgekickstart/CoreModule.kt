/*
 * Builds the Koin module list for a given ProjectPropertiesEnvironment, passing its keys and ad
 * unit ids into the feature modules and registering app-level singletons in one inline module.
 */
package co.touchlab.kmmbridgekickstart

import app.quiet.sdk.IsUserPro
import app.quiet.sdk.applovinModule
import app.quiet.sdk.firebaseModule
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val coreModules: (ProjectPropertiesEnvironment) -> List<Module> = { properties ->
    listOf (module {
        // Koin creates singles lazily, so this may resolve the properties registered below.
        single { AppInitializer(get(), get(), get(), get(), get<ProjectPropertiesEnvironment>()) }
        single { IsAdaptyUserPremium(get()) }.bind<IsUserPro>()
        single<ProjectPropertiesEnvironment> { properties }
    },  analyticsModule,
        utilsModule(properties.contactUsRecipientEmail),
        amplitudeModule(properties.amplitudeApiKey),
        firebaseModule,
        adjustModule,
        adaptyModule,
        applovinModule(properties.maxRewardedAdUnitId, properties.maxInterstitialAdUnitId, properties.maxAppOpenAdUnitId)
    )
}
