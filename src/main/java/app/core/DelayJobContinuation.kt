package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/**
 * The delayed window command job: it waits [WAIT_MS] for the window status to report the state
 * the command asked for (the window observers cancel the wait when it does), then runs the command
 * action, which ends the command either way.
 */
class DelayJobContinuation(
    private val action: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : CoroutineLauncher.Task {
    override suspend fun invoke() {
        try {
            delay(WAIT_MS)
        } finally {
            action()
        }
    }

    companion object {
        const val WAIT_MS = 10_000L
    }
}
