/*
 * Koin module that gives each LockerService scope its own single LockerOverlayState.
 */
package com.ellario.applock.locker

import org.koin.dsl.module

val lockerModule = module {
    scope<LockerService> {
        scoped { LockerOverlayState() }
    }
}
