package app.core

/**
 * The state of the vehicle model resource: idle, downloading, downloaded or failed (the
 * subclasses DownloadingState, Downloaded and ErrorResult).
 */
abstract class ModelState {
    companion object {
        /** Nothing downloaded or running yet. */
        @JvmStatic
        val Idle: ModelState
            get() = IdleState
    }
}

/** The idle model state; ModelState.Idle is this object. */
object IdleState : ModelState() {
    override fun toString(): String = "Idle"
}
