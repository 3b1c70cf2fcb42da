package co.touchlab.kmmbridgekickstart

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Amplitude for the given API key, resolvable as IAmplitudeAnalytics; the Context comes from
 * another loaded module.
 */
fun amplitudeModule(apiKey: String): Module = module {
    single<IAmplitudeAnalytics> { AmplitudeAnalyticsAndroid(apiKey, get()) }
}
