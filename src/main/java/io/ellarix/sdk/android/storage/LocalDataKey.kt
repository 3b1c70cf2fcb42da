package io.ellarix.sdk.android.storage

/**
 * Local data keys
 */
internal enum class LocalDataKey {
    IS_FORBIDDEN,
    LAST_EVENTS,
    USER_ID
}
