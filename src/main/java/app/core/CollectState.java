package app.core;

/**
 * CollectHelper's shared state, built once: the scratch location, the plan cache, the record
 * buffer, the encoder and the last location reported.
 */
public final class CollectState {
    public static final Object lock = new Object();
    public static volatile CollectState instance;

    public NumericValues scratchLocation;
    public ShadowSources planCache;
    public RecordBuffer recordBuffer;
    public PayloadEncoder encoder;
    public NumericValues lastLocation;
}
