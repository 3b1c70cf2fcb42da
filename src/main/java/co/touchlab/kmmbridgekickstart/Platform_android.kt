package co.touchlab.kmmbridgekickstart

/**
 * The app runs on Android only, so this is the one declaration.
 */
fun platform(): AppPlatform = AppPlatform.ANDROID
