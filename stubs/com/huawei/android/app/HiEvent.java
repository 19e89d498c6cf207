// Stand-in for com.huawei.android.app.HiEvent of the Huawei HwSDK (system API, not served by any registry): one
// analytics event, its id and its named values.
package com.huawei.android.app;

import java.util.LinkedHashMap;
import java.util.Map;

public class HiEvent {
    private final int id;
    private final Map<String, Object> values = new LinkedHashMap<>();

    public HiEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public HiEvent putInt(String key, int value) {
        values.put(key, value);
        return this;
    }

    public HiEvent putString(String key, String value) {
        values.put(key, value);
        return this;
    }

    public HiEvent putBool(String key, boolean value) {
        values.put(key, value);
        return this;
    }

    public Map<String, Object> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return "HiEvent{id=" + id + ", " + values + "}";
    }
}
