package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmGlobalError;

/**
 * 全局错误回调
 */
@Keep
public interface IWmErrorCallback {
	/**
	 * 处理错误
	 *
	 * @param error 处理的错误信息
	 */
	void handle(WmGlobalError error);
}
