package core

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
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

/** app.core.DispatcherHolder's background dispatcher under this package. */
object DispatcherHolder {
    @JvmField
    val background: CoroutineDispatcher = app.core.DispatcherHolder.background
}
