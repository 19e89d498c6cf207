/*
 * Sub-menu callback passed to IWmInnerProxy.showBottomMenu alongside the item listener.
 */
package com.huawei.it.wmcore.callback;

import androidx.annotation.Keep;

@Keep
public interface IWmSubMenu {
	/**
	 * 展示简要的关于信息
	 */
	void showMiniAbout();
}
