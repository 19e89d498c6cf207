package com.huawei.it.wmcore.constant;

import androidx.annotation.Keep;

/**
 * WM沙盒状态
 */
@Keep
public class WmSandboxState {
	/**
	 * 未知状态
	 */
	public static final int UNKNOW = 0;
	/**
	 * 默认状态
	 */
	public static final int DEFAULT = 1;
	/**
	 * 已附加
	 */
	public static final int ATTACHED = 3;
	/**
	 * 已分离
	 */
	public static final int DETACHED = 2;
}
