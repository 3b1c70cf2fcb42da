package com.ellario.applock

/** Which apps the app list shows: all of them, or only the locked ones. */
enum class AppScreenType { ALL_APPS, LOCKED_APPS }

/** The main screen's top bar: hidden, or shown with a title (null shows the app name and the switch). */
data class TopAppBarState(val show: Boolean = false, val screenTitle: String? = null)

/** A tap in the main screen's chrome that the settings handle; each flag names what was tapped. */
data class OnSettingValueClicked(
    val hiddenAppsClicked: Boolean = false,
    val hiddenAppsPinSetup: Boolean = false,
    val forceAntiUninstallClicked: Boolean = false,
)

/** A tap on the Select button; selectPackagesTapped is true while the locked apps are shown. */
data class AppClicked(val selectPackagesTapped: Boolean = false)
