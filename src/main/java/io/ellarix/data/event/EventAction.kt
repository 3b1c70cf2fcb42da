/*
 * Enumerates event actions by group (SDK, general, Koin, Android activity and fragment lifecycle),
 * each entry optionally holding a short code string.
 */
package io.ellarix.data.event

/**
 * A null _encodingChar marks an entry with no code; encodingChar() then throws
 * IllegalStateException, so only entries given a code can be encoded.
 */
enum class EventAction(val _encodingChar: String? = null) {

    SDK_PING("ping"),
    SDK_LOG("log"),
    SDK_TRACE("trace"),
    SDK_PROPERTIES("props"),
    SDK_ISSUE("issue"),

    /**
     * Entries from ERROR down to KOIN_ERROR have no code.
     */
    ERROR,
    UNKNOWN,
    IGNORE,

    KOIN_INIT,
    KOIN_INDEX,
    KOIN_MODULES_LOAD,
    KOIN_EAGER_CREATE,
    KOIN_GET,
    KOIN_CREATE,
    KOIN_PARAM,
    KOIN_SCOPE_CREATE,
    KOIN_SCOPE_DROP,
    KOIN_ERROR,

    ANDROID_ACTIVITY_CREATED("aa_cre"),
    ANDROID_ACTIVITY_STARTED("aa_sta"),
    ANDROID_ACTIVITY_RESUMED("aa_res"),
    ANDROID_ACTIVITY_PAUSED("aa_pau"),
    ANDROID_ACTIVITY_STOPPED("aa_sto"),
    ANDROID_ACTIVITY_SAVE_INSTANCE("aa_sav"),
    ANDROID_ACTIVITY_DESTROYED("aa_des"),

    ANDROID_FRAGMENT_ATTACHED("af_att"),
    ANDROID_FRAGMENT_CREATED("af_cre"),
    ANDROID_FRAGMENT_STARTED("af_sta"),
    ANDROID_FRAGMENT_RESUMED("af_res"),
    ANDROID_FRAGMENT_PAUSED("af_pau"),
    ANDROID_FRAGMENT_STOPPED("af_sto"),
    ANDROID_FRAGMENT_VIEW_CREATED("af_vcr"),
    ANDROID_FRAGMENT_DETACHED("af_det"),
    ANDROID_FRAGMENT_DESTROYED("af_des");
}
