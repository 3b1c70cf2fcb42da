package com.alvatix.utils

// This build has no debug build type: the system property applock.debug=true makes a debug build.
@get:JvmName("debugProperty")
private val isDebug: Boolean get() = System.getProperty("applock.debug") == "true"

fun isDebug(): Boolean = isDebug
