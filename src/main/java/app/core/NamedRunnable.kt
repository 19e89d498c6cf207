package app.core

import okhttp3.internal.concurrent.Task

/**
 * OkHttp's named task under the project's name: [runOnce] is the job (-1 means run no more), and
 * [now] is the nanosecond clock that clock subclasses map.
 */
abstract class NamedRunnable(name: String, cancelable: Boolean) : Task(name, cancelable) {
    override fun runOnce(): Long = -1L

    open fun now(): Long = System.nanoTime()
}
