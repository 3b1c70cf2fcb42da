/*
 * Sends each SDK log message to Android Logcat under one fixed tag, mapping every Logger level to
 * the matching android.util.Log call.
 */
package io.ellarix.sdk.android.logger

import android.util.Log
import io.ellarix.sdk.logger.Logger

/**
 * Logger implementation for android framework
 */
class AndroidLogger : Logger {

    companion object {
        private const val TAG = "Ellarix"
    }

    override fun d(msg: String) {
        Log.d(TAG, msg)
    }

    override fun i(msg: String) {
        Log.i(TAG, msg)
    }

    override fun w(msg: String) {
        Log.w(TAG,msg)
    }

    /**
     * The exception may be null, in which case only the message is logged.
     */
    override fun e(msg: String, exception: Throwable?) {
        Log.e(TAG, msg, exception)
    }
}
