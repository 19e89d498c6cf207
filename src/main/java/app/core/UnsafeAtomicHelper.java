/*
 * Performs the atomic field updates of a future through the ChargeSdkUtils hooks, using
 * sun.misc.Unsafe. Class initialization gets the Unsafe instance, falling back to a privileged
 * action if direct access is refused. It then resolves field offsets: waiters, listeners and value
 * on the future class, and thread and next on ThreadOwnerHolder. The compare-and-swap methods use
 * these offsets, while the two get methods swap in a sentinel to take a whole list at once.
 */
package app.core;

import java.security.AccessController;
import java.security.PrivilegedActionException;

import sun.misc.Unsafe;

public final class UnsafeAtomicHelper extends ChargeSdkUtils {
    public static final Unsafe unsafe;
    public static final long valueOffset;
    public static final long nextOffset;
    public static final long listenersOffset;
    public static final long threadOffset;
    public static final long waitersOffset;

    static {
        Unsafe instance;
        try {
            // getUnsafe can refuse the caller with SecurityException; the privileged
            // UnsafeProvider is then tried.
            instance = Unsafe.getUnsafe();
        } catch (SecurityException unused) {
            try {
                instance = (Unsafe) AccessController.doPrivileged(new UnsafeProvider());
            } catch (PrivilegedActionException e) {
                // The cause is unwrapped so the failure raised inside UnsafeProvider is what gets
                // reported.
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
        // Any missing field logs and fails class initialization, so no offset is ever left unset.
        try {
            waitersOffset = instance.objectFieldOffset(com.google.common.util.concurrent.a.class.getDeclaredField("d"));
            listenersOffset = instance.objectFieldOffset(com.google.common.util.concurrent.a.class.getDeclaredField("c"));
            valueOffset = instance.objectFieldOffset(com.google.common.util.concurrent.a.class.getDeclaredField("b"));
            threadOffset = instance.objectFieldOffset(ThreadOwnerHolder.class.getDeclaredField("a"));
            nextOffset = instance.objectFieldOffset(ThreadOwnerHolder.class.getDeclaredField("b"));
            unsafe = instance;
        } catch (Exception e2) {
            Logger4.log(e2);
            throw new RuntimeException(e2);
        }
    }

    @Override
    public void onWaiterTransition(ThreadOwnerHolder waiter, Thread newValue) {
        // Plain write, not a compare-and-swap, of the node's thread field.
        unsafe.putObject(waiter, threadOffset, newValue);
    }

    @Override
    public void onCompleteTransition(ThreadOwnerHolder waiter, ThreadOwnerHolder newValue) {
        // Plain write of the node's next link, field b of ThreadOwnerHolder.
        unsafe.putObject(waiter, nextOffset, newValue);
    }

    @Override
    public boolean casListener(com.google.common.util.concurrent.a ref, FutureListenerNode expect, FutureListenerNode update) {
        return unsafe.compareAndSwapObject(ref, listenersOffset, expect, update);
    }

    @Override
    public FutureListenerNode getListeners(com.google.common.util.concurrent.a input) {
        FutureListenerNode sentinel = FutureListenerNode.SENTINEL;
        FutureListenerNode listeners;
        // Loops until it either finds the sentinel already in place and returns it, or swaps the
        // sentinel in for the current list. For example, with list L, a successful CAS(L,
        // SENTINEL) hands L to exactly one caller, and later calls see only the sentinel.
        do {
            listeners = input.c;
            if (sentinel == listeners) {
                return listeners;
            }
        } while (!casListener(input, listeners, sentinel));
        return listeners;
    }

    @Override
    public ThreadOwnerHolder getWaiters(com.google.common.util.concurrent.a input) {
        ThreadOwnerHolder sentinel = ThreadOwnerHolder.SENTINEL;
        ThreadOwnerHolder waiters;
        // Uses the same claim-once loop as getListeners, over the waiter stack in field d.
        do {
            waiters = input.d;
            if (sentinel == waiters) {
                return waiters;
            }
        } while (!casWaiter(input, waiters, sentinel));
        return waiters;
    }

    @Override
    public boolean casWaiter(com.google.common.util.concurrent.a ref, ThreadOwnerHolder expect, ThreadOwnerHolder update) {
        return unsafe.compareAndSwapObject(ref, waitersOffset, expect, update);
    }

    @Override
    public boolean casValue(com.google.common.util.concurrent.a ref, Object expect, Object update) {
        return unsafe.compareAndSwapObject(ref, valueOffset, expect, update);
    }
}
