package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads a value of the app config asset from the current environment's section ("gamma" for
 * GAMMA, "pre" for PRODUCT, "comm" otherwise), the sections RetrofitUtils reads its base URL from.
 */
public final class ConfigReader {

    private ConfigReader() {
    }

    /** The string under key, or null when the section or the key is absent. */
    public static String getConfigValue(String key) {
        String section;
        switch (IASSDKManager.ivcsEnv) {
            case GAMMA:
                section = "gamma";
                break;
            case PRODUCT:
                section = "pre";
                break;
            default:
                section = "comm";
                break;
        }
        try {
            JSONObject config = new JSONObject(ArrayUtils2.readConfigText(AppHolder.mApplication)).optJSONObject(section);
            return config != null && config.has(key) ? config.optString(key) : null;
        } catch (JSONException e) {
            Logger2.INSTANCE.error("ConfigReader", "config is not JSON: " + e.getMessage());
            return null;
        }
    }
}
