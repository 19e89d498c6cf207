/*
 * Collects a buffered flow through a channel. A producer coroutine fills the channel while the
 * caller's collector drains it. The channel takes the flow's capacity and overflow policy. The
 * producer runs in the scope's context merged with the flow's own context, and the collector
 * receives every item the producer sends.
 */
package app.core

import app.core.BufferedFlow
import app.core.ProducingCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.newCoroutineContext

@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
suspend fun <T> BufferedFlow<T>.flowCollect(
    scope: CoroutineScope,
    action: FlowCollector<T>
) {
    // a capacity of -3 is replaced by -2 before the channel is created
    val channel = Channel<T>(if (capacity == -3) -2 else capacity, onBufferOverflow)
    // -2 is Channel.BUFFERED, the default buffer size. The producer coroutine is itself the
    // channel that action reads from.
    val producer = ProducingCoroutine(scope.newCoroutineContext(context), channel)
    // With ATOMIC start, the producer begins running collectTo even if it is cancelled before it
    // is first dispatched.
    CoroutineStart.ATOMIC.invoke({ collectTo(this) }, producer, producer)
    // Suspends until the producer closes the channel, passing each item to action in order.
    action.emitAll(producer)
}
