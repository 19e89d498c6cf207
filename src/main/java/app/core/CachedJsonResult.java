/*
 * Holds a parsed JSON object together with a flag that marks it valid.
 */
package app.core;

import org.json.JSONObject;

public final  class CachedJsonResult {
    public JSONObject json;
    public boolean valid;
}
