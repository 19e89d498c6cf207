/*
 * Mutable holder for a response body, its headers, MIME type, encoding and a cached flag.
 */
package app.core;

import java.util.Map;

public final class HttpResponseData {
    public byte[] body;
    public boolean cached;
    public String encoding;
    public Map headers;
    public String mimeType;
}
