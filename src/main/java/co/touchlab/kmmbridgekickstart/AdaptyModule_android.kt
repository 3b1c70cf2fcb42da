/*
 * Koin module that supplies a single shared AndroidAdapty wherever IAdapty is requested.
 */
package co.touchlab.kmmbridgekickstart

import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

val adaptyModule: Module =
  module { singleOf(::AndroidAdapty) bind IAdapty::class }
