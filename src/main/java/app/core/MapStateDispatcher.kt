package app.core

/**
 * Hears the map's state changes that MessageHandler2 (mode 3) takes from message arg1 and arg2.
 */
interface MapStateDispatcher {
    fun onStateChanged(state: Int, value: Int)
}
