/*
 * Builds a Handler on the main looper, preferring one whose messages are asynchronous, and wraps
 * it as a coroutine dispatcher held in the companion so it is created once per process.
 */
package app.core

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

abstract class ChoreographerUtil private constructor() {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        /**
         * Any failure while building the handler leaves the dispatcher null instead of failing
         * class initialization.
         */
        private val mainHandler: HandlerDispatcher? = runCatching {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()

        fun createMainHandler(looper: Looper): Handler {
            // From API 28 the static Handler.createAsync is looked up and invoked by reflection
            // with a null receiver.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java
                    .getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }

            return try {
                // Below API 28 the constructor that takes an async flag is used, and true lets its
                // messages pass synchronization barriers.
                val async = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
                async.newInstance(looper, null, true)
            } catch (_: NoSuchMethodException) {
                Handler(looper)
            }
        }
    }
}
