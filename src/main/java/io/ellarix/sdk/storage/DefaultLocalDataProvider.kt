/*
 * Holds the forbidden date, the last events JSON and the user id in plain fields, so all of it is
 * lost when the process ends. Each setter replaces the earlier value, each getter returns null
 * until set, and clearLastEvents drops only the events.
 */
package io.ellarix.sdk.storage

/**
 * Keeps the data in memory only, until a platform provider (SharedPrefsDataProvider) is loaded.
 */
class DefaultLocalDataProvider : LocalDataProvider {
    private var forbiddenDate: Long? = null
    private var lastEvents: String? = null
    private var userId: String? = null

    override fun setIsForbidden(forbiddenDate: Long) {
        this.forbiddenDate = forbiddenDate
    }

    override fun getIsForbidden(): Long? = forbiddenDate

    override fun saveEventsImmediate(eventAsJson: String) {
        lastEvents = eventAsJson
    }

    override fun getLastEvents(): String? = lastEvents

    override fun clearLastEvents() {
        lastEvents = null
    }

    override fun setUserId(userId: String) {
        this.userId = userId
    }

    override fun getUserId(): String? = userId
}
