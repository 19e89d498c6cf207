/*
 * Forwards each inner-proxy call to the WmSandbox given at construction, and each method first
 * checks that the sandbox has not been released by destroy(). Without a sandbox, getters fall back
 * to null, 0 or an empty string, and commands are ignored. Navigation-bar styling, buttons and the
 * bottom menu go through the sandbox's title bar, and the watermark goes through its watermark
 * object. JavaScript evaluation is posted to the UI thread and answered with "null" when no
 * sandbox remains. Opening a web view is also checked against the app's host whitelist.
 */
package com.huawei.it.wmruntime.model;

import android.app.Activity;
import android.content.Context;
import android.webkit.ValueCallback;

import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmLaunchOptions;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.beans.WmPerformance;
import com.huawei.it.wmcore.beans.WmWatermarkParam;
import com.huawei.it.wmcore.callback.IWmBridgeManager;
import com.huawei.it.wmcore.callback.IWmClickListener;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.callback.IWmSubMenu;
import com.huawei.it.wmcore.callback.IWmUserProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmThreadUtil;
import com.huawei.it.wmcore.utils.WmUriUtil;
import com.huawei.it.wmruntime.view.WmSandbox;

import java.util.List;
import java.util.Map;

public class WmInnerProxy implements IWmInnerProxy {

    private static final String TAG = "wema:runtime:WmInnerProxy";
    /**
     * 内部持有WmSandbox对象
     */
    private WmSandbox mSandbox;

    /**
     * The sandbox passed in may be null; every method then behaves as it does after destroy().
     */
    public WmInnerProxy(WmSandbox sandbox) {
        mSandbox = sandbox;
    }

    /**
     * 解除对WmSandbox对象的引用。
     */
    public void destroy() {
        WmLog.i(TAG, "destroy " + this.getClass().getSimpleName());
        // After this, getters return their fallbacks and commands are ignored, so the sandbox can
        // be collected even while this proxy is still referenced.
        mSandbox = null;
    }

    @Override
    public WmAppInfo getWmInfo() {
        return mSandbox != null ? mSandbox.getAppInfo() : null;
    }

    @Override
    public WmOptions getOptions() {
        return mSandbox != null ? mSandbox.getOptions() : null;
    }

    @Override
    public WmLaunchOptions getLaunchOptions() {
        return mSandbox != null ? mSandbox.getLaunchOptions() : null;
    }

    @Override
    public void reloadWm() {
        if(mSandbox != null) {
            mSandbox.reloadWm();
        }
    }

    @Override
    public String getMainDomain() {
        // Falls back to an empty string rather than null, so callers can use the result without a
        // null check.
        return mSandbox != null ? mSandbox.getMainDomain() : "";
    }

    @Override
    public Activity getActivity() {
        return mSandbox != null ? mSandbox.getActivity() : null;
    }

    @Override
    public Context getContext() {
        return mSandbox != null ? mSandbox.getContext() : null;
    }

    @Override
    public int getSandboxState() {
        // Falls back to 0 when no sandbox is attached.
        return mSandbox != null ? mSandbox.getSandboxState() : 0;
    }

    @Override
    public int getLifecycleState() {
        // Falls back to 0 when no sandbox is attached.
        return mSandbox != null ? mSandbox.getLifecycleState() : 0;
    }

    @Override
    public WmPerformance getPerformance() {
        // Like the other getters this returns null when there is no sandbox.
        return mSandbox != null ? mSandbox.wmPerformance : null;
    }

    @Override
    public void loadOver() {
        // Does nothing when there is no sandbox.
        if(mSandbox != null) {
            mSandbox.loadOver();
        }
    }

