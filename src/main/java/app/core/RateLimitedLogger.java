/*
 * Logs through a java.util.logging Logger while limiting how often messages get through. Both
 * RateLimiters get 5/60, about 0.083, as their first argument and differ only in the second, 5.0
 * versus 1.0. The burst limiter decides until it refuses once; at that point the throttled flag
 * flips, a notice is logged, and from then on only the steady limiter decides. Nothing in this
 * class clears the flag.
 */
package app.core;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class RateLimitedLogger {
    public static final TimeUnit PERIOD_UNIT = TimeUnit.MINUTES;
    public final RateLimiter burstLimiter;
    public final Logger logger;
    public final RateLimiter steadyLimiter;
    public final AtomicBoolean throttled;

    public RateLimitedLogger(Logger logger) {


        this.throttled = new AtomicBoolean(false);
        this.logger = logger;
        this.burstLimiter = new RateLimiter(5.0 / PERIOD_UNIT.toSeconds(1), 5.0);
        this.steadyLimiter = new RateLimiter(5.0 / PERIOD_UNIT.toSeconds(1), 1.0);
    }

    public final void logRateLimited(Level level, String str, Throwable th) {
        Logger logger = this.logger;
        // Levels the logger would drop return early, so they never use up limiter permits.
        if (logger.isLoggable(level)) {
            AtomicBoolean atomicBoolean = this.throttled;
            if (atomicBoolean.get()) {
                if (this.steadyLimiter.tryAcquire()) {
                    logMessage(level, str, th, logger);
                }
            } else if (this.burstLimiter.tryAcquire()) {
                logMessage(level, str, th, logger);
            } else if (atomicBoolean.compareAndSet(false, true)) {
                // Takes a steady permit, so the message logged just below counts against the
                // steady limiter; the result is ignored.
                this.steadyLimiter.tryAcquire();
                logger.log(level, "Too many log messages detected. Will only log once per minute from now on.");
                logMessage(level, str, th, logger);
            }
        }
    }

    private static void logMessage(Level level, String str, Throwable th, Logger logger) {
        // A null throwable selects the log overload that takes no throwable.
        if (th != null) {
            logger.log(level, str, th);
        } else {
            logger.log(level, str);
        }
    }
}
