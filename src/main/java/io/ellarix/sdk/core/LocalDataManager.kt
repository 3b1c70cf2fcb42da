package io.ellarix.sdk.core

import io.ellarix.data.json.DeviceInfo
import io.ellarix.data.json.RawEvent
import io.ellarix.data.json.SessionEvents
import io.ellarix.sdk.multiplatform.KMPTools
import io.ellarix.sdk.storage.LocalDataProvider
import kotlin.time.Duration.Companion.hours
import kotlinx.serialization.json.Json

/**
 * The provider is passed as Lazy so it is not created when this manager is built.
 */
class LocalDataManager(private val _localDataProvider: Lazy<LocalDataProvider>) {

    /**
     * Resolves the provider on first use and keeps that instance for every later call.
     */
    private val localDataProvider: LocalDataProvider by lazy {
        _localDataProvider.value
    }

    // A constant for the time limit in milliseconds (defaulted to 24 hours)
    private val timeLimit = DEFAULT_LIMIT
    private val json = Json
    /**
     * Stores the end of the window (now + timeLimit), not the moment it was called.
     */
    internal fun isNowForbidden() {
        val now = KMPTools.getTimeInMs()
        localDataProvider.setIsForbidden(now + timeLimit)
    }

    /**
     * Function to determine if the process has been forbidden.
     * It checks if the forbidden time has been set,
     * then calculates if enough time has passed to allow the process.
     */
    internal fun hasBeenForbidden(): Boolean {
        val today = KMPTools.getTimeInMs()
        val forbiddenTime = localDataProvider.getIsForbidden()
        // True while today < stored. After isNowForbidden at time 0, the stored value
        // is 86,400,000 and this stays true until 86,400,000. It is false if nothing is stored.
        return if (forbiddenTime != null) today - forbiddenTime < 0L else false
    }

    /**
     * Returns the raw stored value as written by isNowForbidden, or null if it was never set.
     */
    internal fun forbiddenDate(): Long? {
        return localDataProvider.getIsForbidden()
    }

    /**
     * Saves the last events and session information to persistent storage.
     * 
     * @param session Information about the current session.
     * @param lastEvents List of raw events that occurred during the session.
     */
    internal fun saveLastEvents(session: DeviceInfo, lastEvents: List<RawEvent>) {
        val sessionEvents = SessionEvents(session, lastEvents)
        val eventsJson = json.encodeToString(sessionEvents)
        localDataProvider.saveEventsImmediate(eventsJson)
    }

    /**
     * Retrieves the last saved session events from persistent storage.
     * 
     * @return The last saved `SessionEvents` object, or null if no events have been saved.
     */
    internal fun getLastEvents(): SessionEvents? {
        // Null when nothing is saved; decoding as SessionEvents? also turns a stored JSON null into null.
        // Malformed JSON makes kotlinx.serialization throw.
        return localDataProvider.getLastEvents()?.let {
            json.decodeFromString<SessionEvents?>(it)
        }
    }

    /**
     * Clears all previously saved session events from persistent storage.
     */
    internal fun clearLastEvents() {
        localDataProvider.clearLastEvents()
    }

    /**
     * Sets the user ID in persistent storage.
     * 
     * @param userId The unique identifier of the user.
     */
    internal fun setUserID(userId: String) {
        localDataProvider.setUserId(userId)
    }

    /**
     * Retrieves the currently stored user ID from persistent storage.
     * 
     * @return The user ID as a string, or null if no user ID has been set.
     */
    internal fun getUserID() = localDataProvider.getUserId()

    /**
     * Generates a new UUID and stores it, prefixed with "userId_", as the user ID.
     * 
     * @return The newly generated UUID, without the prefix.
     */
    internal fun newUserId(): String {
        // The caller gets the bare UUID, while getUserID returns the "userId_"-prefixed form.
        val uuid = KMPTools.getUUID()
        setUserID("userId_$uuid")
        return uuid
    }

    companion object {

        // Default time limit set to 24 hours in milliseconds
        internal val DEFAULT_LIMIT = 24.hours.inWholeMilliseconds
    }
}
