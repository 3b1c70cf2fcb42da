/*
 * Registers Koin singletons; the Android implementation is also resolvable as FirebaseQuiet.
 */
package app.quiet.sdk

import org.koin.dsl.bind
import org.koin.dsl.module

val firebaseModule = module {
    single { FirebaseAnalytics() }
    single { AndroidFirebaseQuiet(get()) } bind FirebaseQuiet::class
}
