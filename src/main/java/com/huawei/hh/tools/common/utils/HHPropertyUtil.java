/*
 * Reads Java properties files from app assets or the file system into String maps, and writes a
 * map back to a file. Both readers pass an open stream to readProperty, which parses it and copies
 * each entry into the caller's map. I/O errors are logged and turned into an empty map or a false
 * result.
 */
package com.huawei.hh.tools.common.utils;

import android.content.res.AssetManager;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.HongHu;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

/**
 * properties文件工具类
 *
 */
@Keep
public class HHPropertyUtil {
    private static final String TAG = "hh:tools:HHPropertyUtil";

    private static void readProperty(InputStream inputStream, Map<String, String> map) {
        Properties properties = new Properties();
        try {
            // Parsing finishes before any copying, so if load throws partway the map stays empty;
            // with a duplicate key the later line wins.
            properties.load(inputStream);
            Set<Map.Entry<Object, Object>> entrySet = properties.entrySet();
            for (Map.Entry<Object, Object> entry : entrySet) {
                map.put(entry.getKey().toString(), entry.getValue().toString());
            }
        } catch (IOException e) {
            HHLogger.e(TAG, "readProperty", e);
        }
    }

    public static Map<String, String> readPropertyFromAsset(String filename) {
        HashMap<String, String> map = new HashMap<>();
        AssetManager am = HongHu.getApplicationContext().getAssets();
        try (InputStream is = am.open(filename)) {
            readProperty(is, map);
        } catch (IOException e) {
            HHLogger.e(TAG, "readPropertyFromAsset", e);
        }

        return map;
    }

    public static Map<String, String> readPropertyFromFile(File file) {
        HashMap<String, String> map = new HashMap<>();
        // A missing path or a directory skips reading and yields an empty map with no log entry.
        if (file.exists() && file.isFile()) {
            try (InputStream is = new FileInputStream(file)) {
                readProperty(is, map);
            } catch (IOException e) {
                HHLogger.e(TAG, "readPropertyFromFile", e);
            }
        }
        return map;
    }

    public static <T> boolean savePropertyToFile(File file, Map<String, T> map) {
        Properties properties = new Properties();
        for (Map.Entry<String, T> entry : map.entrySet()) {
            // Values are stored as their toString text, so a null key or value throws instead of
            // returning false. Reading back gives strings: {retries=3} saved from a
            // Map<String,Integer> returns "3".
            properties.setProperty(entry.getKey(), entry.getValue().toString());
        }

        // FileOutputStream replaces any existing content; failing to open or write returns false.
        try (OutputStream os = new FileOutputStream(file)) {
            properties.store(os, "");
        } catch (IOException e) {
            HHLogger.e(TAG, "savePropertyToFile", e);
            return false;
        }

        return true;
    }

    private HHPropertyUtil() {}
}
