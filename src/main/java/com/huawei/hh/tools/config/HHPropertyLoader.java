package com.huawei.hh.tools.config;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.tools.common.utils.HHJsonUtil;
import com.huawei.hh.tools.common.utils.HHPropertyUtil;
import com.huawei.hh.tools.constant.HHConstant;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * HH库配置文件读写类
 *
 */
@Keep
public abstract class HHPropertyLoader {
    /**
     * 日志TAG
     */
    public static final String TAG = HHConstant.LOG_TAG + "WmPropertyLoader";

    /**
     * Loaded once in the constructor; setters change only this in-memory map and never write back
     * to the asset.
     */
    private Map<String, String> mProperties;

    /**
     * 从assets读取配置文件
     *
     * @param assetName 配置文件名称
     */
    public HHPropertyLoader(String assetName) {
        Map<String, String> propertyMap = HHPropertyUtil.readPropertyFromAsset(assetName);
        if (propertyMap == null || propertyMap.isEmpty()) {
            HHLogger.e(TAG, "read config fail: " + assetName);
        }
        // A missing asset yields an empty map so every getter falls back to its default instead of
        // throwing; an empty map is logged but kept as is.
        mProperties = (propertyMap == null) ? new HashMap<>() : propertyMap;
    }

    /**
     * 获取指定参数的array值
     *
     * @param key 参数键
     * @return array值
     */
    public String[] getArray(String key) {
        // An absent key gives an empty array, but a present value is parsed as a JSON array, so a
        // stored plain string like "a,b" is not split.
        String jsonStr = mProperties.get(key);
        if (jsonStr == null) {
            return new String[] {};
        }
        Type stringArray = new TypeToken<String[]>() {
        }.getType();
        return HHJsonUtil.fromJson(jsonStr, stringArray);
    }

    /**
     * 获取指定参数的boolean值
     *
     * @param key 参数键
     * @return boolean值
     */
    public boolean getBoolean(String key) {
        String str = mProperties.get(key);
        if (str == null) {
            return false;
        }
        // Any text other than "true" (ignoring case) reads as false, e.g. "yes" or "1" give false.
        return Boolean.valueOf(str);
    }

    /**
     * 获取指定参数的int值
     *
     * @param key 参数键
     * @return int值
     */
    public int getInt(String key) {
        String str = mProperties.get(key);
        if (str == null) {
            return 0;
        }
        // A present but non-numeric value such as "abc" or "1.5" throws NumberFormatException;
        // only an absent key gives 0.
        return Integer.valueOf(str);
    }

    /**
     * 获取指定参数的List值
     *
     * @param key 参数键
     * @return List值
     */
    public List<String> getList(String key) {
        String jsonStr = mProperties.get(key);
        if (jsonStr == null) {
            return new ArrayList<>();
        }
        Type stringListType = new TypeToken<List<String>>() {
        }.getType();
        // The result comes straight from the JSON parse, so unlike the absent-key case it is not
        // guaranteed to be a fresh mutable ArrayList.
        return HHJsonUtil.fromJson(jsonStr, stringListType);
    }

    /**
     * 获取指定参数的string值
     *
     * @param key 参数键
     * @return string值
     */
    public String getValue(String key) {
        String str = mProperties.get(key);
        if (str == null) {
            return "";
        }
        return str;
    }

    /**
     * 设置指定参数的array值
     *
     * @param key 参数键
     * @param objArray array值
     */
    public void setArray(String key, String[] objArray) {
        mProperties.put(key, HHJsonUtil.toJson(objArray));
    }

    /**
     * 设置指定参数的boolean值
     *
     * @param key 参数键
     * @param value boolean值
     */
    public void setBoolean(String key, boolean value) {
        mProperties.put(key, String.valueOf(value));
    }

    /**
     * 设置指定参数的int值
     *
     * @param key 参数键
     * @param value int值
     */
    public void setInt(String key, int value) {
        mProperties.put(key, String.valueOf(value));
    }

    /**
     * 设置指定参数的List值
     *
     * @param key 参数键
     * @param objList list值
     */
    public void setList(String key, List<String> objList) {
        mProperties.put(key, HHJsonUtil.toJson(objList));
    }

    /**
     * 设置指定参数的string值
     *
     * @param key 参数键
     * @param value string值
     */
    public void setValue(String key, String value) {
        // A null value stored here makes the getters behave as if the key were absent.
        mProperties.put(key, value);
    }
}
