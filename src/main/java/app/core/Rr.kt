package app.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Dispatchers the screens launch their coroutines on: [a] the shared background pool, [b] the I/O pool
 * (database reads; the callers switch to the main thread for their views).
 */
object Rr {
    @JvmField
    val a: CoroutineDispatcher = Dispatchers.Default

    @JvmField
    val b: CoroutineDispatcher = Dispatchers.IO
}
