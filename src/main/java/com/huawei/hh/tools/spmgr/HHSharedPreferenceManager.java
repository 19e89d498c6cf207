/*
 * Keeps one HHSharedPreferenceObj per SharedPreferences file name in a single shared manager, so
 * every lookup of a name returns the same wrapper. getSpObj is synchronized because it reads and
 * fills a plain HashMap.
 */
package com.huawei.hh.tools.spmgr;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * HH SharedPreference 管理类
 *
 */
public class HHSharedPreferenceManager {
    private Map<String, HHSharedPreferenceObj> spObjMap = new HashMap<>();

    /**
     * 静态内部类方式单例
     */
    public static class SingletonHolder {
        /**
         * Built when SingletonHolder is first loaded, on the first getInstance call; the JVM's
         * class initialization makes that creation thread-safe.
         */
        private static final HHSharedPreferenceManager INSTANCE = new HHSharedPreferenceManager();

        private SingletonHolder() {}
    }

    /**
     * 获取HHSharedPreferenceManager对象
     *
     * @return 返回对象
     */
    public static HHSharedPreferenceManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 根据SharedPreferences文件名，取得对应的HHSharedPreferenceObj对象
     * 当SharedPreferences文件名为空时，取得默认的HHSharedPreferenceObj对象
     *
     * @param name SharedPreferences文件名
     * @return 返回HHSharedPreferenceObj对象
     */
    public synchronized HHSharedPreferenceObj getSpObj(String name) {
        HHSharedPreferenceObj spObj;
        // Null and "" both fall back to the default file name.
        if (TextUtils.isEmpty(name)) {
            name = "hh_default_sp";
        }
        spObj = spObjMap.get(name);
        // Only the first request for a name builds and stores a wrapper.
        if (spObj == null) {
            spObj = new HHSharedPreferenceObj(name);
            spObjMap.put(name, spObj);
        }
        return spObj;
    }
}
