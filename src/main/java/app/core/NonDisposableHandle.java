/*
 * Shared no-op handle: dispose does nothing, getParent reports no parent job, and childCancelled
 * returns false, so a child's cancellation is never taken on through this handle.
 */
package app.core;
import kotlinx.coroutines.ChildHandle;
import kotlinx.coroutines.Job;

public final class NonDisposableHandle implements DisposableHandle, ChildHandle {
    public static final NonDisposableHandle INSTANCE = new NonDisposableHandle();

    @Override
    public boolean childCancelled(Throwable cause) {
        return false;
    }

    @Override
    public void dispose() {
    }

    @Override
    public Job getParent() {
        return null;
    }

    public String toString() {
        return "NonDisposableHandle";
    }
}
