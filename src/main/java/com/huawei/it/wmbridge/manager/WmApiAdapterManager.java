/*
 * Creates two API managers over one bridge manager, one with the baseline flag and one without. It
 * registers them with the page's JavaScript through the web proxy as "WM" and "WMEXT". destroy
 * tears down both managers, unregisters both names and drops every reference. hasApi asks the
 * baseline manager first, then the extension manager.
 */
package com.huawei.it.wmbridge.manager;

import com.huawei.it.wmcore.callback.IWmInnerProxy;

public class WmApiAdapterManager {
    private static final String TAG = "wema:bridgebase:WmApiAdapterManager";
    private WmApiManager mApiManager;
    private WmApiManager mApiExtManager;
    private IWmInnerProxy mWebProxy;

    /**
     * 创建并设置一个web对象或者其它，供JavaScript调用
     *
     * @param bridgeManager 桥接管理
     */
    public WmApiAdapterManager(WmBridgeManager bridgeManager) {
        // 创建
        mApiManager = new WmApiManager(bridgeManager, true);
        mApiExtManager = new WmApiManager(bridgeManager, false);
        // 获取需要设置的对象
        mWebProxy = bridgeManager.getWebProxy();
        // These names must match WmApiManager.getCallObj, because async results are sent back by
        // running scripts on window.WM or window.WMEXT.
        mWebProxy.addJavascriptInterface(mApiManager, "WM");
        mWebProxy.addJavascriptInterface(mApiExtManager, "WMEXT");
    }

    /**
     * 销毁
     */
    public void destroy() {
        mApiExtManager.destroy();
        mApiManager.destroy();
        mWebProxy.removeJavascriptInterface("WM");
        mWebProxy.removeJavascriptInterface("WMEXT");
        mWebProxy = null;
        mApiManager = null;
        mApiExtManager = null;
    }

    /**
     * 检查是否包含Api
     *
     * @param apiName api名称
     * @return 基准版或扩展版中存在该api时返回true
     */
    public boolean hasApi(String apiName){
        // The null checks let hasApi be called after destroy, where it simply returns false.
        if (null != mApiManager && mApiManager.hasApi(apiName))
            return true;
        else if (null != mApiExtManager && mApiExtManager.hasApi(apiName))
            return true;
        else
            return false;
    }

}
