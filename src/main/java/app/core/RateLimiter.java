/*
 * Lock-free limiter that hands out permits from a nanosecond credit window stored in one
 * AtomicLong.
 */
package app.core;

import java.util.concurrent.atomic.AtomicLong;

public final class RateLimiter {
    public final Tagged clock = NanoClock.INSTANCE;
    public final double intervalSeconds;
    public final long maxBurstNanos;
    public final AtomicLong nextFreeTicks;

    public RateLimiter(double permitsPerSecond, double maxBurstSeconds) {
        this.intervalSeconds = permitsPerSecond / 1.0E9d;
        this.maxBurstNanos = (long) (maxBurstSeconds / this.intervalSeconds);
        // Starting maxBurstNanos in the past makes a full burst available at once.
        this.nextFreeTicks = new AtomicLong(System.nanoTime() - this.maxBurstNanos);
    }

    /**
     * The credit is now minus nextFreeTicks, capped at maxBurstNanos, and a permit costs
     * stepNanos. Example: permitsPerSecond 2 gives stepNanos 5e8, and maxBurstSeconds 3 gives
     * maxBurstNanos 1.5e9. After idling, three calls succeed back to back and the fourth returns
     * false. A failed compareAndSet retries with fresh values.
     */
    public final boolean tryAcquire() {
        long maxStoredTicks;
        long currentTicks;
        long diff;
        long stepNanos = (long) (1.0d / this.intervalSeconds);
        do {
            maxStoredTicks = this.nextFreeTicks.get();
            ((NanoClock) this.clock).getClass();
            currentTicks = System.nanoTime();
            long elapsedTicks = currentTicks - maxStoredTicks;
            diff = (elapsedTicks > this.maxBurstNanos ? this.maxBurstNanos : elapsedTicks) - stepNanos;
            if (diff < 0) {
                return false;
            }
        } while (!this.nextFreeTicks.compareAndSet(maxStoredTicks, currentTicks - diff));
        return true;
    }
}
