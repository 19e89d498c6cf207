package app.core

/** Receives the result of [OtaTimePickerDialog]: the confirmed time as "HHmm", or the cancel button. */
interface OtaTimePickerListener {
    fun handleConfirm(time: String)

    fun handleCancel()
}
