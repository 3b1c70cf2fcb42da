/*
 * Persists the SDK's forbidden timestamp, last events JSON and user id in a private
 * SharedPreferences file, keyed by LocalDataKey names. The Context and preferences are resolved
 * lazily on first access, so construction never touches Android storage.
 */
package io.ellarix.sdk.android.storage

import android.content.Context
import android.content.SharedPreferences
import io.ellarix.sdk.storage.LocalDataProvider

/**
 * Android implementation for local data provider [SharedPreferences]
 */
internal class SharedPrefsDataProvider constructor(private val _context: Lazy<Context>) : LocalDataProvider {
    companion object {
        const val SHARED_PREFS_NAME = "EllarixPrefs"
    }

    private val context by lazy {
        _context.value
    }

    private val sharedPrefs by lazy {

        context.getSharedPreferences(
            SHARED_PREFS_NAME,
            Context.MODE_PRIVATE
        )
    }

    override fun setIsForbidden(forbiddenDate: Long) {
        // apply() writes asynchronously, whereas the events and user id setters use commit(),
        // which blocks until the write is on disk.
        sharedPrefs.edit()?.putLong(LocalDataKey.IS_FORBIDDEN.name, forbiddenDate)?.apply()
    }

    override fun saveEventsImmediate(eventAsJson: String) {
        // Overwrites any previously saved events string rather than appending to it.
        sharedPrefs.edit()?.putString(LocalDataKey.LAST_EVENTS.name, eventAsJson)?.commit()
    }

    override fun getLastEvents(): String? {
        return sharedPrefs.getString(LocalDataKey.LAST_EVENTS.name, null)
    }

    override fun clearLastEvents() {
        sharedPrefs.edit()?.remove(LocalDataKey.LAST_EVENTS.name)?.apply()
    }

    override fun getIsForbidden(): Long? {
        // -1 is the sentinel for an unset value and is mapped to null, so a stored -1 also reads
        // back as null.
        return sharedPrefs.getLong(LocalDataKey.IS_FORBIDDEN.name, -1).run {
            if (this == -1L) null else this
        }
    }

    override fun setUserId(userId: String) {
        sharedPrefs.edit()?.putString(LocalDataKey.USER_ID.name, userId)?.commit()
    }

    override fun getUserId(): String? {
        return sharedPrefs.getString(LocalDataKey.USER_ID.name, null)
    }
}
