package app.core

import android.util.Log

/**
 * The app's log lines, written to logcat at their level. Several message parts are joined in
 * order.
 */
object AppLogger {
    @JvmStatic
    fun log(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    @JvmStatic
    fun info(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    @JvmStatic
    fun i(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    @JvmStatic
    fun infoArgs(tag: String, vararg messages: String) {
        Log.i(tag, messages.joinToString(""))
    }

    @JvmStatic
    fun debug(tag: String, vararg messages: String) {
        Log.d(tag, messages.joinToString(""))
    }

    @JvmStatic
    fun d(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }
}
