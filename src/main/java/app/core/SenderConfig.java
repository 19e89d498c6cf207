package app.core;

import java.time.Duration;

/**
 * Retry settings of an exporter's HTTP sender; RetryPolicy holds the values.
 */
public abstract class SenderConfig {
    /**
     * Up to 5 attempts, the backoff starting at 1 s and growing by 1.5 each retry up to 5 s.
     */
    public static final RetryPolicy DEFAULT_RETRY_POLICY =
            new RetryPolicy(5, Duration.ofSeconds(1), Duration.ofSeconds(5), 1.5);
}
