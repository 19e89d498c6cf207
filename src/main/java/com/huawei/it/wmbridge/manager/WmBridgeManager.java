/*
 * Owns the per-page bridge helpers and forwards host lifecycle and UI callbacks to the event
 * manager. The constructor creates a call counter, an API adapter manager and an event manager,
 * passing this object to both managers so they can reach the web proxy through getWebProxy.
 * destroy must run while the web proxy is still set, because it reads the instance id from the
 * proxy's options before clearing the references. After destroy, the forwarded callbacks become
 * no-ops, while the call counter, being final, keeps counting.
 */
package com.huawei.it.wmbridge.manager;

import android.webkit.ValueCallback;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.callback.IWmBridgeManager;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.sse.WmSSEManager;

@Keep
public class WmBridgeManager implements IWmBridgeManager {
    private static final String TAG = "wema:bridgebase:WmBridgeManager";
    /**
     * Final, and never cleared by destroy, so tickCallCounter keeps working after teardown.
     */
    private final WmCallCounterManager mCallCounterManager;
    private WmApiAdapterManager mApiAdapterManager;
    private WmEventManager mEventManager;
    private IWmInnerProxy mWebProxy;

    /**
     * Passing this before the constructor finishes means the two managers receive a manager whose
     * remaining fields may still be unset at the time they are built.
     */
    public WmBridgeManager(IWmInnerProxy webProxy) {
        mWebProxy = webProxy;
        mCallCounterManager = new WmCallCounterManager();
        mApiAdapterManager = new WmApiAdapterManager(this);
        mEventManager = new WmEventManager(this);
    }

    /**
     * Releases the adapter manager first, then the per-instance file-access and SSE state keyed by
     * the proxy's instance id, then the event manager. The proxy is nulled last because both
     * cleanup calls read the instance id from it.
     */
    @Override
    public void destroy() {
        WmLog.i(TAG, "destroy " + getClass().getSimpleName());
        mApiAdapterManager.destroy();
        WmFileAccessManager.cleanInstance(mWebProxy.getOptions().getInstanceId());
        WmSSEManager.getInstance().cleanupInstance(mWebProxy.getOptions().getInstanceId());
        mEventManager.destroy();
        mWebProxy = null;
        mApiAdapterManager = null;
        mEventManager = null;
    }

    public WmEventManager getEventManager() {
        return mEventManager;
    }

    public IWmInnerProxy getWebProxy() {
        return mWebProxy;
    }

    public boolean hasApi(String apiName) {
        return mApiAdapterManager.hasApi(apiName);
    }

    /**
     * 返回键回调
     *
     * @param response response
     */
    @Override
    public boolean onBackPress(ValueCallback<String> response) {
        // Returns false once destroy has cleared the event manager, so a back press is not
        // reported as consumed.
        return mEventManager != null && mEventManager.onBackPress(response);
    }

    /**
     * 小程序版本更新结果回调
     * @param resultCode resultCode
     */
    @Override
    public void onCheckForUpdate(WmCheckResult resultCode) {
        if (mEventManager != null) {
            mEventManager.onCheckForUpdate(resultCode);
        }
    }

    /**
     * 底部菜单点击回调
     *
     * @param index index
     */
    @Override
    public void onClickBottomMenu(int index) {
        if (mEventManager != null) {
            mEventManager.onClickBottomMenu(index);
        }
    }

    @Override
    public void onHide() {
        if (mEventManager != null) {
            mEventManager.onHide();
        }
    }

    /**
     * 竖屏横屏切换回调
     *
     * @param isHorizontalScreen 是否横屏
     */
    @Override
    public void onOrientation(boolean isHorizontalScreen) {
        if (mEventManager != null) {
            mEventManager.onOrientation(isHorizontalScreen);
        }
    }

    /**
     * 屏幕尺寸变化回调
     *
     * @param width width
     * @param height height
     */
    @Override
    public void onResize(int width, int height) {
        if (mEventManager != null) {
            mEventManager.onResize(width, height);
        }
    }

    @Override
    public void onShow() {
        if (mEventManager != null) {
            mEventManager.onShow();
        }
    }

    /**
     * 深色模式切换回调
     *
     * @param isDarkMode 是否深色模式
     */
    @Override
    public void onUiMode(boolean isDarkMode) {
        if (mEventManager != null) {
            mEventManager.onUiMode(isDarkMode);
        }
    }

    /**
     * 小程序版本更新结果回调
     */
    @Override
    public void onUpdateFailed() {
        if (mEventManager != null) {
            mEventManager.onUpdateFailed();
        }
    }

    /**
     * 小程序版本更新结果回调
     */
    @Override
    public void onUpdateReady() {
        if (mEventManager != null) {
            mEventManager.onUpdateReady();
        }
    }

    /**
     * Returns 1 on the first call, 2 on the second, and so on, counting per manager instance.
     */
    public int tickCallCounter() {
        return mCallCounterManager.incrementAndGet();
    }
}
