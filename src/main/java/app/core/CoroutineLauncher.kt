package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lets Java code start a [Task] on kotlinx.coroutines. The mask follows Kotlin's default
 * arguments: bit 1 set means no context was given (EmptyCoroutineContext), bit 2 the default start.
 */
object CoroutineLauncher {
    /** A Kotlin target that Java hands in: its suspend invoke runs in the coroutine. */
    fun interface Task {
        suspend operator fun invoke()
    }

    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    /** Launches a target that has a suspend invoke. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, task: Task, mask: Int): Job =
        scope.launch(contextOf(context, mask)) { task() }
}
