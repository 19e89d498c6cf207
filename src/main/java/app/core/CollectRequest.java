package app.core;

import java.util.Map;

/**
 * A collect upload: where it goes, its headers and its body (NetworkHolder.httpClient posts it).
 */
public final class CollectRequest {
    public String url;
    public Map headers;
    public byte[] body;
}
