/*
 * Builds a Koin module for a given contact recipient and registers Growth and an email sender as
 * singletons.
 */
package co.touchlab.kmmbridgekickstart

import android.content.Context
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val utilsModule: (String) -> Module = { recipientContactUs ->
    module {
        singleOf(::Growth)
        // A Context must already be registered in Koin, or get fails.
        single {
            AndroidEmailSender(
                get<Context>(),
                recipientContactUs
            )
        }
    }
}
