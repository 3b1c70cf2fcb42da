package co.touchlab.kmmbridgekickstart

/**
 * The user's theme choice, stored under the THEME_BRIGHTNESS preference as "light", "dark" or
 * "system"; System follows the device setting (see useDarkTheme).
 */
enum class ThemeBrightness { Light, Dark, System }
