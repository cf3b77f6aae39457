/*
 * Sends messages to the Android log under one fixed tag, at the level that each method chooses.
 */
package unnamed

import android.util.Log

/** The app's log, under one tag. */
object Logger {
    private const val TAG = "RemoteFireTV"

    /**
     * log and debug both write at debug level. JvmStatic lets Java callers write Logger.log
     * without going through INSTANCE.
     */
    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun info(message: String) {
        Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }
}
