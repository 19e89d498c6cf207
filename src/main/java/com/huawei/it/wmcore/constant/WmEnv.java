package com.huawei.it.wmcore.constant;

import androidx.annotation.Keep;

/**
 * 服务器环境常量
 */
@Keep
public class WmEnv {
	/**
	 * 集成测试环境
	 */
	public static final String SIT = "sit";
	/**
	 * 验收测试环境
	 */
	public static final String UAT = "uat";
	/**
	 * 生产环境
	 */
	public static final String PRO = "pro";
}
