package com.huawei.it.wmcore.constant;

import androidx.annotation.Keep;

/**
 * 缓存策略常量
 */
@Keep
public class WmCacheMode {
	/**
	 * 不响应 reloadWm API
	 */
	public static final int NONE = 1;

	/**
	 * 使用 reloadWm API 将会返回主页
	 */
	public static final int RELOAD_MAIN_URL = 2;
	/**
	 * 使用 reloadWm API 后会通过JS事件通知H5
	 */
	public static final int NOTIFY_H5 = 3;
}
