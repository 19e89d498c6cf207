/*
 * Gives page JavaScript addEventListener and removeEventListener and routes each event type to a
 * slot on the event manager. For network changes it keeps the callback here instead and registers
 * this object with the singleton net-change manager. Adding answers success without completing the
 * callback, and that callback later receives event payloads. Removing clears the slot and answers
 * with a plain success. Network changes arrive through onNetChanged, which builds a
 * NetStatusChangeInfo and pushes it to the stored callback; destroy clears that callback and drops
 * the registration.
 */
package com.huawei.it.wmbridge.jsobject.event;

import android.webkit.JavascriptInterface;

import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.common.WmNetChangedManager;
import com.huawei.it.wmbridge.common.WmNetChangedObserver;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmNetworkUtil;

public class WMEventListenerJSBridge extends WmBridgeBase implements WmNetChangedObserver {
    private static final String TAG = "wema:bridge:WMEventListenerJSBridge";
    private static final String EVENT_TYPE_BACK = "back";
    private static final String EVENT_TYPE_NET_STATUS_CHANGE = "netStatusChange";
    private static final String EVENT_TYPE_ORIENTATION = "orientation";
    private static final String EVENT_TYPE_RESIZE = "resize";
    private static final String EVENT_TYPE_DARK_MODE = "darkMode";

    /**
     * Only the network event keeps its callback in this object; the other four types hand theirs
     * to the event manager. Null means no page is subscribed.
     */
    private IWmBridgeCallback onNetStatusChangeListener;

    public WMEventListenerJSBridge(WmBridgeManager manager) {
        super(manager);
    }

    @Override
    public void destroy() {
        super.destroy();
        // Completes any stored network callback and unregisters this observer, so the manager is
        // asked to stop sending onNetChanged to a destroyed bridge.
        removeNetChangeListener(); // 移除网络改变监听
    }

    /**
     * 一、添加事件监听
     */
    @JavascriptInterface
    public void addEventListener(String args, IWmBridgeCallback callback) {
        WMEventListener.AddEventListenerOption option = WMBase.parseJsbOption(args, WMEventListener.AddEventListenerParam.class);
        // An unknown type reaches default, which logs, fails with code 6604000 and returns before
        // any success reply. For example "resize" stores the callback with the event manager,
        // while "shake" fails.
        switch (option.type) {
            case EVENT_TYPE_BACK:// 物理返回键点击
                getEventManager().setOnBackPressListener(callback);
                break;
            case EVENT_TYPE_NET_STATUS_CHANGE:// 网络状态变化
                addNetChangeListener(callback);
                break;
            case EVENT_TYPE_ORIENTATION:// 屏幕方向变化
                getEventManager().setOnOrientationListener(callback);
                break;
            case EVENT_TYPE_RESIZE:// 窗口大小变化
                getEventManager().setOnResizeListener(callback);
                break;
            case EVENT_TYPE_DARK_MODE:// 系统 UI 模式 (暗黑模式、白天模式)变化
                getEventManager().setOnUiModeListener(callback);
                break;
            default:
                WmLog.e(TAG, "type does not exist " + option.type);
                callback.onFailure(WmError.create(6604000, "addEventListener Failed: type does not exist"));
                return;
        }
        // The callback is answered without being completed because the same callback later carries
        // event payloads. For the network type it is completed only when it is replaced or
        // removed.
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
    }

    /**
     * 二、移除事件监听
     */
    @JavascriptInterface
    public void removeEventListener(String args, IWmBridgeCallback callback) {
        WMEventListener.RemoveEventListenerOption option = WMBase.parseJsbOption(args, WMEventListener.RemoveEventListenerParam.class);
        switch (option.type) {
            case EVENT_TYPE_BACK:// 物理返回键点击
                // Removal for types held by the event manager passes null to the same setter that
                // add uses.
                getEventManager().setOnBackPressListener(null);
                break;
            case EVENT_TYPE_NET_STATUS_CHANGE:// 网络状态变化
                removeNetChangeListener();
                break;
            case EVENT_TYPE_ORIENTATION:// 屏幕方向变化
                getEventManager().setOnOrientationListener(null);
                break;
            case EVENT_TYPE_RESIZE:// 窗口大小变化
                getEventManager().setOnResizeListener(null);
                break;
            case EVENT_TYPE_DARK_MODE:// 系统 UI 模式 (暗黑模式、白天模式)变化
                getEventManager().setOnUiModeListener(null);
                break;
            default:
                WmLog.e(TAG, "type does not exist " + option.type);
                callback.onFailure(WmError.create(6604000, "addEventListener Failed: type does not exist"));
                return;
        }
        // Unlike add, this reply uses onSuccess, because this callback is not stored for later
        // events.
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    private void addNetChangeListener(IWmBridgeCallback wmCallBack) {
        setOnNetStatusChangeListener(wmCallBack);
        // A second add replaces the stored callback, completing the earlier one, and calls
        // registerObserver again with this same object.
        WmNetChangedManager.getInstance().registerObserver(this);// 开启微架构广播监听
    }

    private void removeNetChangeListener() {
        setOnNetStatusChangeListener(null);// 清除网络状态变更回调
        WmNetChangedManager.getInstance().unregisterObserver(this);// 注销微架构广播监听
    }

    // 网络状态变化 onNetChanged
    private void setOnNetStatusChangeListener(IWmBridgeCallback onNetStatusChangeListener) {
        // The previous callback is completed before it is overwritten, which ends that
        // subscription for the page. On the first add the field is null and nothing is completed.
        if (this.onNetStatusChangeListener != null) {
            this.onNetStatusChangeListener.onComplete();
        }
        this.onNetStatusChangeListener = onNetStatusChangeListener;
    }

    @Override
    public void onNetChanged(String netType) {
        WmLog.i(TAG, "onNetChanged netType is " + netType);
        // Returns early when no page is subscribed, for example before any add or after
        // removeEventListener cleared the field.
        if (onNetStatusChangeListener == null) {
            WmLog.e(TAG, "onNetStatusChangeListener is null");
            return;
        }
        WMEventListener.NetStatusChangeInfo netStatusChangeInfo = new WMEventListener.NetStatusChangeInfo();
        netStatusChangeInfo.type = netType;
        String name = null;
        // Maps the type to a name: "wifi" looks up the Wi-Fi name, "2g", "3g" and "4g" look up the
        // operator name, and "unknow" is echoed back. Any other string leaves name null, although
        // type and ip are still filled.
        switch (netType) {
            case "wifi":
                name = WmNetworkUtil.getWifiName(getContext());
                break;
            case "2g":
            case "3g":
            case "4g":
                name = WmNetworkUtil.getOperatorName(getContext());
                break;
            case "unknow":
                name = "unknow";
                break;
        }
        netStatusChangeInfo.name = name;
        netStatusChangeInfo.ip = WmNetworkUtil.getIPAddress(getContext());
        onNetStatusChangeListener.callbackListener(netStatusChangeInfo, null);
    }

}
