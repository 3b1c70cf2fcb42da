/*
 * Registers one Koin singleton Adjust, built with an injected Context and resolvable as IAdjust.
 */
package co.touchlab.kmmbridgekickstart

import org.koin.dsl.bind
import org.koin.dsl.module

val adjustModule = module {
    single { Adjust(get()) } bind IAdjust::class
}
