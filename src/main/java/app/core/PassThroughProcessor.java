package app.core;

/**
 * The innermost upload step: the records' bytes go on unchanged.
 */
public final class PassThroughProcessor extends PayloadProcessor {
    @Override
    public byte[] process(byte[] bytes) {
        return bytes;
    }
}
