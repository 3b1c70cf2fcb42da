package io.ellarix.sdk.logger

/**
 * Where the SDK writes its own log lines: DefaultLogger, or AndroidLogger once the Android module is loaded.
 */
interface Logger {
    fun d(msg: String)
    fun i(msg: String)
    fun w(msg: String)
    fun e(msg: String, exception: Throwable? = null)
}
