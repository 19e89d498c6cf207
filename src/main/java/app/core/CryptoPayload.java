package app.core;

/**
 * A log-upload body and the key it goes with; the upload client hands its reply back in the same form (data is the
 * reply body).
 */
public final class CryptoPayload {
    public final byte[] data;
    public final String key;

    public CryptoPayload(byte[] data, String key) {
        this.data = data;
        this.key = key;
    }
}
