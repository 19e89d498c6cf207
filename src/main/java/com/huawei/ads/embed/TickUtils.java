/*
 * Logs elapsed wall-clock time between recordBegin and recordEnd calls that share a key. Start
 * times live in a shared concurrent map and are removed when the end is logged. Each begin must
 * come before its end, since an end with no stored start logs nothing.
 */
package com.huawei.ads.embed;

import app.core.StringConcat;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 计时部分的打印工具
 *
 */
public class TickUtils {
    private static final String TAG = "TickUtils";
    private static final int ALLOW_TASK_COUNT = 500;
    /**
     * ConcurrentHashMap rejects null keys, which is why every method returns early on null.
     */
    private static Map<String, Long> keyMaps = new ConcurrentHashMap<>(100);

    /**
     * 打印从开始计时到目前为止的间隔
     *
     * @param key 用于区分计时的标记
     */
    public static void recordEnd(String key) {
        if (key == null) {
            return;
        }
        // An end with no matching begin, or a second end for the same key, finds nothing and
        // returns silently.
        Long startTime = keyMaps.get(key);
        if (startTime == null) {
            return;
        }
        long now = System.currentTimeMillis();
        // A begin at 1000 ms and an end at 1250 ms log "elapsed=250".
        LogUtil2.debug(TAG, "TICK-",
                StringConcat.newBuilder(key, " end elapsed=").append(now - startTime).toString());
        keyMaps.remove(key);
    }

    /**
     * 打印从开始计时到目前为止的间隔
     *
     * @param key 用于区分计时的标记
     * @param message 计时说明
     */
    public static void recordEnd(String key, String message) {
        if (key == null) {
            return;
        }
        Long startTime = keyMaps.get(key);
        if (startTime == null) {
            return;
        }
        long now = System.currentTimeMillis();
        LogUtil2.debug(TAG, "TICK-",
                StringConcat.newBuilder(key, " end, elapsed=").append(now - startTime)
                        .append(", extraInfo=").append(message).toString());
        keyMaps.remove(key);
    }

    /**
     * 打印计时功能开始的标记
     *
     * @param key 用于区分计时的标记
     */
    public static void recordBegin(String key) {
        // Stops recording once more than 500 timers are open, which bounds the map when ends are
        // never called.
        if (key == null || keyMaps.size() > ALLOW_TASK_COUNT) {
            return;
        }
        LogUtil2.debug(TAG, "TICK-", key.concat(" begin"));
        // A repeated begin for a key still open overwrites its start time.
        keyMaps.put(key, System.currentTimeMillis());
    }
}
