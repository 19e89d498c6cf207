/*
 * Runs the block of the EventListenerHolder this object must also be, passing a continuation that
 * wraps the collector and the current context. The finally step releases its interception even on
 * failure.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.coroutineContext

abstract class SuspendBlockRunner : BlockRunner {
    override suspend fun runBlock(collector: FlowCollector<Any?>) {
        val collectorContinuation = CollectorContinuation(collector, coroutineContext)
        try {
            (this as EventListenerHolder).block.invoke(collectorContinuation)
        } finally {
            collectorContinuation.releaseIntercepted()
        }
    }
}
