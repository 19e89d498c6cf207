package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;

/**
 * 后退键处理接口
 */
@Keep
public interface IWmBackProcess {
	/**
	 * 执行后退处理
	 */
	void onWmBackProcess();
}
