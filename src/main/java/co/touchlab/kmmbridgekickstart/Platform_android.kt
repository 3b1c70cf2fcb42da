package co.touchlab.kmmbridgekickstart

/**
 * Android actual for the expect declaration; every other platform source set must supply its own.
 */
actual fun platform(): AppPlatform = AppPlatform.ANDROID
