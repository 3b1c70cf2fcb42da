/*
 * Both setup overloads pass the context to setupAndroidAppAndConnect with Koin attachment turned
 * on.
 */
package io.ellarix.sdk

import android.content.Context

abstract class EllarixAndroidCore : EllarixCore() {
    fun setup(context: Context, onConfig: (EllarixCore.() -> Unit)? = null) {
        setupAndroidAppAndConnect(context, true, onConfig)
    }

    fun setup(context: Context) = setupAndroidAppAndConnect(context, true)
}
