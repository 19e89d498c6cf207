/*
 * Holds the key names for shared-preference entries, grouped in a nested Global class.
 */
package com.huawei.businessui.baseui.constant;

/**
 * <pre>
 * SharePrefence中的key值
 * 
 * </pre>
 *
 */
public class BaseSharedPrefsKey {

	/**
	 * Global部分的key
	 */
	public class Global {

		public static final String FIRST_USE_SCAN = "first_use_scan";

	}

	
}
