// Stand-in for com.huawei.hms.framework.network.grs.e.a, the (obfuscated) URL cache of HMS GRS (not served by any registry): per paras key,
// the services' URLs as the GRS server last gave them (JSON {service: {api: url}}), kept in memory and in the
// SpStore with the time they were stored ("time" key).
package com.huawei.hms.framework.network.grs.e;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class a {
    public static final ConcurrentHashMap<String, String> cacheMap = new ConcurrentHashMap<>();

    public final SpStore spStore;
    public final Map<String, Long> cacheTimes = new ConcurrentHashMap<>();

    public a(SpStore spStore) {
        this.spStore = spStore;
    }

    /** The cached answer for key (memory, then store), or null. */
    public String read(String key) {
        String json = cacheMap.get(key);
        if (json == null) {
            json = spStore.a(key);
            if (json != null) {
                cacheMap.put(key, json);
            }
        }
        return json;
    }

    /** When the answer for key was stored, 0 when unknown. */
    public long storedAt(String key) {
        Long time = cacheTimes.get(key + "time");
        if (time == null) {
            String stored = spStore.a(key + "time");
            try {
                time = stored == null ? 0L : Long.parseLong(stored);
            } catch (NumberFormatException e) {
                time = 0L;
            }
            cacheTimes.put(key + "time", time);
        }
        return time;
    }

    /** The URLs of one service in a cached answer, empty when there are none. */
    public static Map<String, String> urlsOf(String json, String serviceName) {
        Map<String, String> urls = new ConcurrentHashMap<>();
        if (json == null || json.isEmpty()) {
            return urls;
        }
        try {
            JSONObject service = new JSONObject(json).optJSONObject(serviceName);
            if (service != null) {
                for (java.util.Iterator<String> keys = service.keys(); keys.hasNext();) {
                    String api = keys.next();
                    urls.put(api, service.optString(api));
                }
            }
        } catch (JSONException e) {
            // an unreadable answer has no URLs
        }
        return urls;
    }
}
