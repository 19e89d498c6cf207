/*
 * Creates a parser support instance by passing its context, feature flags and codec to the
 * superclass, adding nothing else.
 */
package app.core;

public final class ScheduledRetryPolicy extends JsonParserSupport
{
    public ScheduledRetryPolicy(JsonBufferContext ctxt, int stdFeatures,
            JsonCodec codec)
    {
        super(ctxt, stdFeatures, codec);
    }
}
