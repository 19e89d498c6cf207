package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The delayed window command job: it waits [WAIT_MS] for the window status to report the state
 * the command asked for (the window observers cancel the job when it does), then runs the command
 * action.
 */
class DelayJobContinuation(
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : CoroutineLauncher.Task {
    override suspend fun invoke() {
        delay(WAIT_MS)
        action()
    }

    companion object {
        const val WAIT_MS = 10_000L
    }
}
