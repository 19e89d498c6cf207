/*
 * Holds one optional listener slot for each container event: show, hide, back press, UI mode,
 * orientation, resize, bottom-menu click, update ready, update failed and update check. Each on*
 * method forwards its event to that slot's callbackListener only when a listener is set, wrapping
 * any arguments in a payload object; with no listener it does nothing, and onBackPress returns
 * false. Each setter calls onComplete on the listener it replaces before storing the new one.
 * destroy uses those setters to close every registered listener and then drops the bridge manager.
 * onShow also needs the bridge manager's web proxy, so it stops firing after destroy.
 */
package com.huawei.it.wmbridge.manager;

import android.webkit.ValueCallback;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;
import com.huawei.it.wmbridge.beans.WMEventBeans;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.log.WmLog;

@Keep
public class WmEventManager {

    private static final String TAG = "wema:bridgebase:WmEventManager";
    /**
     * Source of the web proxy used by onShow; destroy sets it to null, and getWebProxy guards
     * against that.
     */
    private WmBridgeManager mBridgeManager;
    private IWmBridgeCallback onShowListener; // onShow回调
    private IWmBridgeCallback onHideListener; // onHide回调
    private IWmBridgeCallback onBackPressListener; // onBackPress回调
    private IWmBridgeCallback onUiModeListener; // onUiModeChange回调
    private IWmBridgeCallback onOrientationListener; // onOrientationChange回调
    private IWmBridgeCallback onResizeListener; // onResize回调
    private IWmBridgeCallback onClickBottomMenuListener; // onClickBottomMenu回调
    private IWmBridgeCallback onUpdateReadyListener;
    private IWmBridgeCallback onUpdateFailedListener;
    private IWmBridgeCallback onCheckForUpdateListener;

    public WmEventManager(WmBridgeManager bridgeManager) {
        this.mBridgeManager = bridgeManager;
    }

    /**
     * Returns null after destroy or when the manager was constructed with null, which makes onShow
     * skip its listener.
     */
    private IWmInnerProxy getWebProxy() {
        return mBridgeManager != null ? mBridgeManager.getWebProxy() : null;
    }

    /**
     * Each setter call runs onComplete on the current listener before clearing its slot, so every
     * registered listener is closed exactly once here; the bridge manager is dropped only after
     * all slots are cleared.
     */
    public void destroy() {
        WmLog.i(TAG, "destroy " + this.getClass().getSimpleName());
        setOnShowListener(null);
        setOnHideListener(null);
        setOnBackPressListener(null);
        setOnUiModeListener(null);
        setOnOrientationListener(null);
        setOnResizeListener(null);
        setOnClickBottomMenuListener(null);
        setOnUpdateReadyListener(null);
        setOnUpdateFailedListener(null);
        setOnCheckForUpdateListener(null);
        mBridgeManager = null;
    }

    /**
     * 返回键事件
     * @param callback 回调
     */
    public boolean onBackPress(ValueCallback<String> callback) {
        // Back press is the only event whose listener gets the caller's ValueCallback (second
        // argument), and the returned boolean comes straight from the listener; with no listener
        // the result is false.
        if (onBackPressListener != null) {
            WmLog.i(TAG, "onBackPress");
            return onBackPressListener.callbackListener(null, callback);
        }
        return false;
    }

    public void onCheckForUpdate(WmCheckResult result) {
        if (onCheckForUpdateListener != null) {

            // The update-check result object is passed unchanged as the payload.
            onCheckForUpdateListener.callbackListener(result, null);
        }
    }

    /**
     * 切换底部标签回调
     * @param index 点击的标签在底部标签的index
     */
    public void onClickBottomMenu(int index) {
        if (onClickBottomMenuListener != null) {
            // The payload carries only the tapped tab position, e.g. index 2 gives {"index":2}.
            JsonObject object = new JsonObject();
            object.addProperty("index", index);
            onClickBottomMenuListener.callbackListener(object, null);
        }
    }

    /**
     * 小程序隐藏
     */
    public void onHide() {
        if (onHideListener != null) {
            WmLog.i(TAG, "onHide");
            // Hide carries no payload and no result callback.
            onHideListener.callbackListener(null, null);
        }
    }

