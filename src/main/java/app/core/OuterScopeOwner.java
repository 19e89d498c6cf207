/*
 * Base for flows that carry a coroutine context, a buffer capacity and an overflow policy. fuse
 * merges a downstream operator's settings into these and returns either this instance or a new one
 * from create. collect opens a coroutine scope that runs a CollectCoroutine built from the
 * collector and this flow.
 */
package app.core;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.CoroutineContext;

import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public abstract class OuterScopeOwner implements FusibleFlow {
    public final int capacity;
    public final BufferOverflow onBufferOverflow;
    public final CoroutineContext context;

    public abstract Object produce(CombinedCallback combinedCallback, Continuation continuation);

    /**
     * Called by fuse only when the merged context, capacity or overflow differs from this
     * instance's own.
     */
    public abstract OuterScopeOwner create(CoroutineContext coroutineContext2, int i, BufferOverflow bufferOverflow);

    public OuterScopeOwner(CoroutineContext coroutineContext2, int i, BufferOverflow bufferOverflow) {
        this.context = coroutineContext2;
        this.capacity = i;
        this.onBufferOverflow = bufferOverflow;
    }

    @Override
    public final ValueResolver fuse(CoroutineContext coroutineContext2, int i, BufferOverflow bufferOverflow) {
        CoroutineContext coroutineContext22 = this.context;
        // This flow's context is on the right, so its elements override requested ones that share
        // a key.
        CoroutineContext plus = coroutineContext2.plus(coroutineContext22);
        // Only a SUSPEND request merges capacities and keeps this flow's overflow policy; any
        // other policy takes the requested capacity and overflow as passed.
        if (bufferOverflow == BufferOverflow.SUSPEND) {
            int i3 = this.capacity;
            // -3 and -2 are special capacities that yield to the other side
            if (i3 != -3) {
                // A -3 on this side keeps the requested capacity, and a -3 request takes this
                // capacity.
                if (i != -3) {
                    // A -2 on this side keeps the request, and a -2 request takes this capacity.
                    if (i3 != -2) {
                        if (i != -2) {
                            // Two plain capacities add, so 64 and 64 give 128; a negative sum, as
                            // after int overflow, is clamped to MAX_VALUE.
                            i += i3;
                            if (i < 0) {
                                i = Integer.MAX_VALUE;
                            }
                        } else {
                            i = i3;
                        }
                    }
                } else {
                    i = i3;
                }
            }
            bufferOverflow = this.onBufferOverflow;
        }
        // The same instance is returned when nothing changed, so repeated fusing allocates
        // nothing.
        if (Intrinsics.areEqual(plus, coroutineContext22) && i == this.capacity && bufferOverflow == this.onBufferOverflow) {
            return this;
        }
        return create(plus, i, bufferOverflow);
    }

    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object runCoroutine = CoroutineScopeKt.coroutineScope(new CollectCoroutine(flowCollector, this, null), continuation);
        // The suspension marker is passed through; any other result of the scope is reported as
        // Unit.
        return runCoroutine == CoroutineSingletons.COROUTINE_SUSPENDED ? runCoroutine : Unit.INSTANCE;
    }

    @Override // java.lang.Object
    public String toString() {
        ArrayList arrayList = new ArrayList(4);
        // Only settings that differ from the defaults are listed (empty context, capacity -3,
        // SUSPEND), for example Name[capacity=64].
        if (this.context != kotlin.coroutines.EmptyCoroutineContext.INSTANCE) {
            arrayList.add("context=" + this.context);
        }
        if (this.capacity != -3) {
            arrayList.add("capacity=" + this.capacity);
        }
        if (this.onBufferOverflow != BufferOverflow.SUSPEND) {
            arrayList.add("onBufferOverflow=" + this.onBufferOverflow);
        }
        return ListUtils.concat(new StringBuilder().append(getClass().getSimpleName()).append('['), CollectionsKt.joinToString(arrayList, ", ", "", "", -1, "...", null), ']');
    }
}
