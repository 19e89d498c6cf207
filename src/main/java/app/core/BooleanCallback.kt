package app.core

/** Receives an event from a post row together with its requested on/off value. */
fun interface BooleanCallback {
    fun callback(reason: EventReason, value: Boolean)
}
