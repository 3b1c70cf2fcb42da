package com.alvatix.utils

/**
 * Android side of the shared platform() declaration.
 */
actual fun platform(): AppPlatform = AppPlatform.ANDROID
