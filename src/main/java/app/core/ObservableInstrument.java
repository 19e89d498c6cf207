/*
 * Unregisters a callback from its HttpSender when closed. The first close() removes the callback
 * from the sender's callbacks list while holding the sender's lock. Later calls only log a
 * rate-limited warning, so the removal happens at most once.
 */
package app.core;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ObservableInstrument implements AutoCloseable, ResourceHolder {
    public static final Logger LOGGER = Logger.getLogger(ObservableInstrument.class.getName());
    public final RateLimitedLogger logger = new RateLimitedLogger(LOGGER);
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public final HttpSender registry;
    public final CallbackRegistration callback;

    public ObservableInstrument(HttpSender registry2, CallbackRegistration callback2) {
        this.registry = registry2;
        this.callback = callback2;
    }

    @Override
    public final void close() {
        // compareAndSet lets exactly one caller, across threads, reach the removal.
        if (!this.closed.compareAndSet(false, true)) {
            this.logger.logRateLimited(Level.WARNING, this.callback + " has called close() multiple times.", null);
            return;
        }
        synchronized (this.registry.lock) {
            ((List) this.registry.callbacks).remove(this.callback);
        }
    }

    @Override
    public final String toString() {
        return "SdkObservableInstrument{callback=" + this.callback + "}";
    }
}