    @Override
    public void evaluateJavascript(String script, ValueCallback<String> resultCallback) {
        // Work is posted to the UI thread, and the sandbox is checked only when the runnable runs,
        // so a destroy() that lands in between leads to the fallback reply.
        WmThreadUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                invokeEvaluateJavascript(WmInnerProxy.this, script, resultCallback);
            }
        });
    }

    /**
     * Static helper that takes the proxy explicitly. When the sandbox is gone, the callback still
     * receives the string "null", so a caller waiting on a result is answered unless the callback
     * itself is null.
     */
    public static void invokeEvaluateJavascript(WmInnerProxy proxy, String script, ValueCallback<String> resultCallback) {
        if(proxy.mSandbox != null) {
            proxy.mSandbox.evaluateJavascript(script, resultCallback);
        } else if (resultCallback != null) {
            resultCallback.onReceiveValue("null");
        }
    }

    @Override
    public void setNavigationShown(boolean shown) {
        // Unlike the title-bar setters below, a missing sandbox is logged as an error before
        // returning.
        if(mSandbox == null) {
            WmLog.e(TAG, "sandbox is null");
            return;
        }
        WmLog.d(TAG, "isNavigationShown: " + shown);
        if(shown) {
            mSandbox.getTitleBar().showView();
        } else {
            mSandbox.getTitleBar().hideView();
        }
    }

    @Override
    public IWmUserProxy getUserProxy() {
        return mSandbox != null ? mSandbox.getUserProxy() : null;
    }

    @Override
    public void removeJavascriptInterface(String interfaceName) {
        // Ignored without a sandbox, so an interface change requested after destroy() never
        // reaches the page.
        if(mSandbox != null) {
            mSandbox.removeJavascriptInterface(interfaceName);
        }
    }

    @Override
    public void addJavascriptInterface(Object object, String interfaceName) {
        if(mSandbox != null) {
            mSandbox.addJavascriptInterface(object, interfaceName);
        }
    }

    @Override
    public void clearHistory() {
        if(mSandbox != null) {
            mSandbox.clearHistory();
        }
    }

    @Override
    public void setNavBarArrowBack(boolean showOrHide, String color) {
        if(mSandbox != null) {
            mSandbox.getTitleBar().setNavBarArrowBack(showOrHide, color);
        }
    }

    @Override
    public void setNavBarTitleColor(String color) {
        if(mSandbox != null) {
            mSandbox.getTitleBar().setNavBarTitleColor(color);
        }
    }

    @Override
    public void setNavBarTitle(String title) {
        if(mSandbox != null) {
            mSandbox.getTitleBar().setNavBarTitle(title);
        }
    }

    @Override
    public void setNavBarBgColor(String bgColor) {
        if(mSandbox != null) {
            mSandbox.getTitleBar().setNavBarBgColor(bgColor);
        }
    }

    @Override
    public Integer getNavBarBgColor() {
        // Boxed Integer so that null can signal that there is no sandbox, separate from any colour
        // value.
        if(mSandbox != null) {
            return mSandbox.getTitleBar().getNavBarBgColor();
        }
        return null;
    }

    @Override
    public void setNavigationBarButtons(List<String> showOrHideList, Map<Integer, Integer> imgMap) {
        if(mSandbox != null) {
            mSandbox.getTitleBar().setNavigationBarButtons(showOrHideList, imgMap);
        }
    }

    @Override
    public boolean openWebview(String url) {
        if(mSandbox != null) {
            // The URL is opened only if its host is on the whitelist for the current app id. False
            // covers both a rejected host and a missing sandbox; with no sandbox, the whitelist is
            // never consulted.
            if(!WmUriUtil.isUrlHostInWhitelist(getWmInfo().getAppId(), url)) {
                return false;
            }
            mSandbox.openWebview(url);
            return true;
        }
        return false;
    }

    @Override
    public void showBottomMenu(List<String> showIcon, IWmClickListener clicker, IWmSubMenu subMenu,
                               boolean isSimpleMenu) {
        if(mSandbox != null) {
            // The menu is shown through the title bar, which receives the click listener and
            // submenu callbacks unchanged.
            mSandbox.getTitleBar().showBottomMenu(showIcon, clicker, subMenu, isSimpleMenu);
        }
    }

    @Override
    public IWmBridgeManager getBridgeManager() {
        return mSandbox != null ? mSandbox.getBridgeManager() : null;
    }

    @Override
    public void setWatermark(WmWatermarkParam param) {
        if(mSandbox != null) {
            mSandbox.getWatermark().setWatermark(param);
        }
    }
}
