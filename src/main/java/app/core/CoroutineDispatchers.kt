package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' dispatchers under the names that callers read; background is the IO pool. */
object CoroutineDispatchers {
    @JvmField
    val IO: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val io: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val Default: CoroutineDispatcher = Dispatchers.Default
}

/** The same dispatchers under another name; they are CoroutineDispatchers' values. */
object AppDispatchers {
    @JvmField
    val IO: CoroutineDispatcher = CoroutineDispatchers.IO

    @JvmField
    val background: CoroutineDispatcher = CoroutineDispatchers.background
}

/** The background dispatcher under the name some callers read. */
object DispatcherHolder {
    @JvmField
    val background: CoroutineDispatcher = CoroutineDispatchers.background
}
