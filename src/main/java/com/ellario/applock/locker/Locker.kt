/*
 * Contract for showing a lock for a package and reporting each unlock through a callback.
 */
package com.ellario.applock.locker

interface Locker {
    fun showLock(packageName: String, onUnlockSuccess: () -> Unit)
}
