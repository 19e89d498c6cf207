package app.core;

/**
 * Hands a log-upload job the processor that packs its records into the upload body.
 */
public final class PayloadProvider {
    public final PayloadProcessor processor;

    public PayloadProvider(PayloadProcessor processor) {
        this.processor = processor;
    }
}
