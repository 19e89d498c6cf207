package core

/** The charge time pickers' shared labels: every minute of an hour ("00" to "59"), and the two days an end time can fall on. */
object ChargeTimeOptions {
    val minuteOptions: Array<String> = Array(60) { String.format("%02d", it) }

    val dateLabels: Array<String> = arrayOf("今天", "明天")
}
