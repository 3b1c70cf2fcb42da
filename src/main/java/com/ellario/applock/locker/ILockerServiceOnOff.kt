/*
 * Contract for checking, starting and stopping a service, where start takes an optional action.
 */
package com.ellario.applock.locker

interface ILockerServiceOnOff {
    fun isRunning(): Boolean
    suspend fun start(action: String? = null)
    suspend fun stop()
}
