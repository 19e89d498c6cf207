package app.core;

public interface ThrottleDefaults
{
    /**
     * Shared Limiter built with 1.
     */
    Limiter defaultLimiter = new Limiter(1);
}
