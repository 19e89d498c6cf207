package app.core;

/**
 * The answer to a CollectRequest: its HTTP status and body.
 */
public final class CollectResponse {
    public int statusCode;
    public byte[] body;
}
