package app.core

/**
 * The app's log: each line goes through Logger2, which writes it to logcat and the log file at
 * its level. Several message parts are joined in order.
 */
object AppLogger {
    @JvmStatic
    fun log(tag: String, message: String?) {
        Logger2.INSTANCE.infoArgs(tag, message.toString())
    }

    @JvmStatic
    fun info(tag: String, message: String?) {
        Logger2.INSTANCE.infoArgs(tag, message.toString())
    }

    @JvmStatic
    fun i(tag: String, message: String?) {
        Logger2.INSTANCE.infoArgs(tag, message.toString())
    }

    @JvmStatic
    fun infoArgs(tag: String, vararg messages: String) {
        Logger2.INSTANCE.infoArgs(tag, *messages)
    }

    @JvmStatic
    fun debug(tag: String, vararg messages: String) {
        Logger2.INSTANCE.debugArgs(tag, *messages)
    }

    @JvmStatic
    fun d(tag: String, message: String?) {
        Logger2.INSTANCE.debugArgs(tag, message.toString())
    }
}
