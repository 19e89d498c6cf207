package com.huawei.it.wmcore.callback;

import android.app.Activity;
import android.content.Context;
import android.webkit.ValueCallback;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmLaunchOptions;
import com.huawei.it.wmcore.beans.WmPerformance;
import com.huawei.it.wmcore.beans.WmWatermarkParam;

import java.util.List;
import java.util.Map;

/**
 * 内部调用的代理类。
 */
@Keep
public interface IWmInnerProxy extends IWmProxy {
	/**
	 * 获取当前宿主中的 Context
	 *
	 * @return 当前宿主依赖的 {@link Context}
	 */
	Context getContext();

	/**
	 * 获取当前 H5 App 所在的 {@link Activity}
	 *
	 * @return 当前 H5 所在的 Activity
	 */
	Activity getActivity();

	/**
	 * 获取当前 WM 引擎的生命周期
	 *
	 * @return 当前 WM 生命周期
	 */
	int getLifecycleState();

	/**
	 * 获取当前 WM 引擎的沙盒状态
	 *
	 * @return 当前 WM 沙盒状态
	 */
	int getSandboxState();

	/**
	 * 获取当前 WM 引擎的启动参数
	 *
	 * @return 当前 WM 引擎的启动参数
	 */
	WmLaunchOptions getLaunchOptions();

	/**
	 * 获取当前 WM 引擎中的主域名
	 *
	 * @return 当前 WM 引擎中使用的域名
	 */
	String getMainDomain();

	/**
	 * 获取当前 WM 引擎的性能信息
	 */
	WmPerformance getPerformance();

	/**
	 * 设置导航栏按钮
	 *
	 * @param buttons 按钮
	 * @param icons   按钮编码对应的图标
	 */
	void setNavigationBarButtons(List<String> buttons, Map<Integer, Integer> icons);

	/**
	 * 是否展示导航栏
	 *
	 * @param shouldShow 是否展示
	 */
	void setNavigationShown(boolean shouldShow);

	/**
	 * 设置导航栏的背景颜色
	 *
	 * @param colorString 背景颜色
	 */
	void setNavBarBgColor(String colorString);

	/**
	 * 获取导航栏背景色
	 */
	Integer getNavBarBgColor();

	/**
	 * 设置导航栏标题颜色
	 *
	 * @param colorString 标题颜色
	 */
	void setNavBarTitleColor(String colorString);

	/**
	 * 设置导航栏标题
	 *
	 * @param title 导航标题
	 */
	void setNavBarTitle(String title);

	/**
	 * 设置导航栏左侧返回按钮
	 *
	 * @param isShow          是否展示
	 * @param btnHoverBgColor 按钮悬停背景色
	 */
	void setNavBarArrowBack(boolean isShow, String btnHoverBgColor);

	/**
	 * 设置屏幕水印
	 *
	 * @param options 请参考参数：{@link WmWatermarkParam}
	 */
	void setWatermark(WmWatermarkParam options);

	/**
	 * 展示底部菜单弹窗
	 *
	 * @param items       标题名称数组
	 * @param listener    点击事件
	 * @param subMenu     子菜单点击事件
	 * @param supportNavi 是否支持导航
	 */
	void showBottomMenu(List<String> items, IWmClickListener listener, IWmSubMenu subMenu,
						boolean supportNavi);

	/**
	 * 获取用户代理，用于处理用户行为
	 *
	 * @return WmUserProxy：用户代理
	 */
	IWmUserProxy getUserProxy();

	/**
	 * 获取WM的引擎桥接管理类
	 *
	 * @return IWmBridgeManager 管理各WM通信事件
	 */
	IWmBridgeManager getBridgeManager();

	/**
	 * 重新加载当前WM
	 */
	void reloadWm();

	/**
	 * 通知引擎业务处理结束
	 */
	void loadOver();

	/**
	 * 清空webview历史记录
	 */
	void clearHistory();

	/**
	 * 执行JS脚本
	 *
	 * @param js        js脚本
	 * @param callback  回调
	 */
	void evaluateJavascript(String js, ValueCallback<String> callback);

	/**
	 * 添加 JavascriptInterface
	 *
	 * @param object 对象
	 * @param name   名称
	 */
	void addJavascriptInterface(Object object, String name);

	/**
	 * 移除 JavascriptInterface
	 *
	 * @param name 名称
	 */
	void removeJavascriptInterface(String name);

    /**
     * 使用二级页面打开指定链接
     *
     * @param url 指定打开链接
     * @return true 或 false
     */
    boolean openWebview(String url);
}
