package app.core;

/**
 * A registered encoder for a data class (PathSegmentList.findFactory picks the first that fits).
 */
public final class EncoderEntry {
    public final Class dataClass;
    public final EncodeStrategyProvider encoder;

    public EncoderEntry(Class dataClass, EncodeStrategyProvider encoder) {
        this.dataClass = dataClass;
        this.encoder = encoder;
    }
}
