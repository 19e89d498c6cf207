package app.core

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Lets Java code start coroutines on kotlinx.coroutines. The mask follows Kotlin's default
 * arguments: bit 1 set means no context was given (EmptyCoroutineContext), bit 2 the default start.
 */
object CoroutineLauncher {
    /** A Kotlin target that Java hands in: its suspend invoke runs in the coroutine. */
    fun interface Task {
        suspend operator fun invoke()
    }

    private fun contextOf(context: CoroutineContext?, mask: Int): CoroutineContext =
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context

    /** Launches a suspend lambda (compiled as Function2 of scope and continuation). */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        scope.launch(contextOf(context, mask), block = block)

    /** Launches a target that has a suspend invoke. */
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, task: Task, mask: Int): Job =
        scope.launch(contextOf(context, mask)) { task() }
}

/** The same launch under the name some callers use; it hands on to CoroutineLauncher. */
object CoroutineLaunchHelper {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, block, mask)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, task: CoroutineLauncher.Task, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, task, mask)
}

/** Launch plus a scope factory, for callers that run work outside any lifecycle. */
object CoroutinesHelper {
    /** A scope on the given context; kotlinx adds a Job when the context has none. */
    @JvmStatic
    fun createScope(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, block, mask)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, task: CoroutineLauncher.Task, mask: Int): Job =
        CoroutineLauncher.launch(scope, context, task, mask)
}
