package app.core

/**
 * Writes one log entry; MessageHandler2 (mode 5) hands it each message's text with message.what
 * as the entry's type, on the handler's thread.
 */
interface ErrorLogger {
    fun writeLog(message: String, type: Int)
}
