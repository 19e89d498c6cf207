/*
 * Resumes a coroutine frame according to a volatile decision flag that is read and swapped through
 * a static atomic field updater. resumeCancellable simply forwards to resumeDirect, so both take
 * the same path.
 */
package app.core;
import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import kotlin.coroutines.Continuation;

public final class AtomicResumeContinuation extends CoroutineFrame {
    /**
     * The updater works on the _decision field by name, so that field must stay a volatile int.
     */
    public static final AtomicIntegerFieldUpdater DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(AtomicResumeContinuation.class, "_decision");

    private volatile int _decision;

    public AtomicResumeContinuation(Continuation continuation, CoroutineContext coroutineContext2) {
        super(continuation, coroutineContext2);
    }

    @Override
    public final void resumeCancellable(Object obj) {
        resumeDirect(obj);
    }

    @Override
    public final void resumeDirect(Object obj) {
        int intValue;
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater;
        // State 0 is swapped to 2 with compareAndSet and the method returns without resuming. If
        // another thread changes the flag first, the swap fails and the loop rereads it.
        do {
            atomicIntegerFieldUpdater = DECISION_UPDATER;
            intValue = atomicIntegerFieldUpdater.get(this);
            if (intValue != 0) {
                // State 1 passes the result, converted by Coroutines.toState, to the intercepted
                // continuation. Any other nonzero state, such as 2, throws.
                if (intValue == 1) {
                    VehicleWindowHelper.resumeCancellable(CoroutineIntrinsics.intercepted(this.continuation), Coroutines.toState(obj), null);
                    return;
                } else {
                    throw new IllegalStateException("Already resumed".toString());
                }
            }
        } while (!atomicIntegerFieldUpdater.compareAndSet(this, 0, 2));
    }
}