    /**
     * 切换横竖屏回调
     * @param landscape 是否为横屏
     */
    public void onOrientation(boolean landscape) {
        if (onOrientationListener != null) {
            WmLog.i(TAG, "onOrientation " + landscape);
            // The boolean is wrapped in an OrientationOutput bean rather than passed raw, so the
            // listener receives an object payload.
            onOrientationListener.callbackListener(new WMEventBeans.OrientationOutput(landscape), null);
        }
    }

    /**
     * 微码容器宽高回调
     * @param width 宽
     * @param height 高
     */
    public void onResize(int width, int height) {
        if (onResizeListener != null) {
            WmLog.i(TAG, "onResize width: " + width + ", height: " + height);
            // Width and height travel together in one ResizeOutput bean, e.g. 1080 and 720 in a
            // single call.
            onResizeListener.callbackListener(new WMEventBeans.ResizeOutput(width, height), null);
        }
    }

    /**
     * 小程序显示
     */
    public void onShow() {
        IWmInnerProxy proxy = getWebProxy();
        // Both the listener and the web proxy are required; the payload is the proxy's launch
        // options, read at the moment the event fires.
        if ((onShowListener != null) && (proxy != null)) {
            WmLog.i(TAG, "onShow");
            onShowListener.callbackListener(proxy.getLaunchOptions(), null);
        }
    }

    /**
     * 夜间模式变更回调
     * @param isDarkMode 是否开启夜间模式
     */
    public void onUiMode(boolean isDarkMode) {
        if (onUiModeListener != null) {
            WmLog.i(TAG, "onUiMode " + isDarkMode);
            onUiModeListener.callbackListener(new WMEventBeans.UiModeOutput(isDarkMode), null);
        }
    }

    public void onUpdateFailed() {
        if (onUpdateFailedListener != null) {

            // Update failure, like update ready below, carries no payload.
            onUpdateFailedListener.callbackListener(null, null);
        }
    }

    public void onUpdateReady() {
        if (onUpdateReadyListener != null) {

            onUpdateReadyListener.callbackListener(null, null);
        }
    }

    /**
     * Every setter follows this pattern: the previous listener gets onComplete before being
     * replaced. Passing null only releases the old one, and setting the same instance again calls
     * onComplete on it yet keeps it registered.
     */
    public void setOnBackPressListener(IWmBridgeCallback listener) {
        if (this.onBackPressListener != null) {
            this.onBackPressListener.onComplete();
        }
        this.onBackPressListener = listener;
    }

    public void setOnCheckForUpdateListener(IWmBridgeCallback listener) {
        if (this.onCheckForUpdateListener != null) {
            this.onCheckForUpdateListener.onComplete();
        }
        this.onCheckForUpdateListener = listener;
    }

    public void setOnClickBottomMenuListener(IWmBridgeCallback listener) {
        if (this.onClickBottomMenuListener != null) {
            this.onClickBottomMenuListener.onComplete();
        }
        this.onClickBottomMenuListener = listener;
    }

    public void setOnHideListener(IWmBridgeCallback listener) {
        if (this.onHideListener != null) {
            this.onHideListener.onComplete();
        }
        this.onHideListener = listener;
    }

    public void setOnOrientationListener(IWmBridgeCallback listener) {
        if (this.onOrientationListener != null) {
            this.onOrientationListener.onComplete();
        }
        this.onOrientationListener = listener;
    }

    public void setOnResizeListener(IWmBridgeCallback listener) {
        if (this.onResizeListener != null) {
            this.onResizeListener.onComplete();
        }
        this.onResizeListener = listener;
    }

    public void setOnShowListener(IWmBridgeCallback listener) {
        if (this.onShowListener != null) {
            this.onShowListener.onComplete();
        }
        this.onShowListener = listener;
    }

    public void setOnUiModeListener(IWmBridgeCallback listener) {
        if (this.onUiModeListener != null) {
            this.onUiModeListener.onComplete();
        }
        this.onUiModeListener = listener;
    }

    public void setOnUpdateFailedListener(IWmBridgeCallback listener) {
        if (this.onUpdateFailedListener != null) {
            this.onUpdateFailedListener.onComplete();
        }
        this.onUpdateFailedListener = listener;
    }

    public void setOnUpdateReadyListener(IWmBridgeCallback listener) {
        if (this.onUpdateReadyListener != null) {
            this.onUpdateReadyListener.onComplete();
        }
        this.onUpdateReadyListener = listener;
    }
}
