package com.huawei.it.wmcore.constant;

import androidx.annotation.Keep;

/**
 * 启动场景常量，用于标记启动的进入场景
 */
@Keep
public class WmLaunchScene {
	/**
	 * 通过应用 ID 启动
	 */
	public static final int APP_BY_ID = 101;
	/**
	 * 通过应用路径启动
	 */
	public static final int APP_BY_PATH = 102;
	/**
	 * 通过 WM ID 启动
	 */
	public static final int WM_BY_ID = 103;
	/**
	 * 未知方式
	 */
	public static final int NONE = -1;
}
