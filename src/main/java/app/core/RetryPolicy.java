/*
 * Immutable retry settings: maximum attempts, initial and maximum backoff, and a backoff
 * multiplier, with value-based equals, hashCode and toString.
 */
package app.core;

import java.time.Duration;

public final class RetryPolicy extends SenderConfig {

    public final int maxAttempts;

    public final Duration initialBackoff;

    public final Duration maxBackoff;

    public final double backoffMultiplier;

    @Override
    public final boolean equals(Object object) {
        if(object == this) return true;
        // Only a RetryPolicy passes this check, so the fields can be read through a RetryPolicy
        // cast.
        if(!(object instanceof RetryPolicy)) return false;
        SenderConfig other = (SenderConfig)object;
        // The multiplier is compared by its bits, so NaN equals NaN while 0.0 and -0.0 differ.
        if(((RetryPolicy)other).maxAttempts == this.maxAttempts && this.initialBackoff.equals(((RetryPolicy)other).initialBackoff) && this.maxBackoff.equals(((RetryPolicy)other).maxBackoff) && Double.doubleToLongBits(this.backoffMultiplier) == Double.doubleToLongBits(((RetryPolicy)other).backoffMultiplier)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 0xF4243 is 1000003; each field is XORed in and then multiplied by it. The double is
        // folded into an int by XORing the high and low 32 bits of its bits, as Double.hashCode
        // does. Null durations throw here and in equals.
        return (((0xF4243 ^ this.maxAttempts) * 0xF4243 ^ this.initialBackoff.hashCode()) * 0xF4243 ^ this.maxBackoff.hashCode()) * 1000003 ^ (((int)(Double.doubleToLongBits(this.backoffMultiplier) >>> 0x20)) ^ ((int)Double.doubleToLongBits(this.backoffMultiplier)));
    }

    @Override
    public final String toString() {
        return"RetryPolicy{maxAttempts=" + this.maxAttempts + ", initialBackoff=" + this.initialBackoff + ", maxBackoff=" + this.maxBackoff + ", backoffMultiplier=" + this.backoffMultiplier + "}";
    }

    /**
     * No argument is checked, so zero or negative attempts or durations are stored as given.
     */
    public RetryPolicy(int maxAttempts, Duration initialBackoff, Duration maxBackoff, double backoffMultiplier) {
        this.maxAttempts = maxAttempts;
        this.initialBackoff = initialBackoff;
        this.maxBackoff = maxBackoff;
        this.backoffMultiplier = backoffMultiplier;
        return;
    }
}
