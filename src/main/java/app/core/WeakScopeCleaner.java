/*
 * Background cleaner that watches weakly referenced storage scopes and reports any scope that was
 * garbage collected while still open. The constructor starts a low-priority daemon thread that
 * runs this object. Each loop takes the next cleared reference, removes its entry from the shared
 * map, and logs a severe warning with the caller stack if that scope was never closed.
 */
package app.core;

import java.lang.ref.Reference;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public final class WeakScopeCleaner extends PoolingFactory {
    public final ConcurrentHashMap scopes;

    public WeakScopeCleaner(ConcurrentHashMap concurrentHashMap) {
        super(false, concurrentHashMap);
        this.scopes = concurrentHashMap;
        // The thread starts inside the constructor, so the map and the superclass state must be
        // set before this point, because run reads them.
        Thread thread = new Thread(this);
        thread.setName("weak-ref-cleaner-strictcontextstorage");
        thread.setPriority(1);
        // As a daemon thread it does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
    }

    public static boolean isOpen(StorageScope scope) {
        return !scope.closed;
    }

    @Override
    public final void run() {
        StorageScope scope;
        while (true) {
            try {
                // Interruption ends the loop, whether it is seen here or raised by the blocking
                // remove.
                if (Thread.interrupted()) {
                    return;
                }
                Reference remove = remove();
                if (remove != null) {
                    // Removing the map entry means each collected scope is looked up and reported
                    // at most once.
                    scope = (StorageScope) this.scopes.remove(remove);
                } else {
                    scope = null;
                }
                if (scope != null && isOpen(scope)) {
                    ScopeStorage.logger.log(Level.SEVERE, "Scope garbage collected before being closed.", ScopeStorage.callerStackTrace(scope));
                }
            } catch (InterruptedException unused) {
                return;
            }
        }
    }
}
