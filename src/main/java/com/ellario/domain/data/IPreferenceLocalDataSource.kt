/*
 * Declares a local store of user preferences: onboarding, passcode and app lock, theme,
 * per-package blocked and known flags, intruder and wrong-attempt counters, rating prompt
 * counters, a fake icon id and vault media. Most settings pair a suspend getter with a setter, and
 * several also expose a Flow that callers can collect. Vault photos and videos are kept as
 * separate lists of URI strings.
 */
package com.ellario.domain.data

import kotlinx.coroutines.flow.Flow

interface IPreferenceLocalDataSource {

    /**
     * Returns String? while the setter takes a non-null String, so callers must handle a null
     * result.
     */
    suspend fun getOnboardingVariant(): String?
    suspend fun setOnboardingVariant(variant: String)
    fun isOnboardingSeen(): Flow<Boolean>
    suspend fun setOnboardingSeen(seen: Boolean)
    suspend fun areRemindersScheduled(): Boolean
    suspend fun setRemindersScheduled(scheduled: Boolean)
    /**
     * Takes no argument, so this flag can only be set, and is read back through
     * hasDataCollectedDisclosureAlreadyBeenDisplayed; the service sheet, smart detector dialog and
     * permission event flags have the same shape.
     */
    suspend fun setDataCollectedDisclosureDisplayed()
    suspend fun getNumberAppsUnlockedFromLocker(): Int
    suspend fun setNumberAppsUnlockedFromLocker(number: Int)
    suspend fun setPasscode(passcode: String)
    suspend fun getPasscode(): String?
    val passcodeAsFlow: Flow<String>
    suspend fun hasDataCollectedDisclosureAlreadyBeenDisplayed(): Boolean
    fun isAppLockEnabled(): Flow<Boolean>
    fun isHiddenNotificationsEnabledFlow(): Flow<Boolean>
    /**
     * Takes a default but still returns String?, so callers must null-check even after passing
     * one; getFakeAppIconId returns non-null.
     */
    suspend fun getPasscodeType(defaultValue: String): String?
    suspend fun setPasscodeType(passcodeType: String)
    suspend fun enableAppLock(value: Boolean)
    suspend fun isHiddenNotificationsEnabled(): Boolean
    suspend fun setHiddenNotificationsEnabled(enabled: Boolean)
    suspend fun getTheme(): String
    /**
     * Unlike the other Flow getters, this one is suspend, so even obtaining the Flow needs a
     * coroutine.
     */
    suspend fun getThemeFlow(): Flow<String>
    suspend fun setTheme(theme: String)
    suspend fun getThemeValues(): List<String>
    suspend fun setThemeValues(values: List<String>)
    suspend fun isAppBlocked(packageId: String): Boolean
    suspend fun setAppBlocked(packageId: String, isBlocked: Boolean)
    /**
     * One isBlocked value applies to every id in the list.
     */
    suspend fun setAppsBlocked(packageIds: List<String>, isBlocked: Boolean)
    suspend fun isAppKnown(packageId: String): Boolean
    fun collectIsAppKnown(packageId: String): Flow<Boolean>
    suspend fun setAppKnown(packageId: String, isKnown: Boolean)
    fun getIntruderSelfieAttempts(): Flow<Int?>
    /**
     * Null clears the value, and the matching flow then emits null.
     */
    suspend fun setIntruderSelfieAttempts(attempts: Int?)
    fun getIntruderSelfieAttemptsCount(): Flow<Int?>
    /**
     * A separate counter from getIntruderSelfieAttempts, with its own nullable value.
     */
    suspend fun setIntruderSelfieAttemptsCount(attempts: Int?)
    suspend fun hasServiceNotStartedSheetAlreadyBeenDisplayed(): Boolean
    suspend fun setServiceNotStartedSheetAlreadyDisplayed()
    suspend fun setAppThemeBrightness(themeBrightness: String)
    val appThemeBrightnessFlow: Flow<String?>
    suspend fun hasSmartAppDetectorDialogAlreadyBeenDisplayed(): Boolean
    suspend fun setSmartAppDetectorDialogDisplayed()
    suspend fun isPermissionServiceDoneEventSent(): Boolean
    suspend fun setPermissionServiceDoneEventSent()
    fun getNbWrongAttemptsCount(): Flow<Int?>
    /**
     * Null clears the count, as for the intruder selfie counters.
     */
    suspend fun setNbWrongAttemptsCount(attempts: Int?)

    suspend fun hasUserRated(): Boolean
    suspend fun setUserHasRated(value: Boolean)

    suspend fun getLastRatingPromptUnlockCount(): Int
    suspend fun setLastRatingPromptUnlockCount(count: Int)

    suspend fun getLastRatingPromptLaterCount(): Int
    suspend fun setLastRatingPromptLaterCount(count: Int)

    suspend fun setFakeAppIconId(id: String)
    suspend fun getFakeAppIconId(defaultValue: String): String

    suspend fun getVaultPhotos(): List<String>
    suspend fun addVaultPhoto(uriString: String)
    suspend fun removeVaultPhoto(uriString: String)

    suspend fun getVaultVideos(): List<String>
    suspend fun addVaultVideo(uriString: String)
    suspend fun removeVaultVideo(uriString: String)
}
