/*
 * Performs a future's atomic field updates by locking the future object itself instead of using
 * hardware compare-and-set. Each cas method writes its field only if the field still holds the
 * expected reference, and reports whether it did. The two get methods swap their field to a
 * sentinel and return what was there before. These steps are atomic only against other code that
 * locks the same future.
 */
package app.core;

public final class FutureAtomicHelper2 extends ChargeSdkUtils {
    @Override
    public final boolean casListener(com.google.common.util.concurrent.a future, FutureListenerNode expect, FutureListenerNode update) {
        synchronized (future) {
            // The comparison is by reference, not equals, so only the exact expected object lets
            // the swap happen.
            if (future.c != expect) {
                return false;
            }
            future.c = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(com.google.common.util.concurrent.a future, Object expect, Object update) {
        synchronized (future) {
            if (future.b != expect) {
                return false;
            }
            future.b = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiter(com.google.common.util.concurrent.a future, ThreadOwnerHolder expect, ThreadOwnerHolder update) {
        synchronized (future) {
            if (future.d != expect) {
                return false;
            }
            future.d = update;
            return true;
        }
    }

    @Override
    public final FutureListenerNode getListeners(com.google.common.util.concurrent.a future) {
        FutureListenerNode sentinel = FutureListenerNode.SENTINEL;
        synchronized (future) {
            FutureListenerNode listeners = future.c;
            // Once the sentinel is in place, later calls return the sentinel itself and leave the
            // field untouched.
            if (listeners != sentinel) {
                future.c = sentinel;
            }
            return listeners;
        }
    }

    @Override
    public final ThreadOwnerHolder getWaiters(com.google.common.util.concurrent.a future) {
        ThreadOwnerHolder sentinel = ThreadOwnerHolder.SENTINEL;
        synchronized (future) {
            ThreadOwnerHolder waiters = future.d;
            if (waiters != sentinel) {
                future.d = sentinel;
            }
            return waiters;
        }
    }

    @Override
    public final void onCompleteTransition(ThreadOwnerHolder waiter, ThreadOwnerHolder next) {
        // Unlike the other methods, the two transition methods write plain fields on the waiter
        // without holding any lock.
        waiter.next = next;
    }

    @Override
    public final void onWaiterTransition(ThreadOwnerHolder waiter, Thread thread) {
        waiter.owner = thread;
    }
}
