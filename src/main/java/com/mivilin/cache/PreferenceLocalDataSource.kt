/*
 * Stores the app-lock app's preferences and small lists in a FlowSettings key-value store behind
 * IPreferenceLocalDataSource. Each setting has a fixed key in the companion object, and per-app
 * flags build their key from a prefix plus the package id. Reads are either suspend one-shot
 * getters or Flows that emit again when the key changes, and both fall back to a default when the
 * key is absent. Vault photo and video lists are kept as one string joined with ", " and split on
 * read, so each add or remove reads the whole list and then rewrites it. Writing the intruder
 * selfie attempt count also writes the wrong-attempts count.
 */
package com.mivilin.cache

import com.ellario.domain.data.IPreferenceLocalDataSource
import com.russhwolf.settings.coroutines.FlowSettings
import kotlinx.coroutines.flow.Flow

/**
 * Keeps no state of its own apart from the two Flow properties built at construction; every value
 * lives in settings under a companion-object key.
 */
class PreferenceLocalDataSource(
    private val settings: FlowSettings,
) : IPreferenceLocalDataSource {
    override suspend fun setOnboardingSeen(seen: Boolean) {
        settings.putBoolean(ONBOARDING_SEEN, seen)
    }

    /**
     * Emits false until setOnboardingSeen has written the key.
     */
    override fun isOnboardingSeen(): Flow<Boolean> = settings.getBooleanFlow(ONBOARDING_SEEN, false)
    override suspend fun setPasscode(passcode: String) {
        settings.putString(PIN, passcode)
    }

    /**
     * Created once when the instance is built and shared by all collectors; emits "" while no PIN
     * is stored, the same default getPasscode returns.
     */
    override val passcodeAsFlow: Flow<String> = settings.getStringFlow(PIN, "")

    override suspend fun getPasscode(): String = settings.getString(PIN, "")

    override suspend fun setPasscodeType(passcodeType: String) {
        settings.putString(PASSCODE_TYPE, passcodeType)
    }

    /**
     * The caller's defaultValue is returned only while no passcode type has been stored.
     */
    override suspend fun getPasscodeType(defaultValue: String): String = settings.getString(PASSCODE_TYPE, defaultValue)

    /**
     * Defaults to true when the key was never written, unlike the other boolean flags here, which
     * default to false.
     */
    override fun isAppLockEnabled(): Flow<Boolean> = settings.getBooleanFlow(APPLOCK, true)

    override suspend fun enableAppLock(value: Boolean) {
        settings.putBoolean(key = APPLOCK, value = value)
    }

    // The app itself is always treated as blocked
    override suspend fun isAppBlocked(packageId: String) =
        if (packageId == "app.quiet.applock") true
        else settings.getBoolean(APP_BLOCKED_PREFIX + packageId, false)

    /**
     * The key is the prefix plus the raw package id, so "com.example.mail" is stored under
     * "app-blocked-com.example.mail". A value written here for "app.quiet.applock" is stored but
     * isAppBlocked never reads it.
     */
    override suspend fun setAppBlocked(packageId: String, isBlocked: Boolean) =
        settings.putBoolean(APP_BLOCKED_PREFIX + packageId, isBlocked)
    /**
     * Writes one key per package, in list order, with no batching; an empty list writes nothing.
     */
    override suspend fun setAppsBlocked(packageIds: List<String>, isBlocked: Boolean) {
        packageIds.forEach { packageId ->
            setAppBlocked(packageId = packageId, isBlocked = isBlocked)
        }
    }

    override suspend fun setAppKnown(packageId: String, isKnown: Boolean) =
        settings.putBoolean(APP_KNOWN_PREFIX + packageId, isKnown)

    /**
     * Watches the same key that isAppKnown reads once; it emits false until setAppKnown writes it.
     */
    override fun collectIsAppKnown(packageId: String) =
        settings.getBooleanFlow(APP_KNOWN_PREFIX + packageId, false)

    override suspend fun isAppKnown(packageId: String) =
        settings.getBoolean(APP_KNOWN_PREFIX + packageId, false)

    override suspend fun setNumberAppsUnlockedFromLocker(number: Int) {
        settings.putInt(NUMBER_APPS_UNLOCKED_FROM_LOCKER, number)
    }

    /**
     * Returns 0 until a count has been stored.
     */
    override suspend fun getNumberAppsUnlockedFromLocker() =
        settings.getInt(NUMBER_APPS_UNLOCKED_FROM_LOCKER, 0)

    /**
     * This counter and the later-click counter use separate keys; both read back as 0 until set.
     */
    override suspend fun setLastRatingPromptUnlockCount(count: Int) {
        settings.putInt(RATING_LAST_PROMPT_UNLOCK_COUNT, count)
    }

    override suspend fun getLastRatingPromptUnlockCount() =
        settings.getInt(RATING_LAST_PROMPT_UNLOCK_COUNT, 0)

    override suspend fun setLastRatingPromptLaterCount(count: Int) {
        settings.putInt(RATING_LATER_CLICK_COUNT, count)
    }

    override suspend fun getLastRatingPromptLaterCount() =
        settings.getInt(RATING_LATER_CLICK_COUNT, 0)

    override suspend fun setUserHasRated(value: Boolean) {
        settings.putBoolean(USER_HAS_RATED, value)
    }

    override suspend fun hasUserRated() = settings.getBoolean(USER_HAS_RATED, false)

    /**
     * Only ever writes true; no method here clears this flag. The same holds for the other
     * "displayed" and "sent" flags below.
     */
    override suspend fun setServiceNotStartedSheetAlreadyDisplayed() =
        settings.putBoolean(SERVICE_NOT_STARTED_SHEET_ALREADY_DISPLAYED, true)

    override suspend fun hasServiceNotStartedSheetAlreadyBeenDisplayed() =
        settings.getBoolean(SERVICE_NOT_STARTED_SHEET_ALREADY_DISPLAYED, false)

    override suspend fun setTheme(theme: String) = settings.putString(THEME, theme)

    /**
     * joinToString's default separator is ", ", so ["dark", "light"] is stored as "dark, light",
     * which getThemeValues splits back.
     */
    override suspend fun setThemeValues(values: List<String>) =
        settings.putString(THEME_VALUES, values.joinToString())

    override suspend fun getTheme() = settings.getString(THEME, "")

    override suspend fun getThemeFlow() = settings.getStringFlow(THEME, "")

    /**
     * With nothing stored, "".split(", ") gives a one-element list holding "", not an empty list.
     * A value that itself contains ", " comes back as several entries.
     */
    override suspend fun getThemeValues() = settings.getString(THEME_VALUES, "").split(", ")
    /**
     * Emits "system" while no brightness has been stored.
     */
    override val appThemeBrightnessFlow =
        settings.getStringFlow(THEME_BRIGHTNESS, "system")

    override suspend fun setAppThemeBrightness(themeBrightness: String) {
        settings.putString(THEME_BRIGHTNESS, themeBrightness)
    }

    override suspend fun getOnboardingVariant() = settings.getString(ONBOARDING_VARIANT, "")

    override suspend fun setOnboardingVariant(variant: String) =
        settings.putString(ONBOARDING_VARIANT, variant)
    override suspend fun isPermissionServiceDoneEventSent() =
        settings.getBoolean(PERMISSION_SERVICE_DONE_SENT, false)

    override suspend fun setPermissionServiceDoneEventSent() =
        settings.putBoolean(PERMISSION_SERVICE_DONE_SENT, true)

    override suspend fun hasSmartAppDetectorDialogAlreadyBeenDisplayed() =
        settings.getBoolean(SMART_APP_DETECTOR_DISPLAYED, false)

    override suspend fun setSmartAppDetectorDialogDisplayed() =
        settings.putBoolean(SMART_APP_DETECTOR_DISPLAYED, true)

    override suspend fun hasDataCollectedDisclosureAlreadyBeenDisplayed() =
        settings.getBoolean(DATA_COLLECTED_DISCLOSURE_DISPLAYED, false)

    override suspend fun setDataCollectedDisclosureDisplayed() =
        settings.putBoolean(DATA_COLLECTED_DISCLOSURE_DISPLAYED, true)

    /**
     * Converting to a set keeps a URI from being added twice while keeping insertion order. For
     * example, stored "a, b" plus "b" stays "a, b", and plus "c" becomes "a, b, c".
     */
    override suspend fun addVaultPhoto(uriString: String) {

        println("Preferences addVaultPhoto uriString: $uriString")
        val vaultPhotos = getVaultPhotos().toMutableSet().apply { add(uriString) }
        val newValue = vaultPhotos.joinToString(", ")
        settings.putString(VAULT_PHOTO, newValue)
        println("Preferences addVaultPhoto newValue: $newValue")
    }

    /**
     * When the URI is absent it returns before writing, so the stored string is left as it was.
     * Because the list passes through a set, any duplicates are collapsed when it is written back.
     */
    override suspend fun removeVaultPhoto(uriString: String) {

        println("Preferences removeVaultPhoto uriString: $uriString")
        val vaultPhotos = getVaultPhotos().toMutableSet()
        if (!vaultPhotos.remove(uriString)) {
            println("Preferences removeVaultPhoto: uriString not found")
            return
        }
        val newValue = vaultPhotos.joinToString(", ")
        settings.putString(VAULT_PHOTO, newValue)
        println("Preferences removeVaultPhoto newValue: $newValue")
    }

    /**
     * The blank check returns an empty list instead of [""], and the filter drops empty pieces
     * such as the one a trailing ", " leaves.
     */
    override suspend fun getVaultPhotos(): List<String> {
        val settingsString = settings.getString(VAULT_PHOTO, "")
        if (settingsString.isNullOrBlank()) {
            return emptyList()
        }
        val stored = settingsString.split(", ").filter { it.isNotBlank() }
        println("Preferences getVaultPhotos stored: $settingsString split: $stored")
        return stored
    }

    /**
     * Appends to the list without going through a set, so a URI already present is stored again:
     * "a" plus "a" becomes "a, a".
     */
    override suspend fun addVaultVideo(uriString: String) {

        println("Preferences addVaultVideo uriString: $uriString")
        val vaultVideos = getVaultVideos() + uriString
        println("Preferences addVaultVideo $vaultVideos")
        val newValue = vaultVideos.joinToString(", ")
        settings.putString(VAULT_VIDEO, newValue)
        println("Preferences addVaultVideo newValue: $newValue")
    }

    /**
     * The set conversion collapses duplicate entries left by addVaultVideo whenever a removal is
     * written. A URI that is not found causes no write.
     */
    override suspend fun removeVaultVideo(uriString: String) {

        println("Preferences removeVaultVideo uriString: $uriString")
        val vaultVideos = getVaultVideos().toMutableSet()
        if (!vaultVideos.remove(uriString)) {
            println("Preferences removeVaultVideo: uriString not found")
            return
        }
        val newValue = vaultVideos.joinToString(", ")
        settings.putString(VAULT_VIDEO, newValue)
        println("Preferences removeVaultVideo newValue: $newValue")
    }

    override suspend fun setFakeAppIconId(id: String) {
        settings.putString(FAKE_APP_ICON_ID, id)
    }

    override suspend fun getFakeAppIconId(defaultValue: String): String {
        return settings.getString(FAKE_APP_ICON_ID, defaultValue)
    }

    override suspend fun setHiddenNotificationsEnabled(enabled: Boolean) {
        settings.putBoolean(HIDDEN_NOTIFICATIONS_ENABLED, enabled)
    }

    override suspend fun isHiddenNotificationsEnabled(): Boolean {
        return settings.getBoolean(HIDDEN_NOTIFICATIONS_ENABLED, false)
    }

    override fun isHiddenNotificationsEnabledFlow(): Flow<Boolean> {
        return settings.getBooleanFlow(HIDDEN_NOTIFICATIONS_ENABLED, false)
    }

    /**
     * Passing null removes the key, so the Flow from getIntruderSelfieAttempts then emits null
     * instead of a stale number.
     */
    override suspend fun setIntruderSelfieAttempts(attempts: Int?) {
        if (attempts == null) {
            settings.remove(INTRUDER_SELFIE_ATTEMPTS)
        } else {
            settings.putInt(INTRUDER_SELFIE_ATTEMPTS, attempts)
        }
    }

    /**
     * getIntOrNullFlow emits null whenever the key is absent, which separates "never set" from 0.
     */
    override fun getIntruderSelfieAttempts(): Flow<Int?> {
        return settings.getIntOrNullFlow(INTRUDER_SELFIE_ATTEMPTS)
    }

    /**
     * A non-null value goes to both the intruder count and the wrong-attempts count, and null
     * removes both keys. A call with 3 therefore makes getNbWrongAttemptsCount emit 3 as well.
     */
    override suspend fun setIntruderSelfieAttemptsCount(attempts: Int?) {
        if (attempts != null) {
            settings.putInt(INTRUDER_SELFIE_ATTEMPTS_COUNT, attempts)
            settings.putInt(WRONG_ATTEMPTS_COUNT, attempts)
        } else {
            settings.remove(INTRUDER_SELFIE_ATTEMPTS_COUNT)
            settings.remove(WRONG_ATTEMPTS_COUNT)
        }
    }

    override fun getIntruderSelfieAttemptsCount(): Flow<Int?> {
        return settings.getIntOrNullFlow(INTRUDER_SELFIE_ATTEMPTS_COUNT)
    }

    /**
     * Parses the same way as getVaultPhotos but logs the raw string before the blank check.
     */
    override suspend fun getVaultVideos(): List<String> {
        val settingsString = settings.getString(VAULT_VIDEO, "")
        println("Preferences getVaultVideos stored: $settingsString")
        if (settingsString.isNullOrBlank()) {
            return emptyList()
        }
        val stored = settingsString.split(", ").filter { it.isNotBlank() }
        println("Preferences getVaultVideos stored: $settingsString split: $stored")
        return stored
    }

    /**
     * Touches only the wrong-attempts key, so after this call it can differ from the intruder
     * selfie count that setIntruderSelfieAttemptsCount keeps in step.
     */
    override suspend fun setNbWrongAttemptsCount(attempts: Int?) {
        if (attempts == null) {
            settings.remove(WRONG_ATTEMPTS_COUNT)
        } else {
            settings.putInt(WRONG_ATTEMPTS_COUNT, attempts)
        }
    }

    override fun getNbWrongAttemptsCount(): Flow<Int?> {
        return settings.getIntOrNullFlow(WRONG_ATTEMPTS_COUNT)
    }

    override suspend fun setRemindersScheduled(scheduled: Boolean) {
        settings.putBoolean(REMINDERS_SCHEDULED, scheduled)
    }

    /**
     * Returns false until setRemindersScheduled has stored a value.
     */
    override suspend fun areRemindersScheduled(): Boolean {
        return settings.getBoolean(REMINDERS_SCHEDULED, false)
    }

    /**
     * These strings are the names under which values are stored. Changing one makes values saved
     * under the old name unreadable, so names such as the unlocked-apps counter key are kept as
     * they are even where they differ from the constant name.
     */
    companion object {
        private const val ONBOARDING_SEEN = "onboarding-seen"
        private const val APP_BLOCKED_PREFIX = "app-blocked-"
        private const val APP_KNOWN_PREFIX = "app-known-"
        private const val APPLOCK = "applock"
        private const val PIN = "pin"
        private const val PASSCODE_TYPE = "passcode_type"
        private const val NUMBER_APPS_UNLOCKED_FROM_LOCKER = "number_apps_locked_from_locker"
        private const val RATING_ROOT = "rating"
        private const val RATING_LAST_PROMPT_UNLOCK_COUNT = "rating_last_prompt_unlock_count"
        private const val RATING_LATER_CLICK_COUNT = "rating_last_prompt_later_click_count"
        private const val USER_HAS_RATED = "rating_user_has_rated"
        private const val SERVICE_NOT_STARTED_SHEET_ALREADY_DISPLAYED =
            "service_not_started_sheet_already_displayed"
        private const val THEME = "theme"
        private const val THEME_VALUES = "theme_values"
        private const val THEME_BRIGHTNESS = "THEME_BRIGHTNESS"
        private const val ONBOARDING_VARIANT = "ONBOARDING_VARIANT"
        private const val PERMISSION_SERVICE_DONE_SENT = "PERMISSION_SERVICE_DONE_SENT"
        private const val SMART_APP_DETECTOR_DISPLAYED = "SMART_APP_DETECTOR_DISPLAYED"
        private const val DATA_COLLECTED_DISCLOSURE_DISPLAYED =
            "DATA_COLLECTED_DISCLOSURE_DISPLAYED"
        /**
         * The photo and video lists each live under a single string key, which holds the whole ",
         * "-joined list.
         */
        private const val VAULT_PHOTO = "VAULT_PHOTO"
        private const val VAULT_VIDEO = "VAULT_VIDEO"
        private const val FAKE_APP_ICON_ID = "fake_app_icon_id"
        private const val HIDDEN_NOTIFICATIONS_ENABLED = "hidden_notifications_enabled"
        private const val INTRUDER_SELFIE_ATTEMPTS = "intruder_selfie_attempts"
        private const val INTRUDER_SELFIE_ATTEMPTS_COUNT = "intruder_selfie_attempts_count"
        private const val WRONG_ATTEMPTS_COUNT = "wrong_attempts_count"
        private const val REMINDERS_SCHEDULED = "REMINDERS_SCHEDULED"
    }
}
