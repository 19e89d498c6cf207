package com.huawei.it.wmcore.callback;

import android.webkit.ValueCallback;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmCheckResult;

/**
 * WM之间的通信管理类
 */
@Keep
public interface IWmBridgeManager {
	/**
	 * 触发WM处理返回事件
	 */
	boolean onBackPress(ValueCallback<String> callback);

	/**
	 * WM的生命周期函数：WM显示时触发
	 */
	void onShow();

	/**
	 * WM的生命周期函数：WM隐藏时触发
	 */
	void onHide();

	/**
	 * 容器尺寸改变时触发
	 *
	 * @param width  容器宽度
	 * @param height 容器高度
	 */
	void onResize(int width, int height);

	/**
	 * 屏幕方向改变时，触发WM处理横竖屏展示
	 *
	 * @param isPortrait 是否竖屏
	 */
	void onOrientation(boolean isPortrait);

	/**
	 * 底部菜单点击时触发
	 *
	 * @param code 按钮编码
	 */
	void onClickBottomMenu(int code);

	/**
	 * UI模式改变时触发
	 *
	 * @param isDarkMode 是否为黑夜模式
	 */
	void onUiMode(boolean isDarkMode);

	/**
	 * 检查WM是否有更新
	 *
	 * @param res 检查结果
	 */
	void onCheckForUpdate(WmCheckResult res);

	/**
	 * 提示用户已下载完更新版本，等待重启
	 */
	void onUpdateReady();

	/**
	 * 提示用户更新失败，参见 IWmLoadCallback 中的 onUpdateFailed
	 */
	void onUpdateFailed();

	/**
	 * 销毁引擎
	 */
	void destroy();
}
