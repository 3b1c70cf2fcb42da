/*
 * Logging contract: one setup call, then error, debug and info messages, each accepting a null
 * message.
 */
package co.touchlab.kmmbridgekickstart.logger

interface Logger {
    fun initialize()
    fun e(message: String?, e: Exception)
    fun d(message: String?)
    fun i(message: String?)
}
