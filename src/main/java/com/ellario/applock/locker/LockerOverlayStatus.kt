/*
 * Four overlay states; only OverlayShown and Unlocked carry a package and, as data classes,
 * compare by it.
 */
package com.ellario.applock.locker

sealed class LockerOverlayStatus {
    object Idle : LockerOverlayStatus()
    data class OverlayShown(val appPackage: String) : LockerOverlayStatus()
    data class Unlocked(val appPackage: String) : LockerOverlayStatus()
    object UserPressedHome : LockerOverlayStatus()
}
