package core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** app.core.CoroutineLauncher under the package that some callers import; it hands on to it. */
object CoroutineLauncher {
    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
        app.core.CoroutineLauncher.launch(scope, context, block, mask)

    @JvmStatic
    fun launch(scope: CoroutineScope, context: CoroutineContext?, task: app.core.CoroutineLauncher.Task, mask: Int): Job =
        app.core.CoroutineLauncher.launch(scope, context, task, mask)
}
