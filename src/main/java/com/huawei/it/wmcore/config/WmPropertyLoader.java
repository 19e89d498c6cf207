/*
 * Reads a properties file from the given path once, at construction, and serves its entries as
 * plain strings or as JSON-encoded string arrays and lists. Getters give empty defaults for absent
 * keys, and each setter stores values in the encoding its getter reads, so they round-trip.
 * Changes stay in the in-memory Properties.
 */
package com.huawei.it.wmcore.config;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;
import com.huawei.it.wmcore.constant.WmConstant;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmJsonUtil;
import com.huawei.it.wmcore.utils.WmUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * 读取本地项目配置基类
 */
@Keep
public abstract class WmPropertyLoader {
	public static final String TAG = WmConstant.LOG_TAG + "WmPropertyLoader";
	/**
	 * Never null after construction: a failed read is logged and replaced by an empty set, so
	 * every getter then falls through to its default.
	 */
	private Properties mProperties;

	public WmPropertyLoader(String path) {
		Properties properties = WmUtil.readProperty(path);
		if (properties == null) {
			WmLog.e(TAG, "read config fail: " + path);
		}
		if (properties == null) {
			mProperties = new Properties();
		} else {
			mProperties = properties;
		}
	}

	/**
	 * A missing key yields a new empty array; otherwise the stored text is parsed as a JSON array,
	 * so ["a","b"] gives two elements.
	 */
	public String[] getArray(String key) {
		String value = mProperties.getProperty(key);
		if (value == null) {
			return new String[0];
		}
		return WmJsonUtil.fromJson(value, new TypeToken<String[]>() {
		}.getType());
	}

	public List<String> getList(String key) {
		String value = mProperties.getProperty(key);
		if (value == null) {
			return new ArrayList<>();
		}
		return WmJsonUtil.fromJson(value, new TypeToken<List<String>>() {
		}.getType());
	}

	public String getValue(String key) {
		String value = mProperties.getProperty(key);
		if (value == null) {
			return "";
		}
		return value;
	}

	/**
	 * Stores the array as JSON text, the form getArray parses back.
	 */
	public void setArray(String key, String[] array) {
		mProperties.setProperty(key, WmJsonUtil.toJson(array));
	}

	public void setList(String key, List<String> list) {
		mProperties.setProperty(key, WmJsonUtil.toJson(list));
	}

	public void setValue(String key, String value) {
		mProperties.setProperty(key, value);
	}

}
