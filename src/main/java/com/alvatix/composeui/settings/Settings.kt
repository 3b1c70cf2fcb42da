package com.alvatix.composeui.settings

/**
 * Each value keys one expandable settings card; settingsOpened holds at most one, or null.
 */
enum class Settings {

    /**
     * System and security settings.
     */
    SystemAndSecurity,

    /**
     * Smartlock settings.
     */
    SmartLock,

    /**
     * Advanced settings.
     */
    Advanced,

    /**
     * General settings.
     */
    General,

    /**
     * Legal settings.
     */
    Legal,
}
