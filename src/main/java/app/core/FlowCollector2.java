/*
 * Channel-backed flow collector whose create method rebuilds it over the same source flow with a
 * new coroutine context, buffer capacity and overflow policy.
 */
package app.core;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public final class FlowCollector2 extends ChannelFlowCollector {
    @Override
    public final OuterScopeOwner create(CoroutineContext coroutineContext2, int i, BufferOverflow bufferOverflow) {
        return new FlowCollector2(this.flow, coroutineContext2, i, bufferOverflow);
    }

    public FlowCollector2(ValueResolver valueResolver, CoroutineContext coroutineContext2, int i, BufferOverflow bufferOverflow) {
        super(valueResolver, coroutineContext2, i, bufferOverflow);
    }
}
