package app.core

/** A vehicle event carried in a push data payload: its type and the vehicle it concerns. */
data class VehiclePushMessage(
    val type: String,
    val plateNo: String?,
    val vehicleInfo: String?,
    val vehicleId: String?
)
