/*
 * Plain holder of a keyed JSON payload with its source and timestamp.
 */
package app.core;

import org.json.JSONObject;

public final class CachedRecord {
    public String key;
    public JSONObject payload;
    public RecordSource source;
    public long timestamp;
}
