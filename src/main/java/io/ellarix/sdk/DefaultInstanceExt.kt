package io.ellarix.sdk

/**
 * Initialize EllarixSDK singleton as default instance - and return current instance
 */
fun EllarixCore.Companion.createCurrentInstance(): EllarixCore {
    setDefaultInstance(EllarixSDK)
    return EllarixSDK
}
