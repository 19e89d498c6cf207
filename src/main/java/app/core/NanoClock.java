package app.core;

/**
 * The system clock that RateLimiter stands on (it reads System.nanoTime itself).
 */
public final class NanoClock implements Tagged {
    public static final NanoClock INSTANCE = new NanoClock();
}
