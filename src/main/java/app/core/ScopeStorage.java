package app.core;

import java.util.logging.Logger;

/** Reporting of context scopes that were never closed. */
public final class ScopeStorage {
    public static final Logger logger = Logger.getLogger(ScopeStorage.class.getName());

    private ScopeStorage() {
    }

    /** The error logged for a scope that was never closed, carrying the stack where it was opened. */
    public static AssertionError callerStackTrace(StorageScope scope) {
        AssertionError error = new AssertionError("Thread [" + scope.threadName + "] opened a scope here:");
        error.setStackTrace(scope.getStackTrace());
        return error;
    }
}
