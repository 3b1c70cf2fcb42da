/*
 * Wraps a single yes-or-no check of whether a network connection exists.
 */
package com.alvatix.utils.network

interface NetworkHandler {
    fun hasNetworkConnection(): Boolean
}
