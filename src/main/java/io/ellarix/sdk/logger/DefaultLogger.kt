package io.ellarix.sdk.logger

/**
 * Logger writing to standard output, used until a platform logger is loaded.
 */
class DefaultLogger : Logger {
    override fun d(msg: String) = println("[Ellarix] D $msg")

    override fun i(msg: String) = println("[Ellarix] I $msg")

    override fun w(msg: String) = println("[Ellarix] W $msg")

    override fun e(msg: String, exception: Throwable?) = println("[Ellarix] E $msg ${exception ?: ""}")
}
