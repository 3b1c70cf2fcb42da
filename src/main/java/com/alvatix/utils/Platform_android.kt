package com.alvatix.utils

/**
 * The platform this build runs on: always Android.
 */
fun platform(): AppPlatform = AppPlatform.ANDROID
