package com.huawei.it.wmcore.constant;

import androidx.annotation.Keep;

/**
 * WM生命周期
 * 包括显示和隐藏的状态
 */
@Keep
public class WmLifecycleState {
	/**
	 * 未初始化状态
	 */
	public static final int NONE = 0;
	/**
	 * H5 已经显示
	 */
	public static final int SHOW = 1;
	/**
	 * H5 已经隐藏
	 */
	public static final int HIDE = 2;
}
