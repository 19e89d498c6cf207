/*
 * Unchecked exception that carries only a message, which may be null, so callers need no throws
 * clause.
 */
package app.core;

import androidx.annotation.Nullable;

public final class BridgeException extends RuntimeException {
    public BridgeException(@Nullable String message) {
        super(message);
    }
}
