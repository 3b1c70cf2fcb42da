/*
 * Holds the string names sent with analytics, grouped by what they label: screens, buttons and
 * dialogs. Each one is a const val inside a nested object, so it is a compile-time constant that
 * callers write as Analytics.Screens.X or Analytics.Button.X and can use in when branches.
 */
package com.alvatix.utils.sdk.analytics

object Analytics {
    
    object Screens {
        const val HOME_SCREEN = "HomeScreen"
        const val SETTINGS = "Settings"
        const val NOTIFICATIONS = "Notifications"
        const val NOTIFICATION_DETAIL = "NotificationDetail"
        const val LOCKER_OVERLAY = "LockerOverlay"
        const val TOOLS = "Tools"
        const val INTRUDER_SELFIE = "IntruderSelfie"
        const val INTRUDER_SELFIE_DETAIL = "IntruderSelfieDetail"
        const val INTRUDER_SELFIE_GALLERY = "IntruderSelfieGallery"
        const val FAKE_APP_ICON = "FakeAppIcon"
        /**
         * This value is lowercase, unlike the other screen names, so anything matching screen
         * names must use this exact casing.
         */
        const val LOADING = "loading"
        const val ONBOARDING_SET_PASSCODE = "OnboardingSetPasscode"
        const val ONBOARDING_VERIFY_PASSCODE = "OnboardingVerifyPasscode"
    }
    
    /**
     * Values are not unique across groups: IntruderSelfie and FakeAppIcon also appear under
     * Screens, and Battery and both settings names also appear under Dialogs, so a bare string
     * does not show which group it came from.
     */
    object Button {
        const val LOCK_APP = "LockApp"
        const val UNLOCK_APP = "UnlockApp"
        const val TOGGLE = "Toggle"
        const val DELETE = "Delete"
        const val RESET = "Reset"
        const val SEE_THE_SPY = "SeeTheSpy"
        const val DETECT_LAUNCHED_APPS = "DetectLaunchedApps"
        const val LATER = "Later"
        const val SAVE = "Save"
        const val PERMIT = "Permit"
        const val NOT_NOW = "NotNow"
        const val BATTERY = "Battery"
        const val APP_NOTIFICATIONS_SETTINGS = "AppNotificationsSettings"
        const val APP_PERMISSIONS_SETTINGS = "AppPermissionsSettings"
        const val APP_THEME = "AppTheme"
        const val SEE_LATER = "SeeLater"
        const val RATING = "Rating"
        const val CANCEL = "Cancel"
        const val SHOW_OVER_APPS = "ShowOverApps"
        const val LOCK_ALL = "LockAll"
        const val INTRUDER_SELFIE = "IntruderSelfie"
        const val SPY_GALLERY = "SpyGallery"
        const val FAKE_APP_ICON = "FakeAppIcon"
        const val SEARCH = "Search"
        /**
         * The sent value is just Create, not the constant's full name.
         */
        const val CREATE_PASSCODE = "Create"
    }
    
    object Dialogs {
        const val NEW_APP_INSTALLED_OVERLAY = "NewAppInstalledOverlay"
        const val SMART_APP_DETECTOR = "SmartAppDetector"
        const val PERMISSIONS_FLOW = "PermissionsFlow"
        const val NOTIFICATIONS_PERMISSIONS = "NotificationsPermissions"
        /**
         * The value is Battery, the same as Button.BATTERY, even though the constant name differs.
         */
        const val BATTERY_OPTIMIZATION = "Battery"
        const val APP_NOTIFICATIONS_SETTINGS = "AppNotificationsSettings"
        const val APP_PERMISSIONS_SETTINGS = "AppPermissionsSettings"
        const val APP_RATING_OVERLAY = "AppRatingOverlay"
        const val INTRUDER_SELFIE_NEW_SPY_DETECTED = "IntruderSelfieNewSpyDetected"
        const val DATA_COLLECTED_DISCLOSURE = "DataCollectedDisclosure"
    }
}
