package io.ellarix.sdk.storage

/**
 * What the SDK keeps between runs: the end of a 403 ban, the last events of a failed session, the user id.
 */
interface LocalDataProvider {
    fun setIsForbidden(forbiddenDate: Long)
    fun getIsForbidden(): Long?
    fun saveEventsImmediate(eventAsJson: String)
    fun getLastEvents(): String?
    fun clearLastEvents()
    fun setUserId(userId: String)
    fun getUserId(): String?
}
