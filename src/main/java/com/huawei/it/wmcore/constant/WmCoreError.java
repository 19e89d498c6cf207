package com.huawei.it.wmcore.constant;

import androidx.annotation.Keep;

/**
 * 核心错误码
 */
@Keep
public class WmCoreError {
	/**
	 * H5包加载失败
	 */
	public static final int MISS_PKG_LOAD = 6600001;
	/**
	 * 正常处理
	 */
	public static final int NORMAL = 6600000;
	/**
	 * 文件名过长
	 */
	public static final int FILE_NAME_TOO_LONG = 6600501;
}
