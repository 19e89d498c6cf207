package app.core;

/**
 * A processor over an inner one: the inner step runs first on the bytes.
 */
public abstract class WrappingProcessor extends PayloadProcessor {
    public final PayloadProcessor inner;

    public WrappingProcessor(PayloadProcessor inner) {
        this.inner = inner;
    }
}
