/*
 * Holds one lazily created, process-wide instance that stores two externally supplied
 * collaborators, an IHSCallback and an IControllerTransferManager, for other code to fetch, and
 * launches the controller-side projection page. The register and set methods replace the stored
 * reference, and the unregister and release methods set it to null, so both getters can return
 * null. start checks the control IP and the Wi-Fi switch first, then sends an explicit intent
 * carrying the theme string and the IP.
 */
package com.huawei.hmsauto.feeler.connectivity.open;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hmsauto.feeler.connectivity.util.ViewUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.WifiP2pTools;
import com.huawei.hmsauto.spacelink.kit.R;

public class ControllerManager {

    private static final String TAG = "ControllerManager";

    /**
     * volatile is needed for the double-checked locking below, so another thread can never see a
     * reference to an instance that is only partly constructed.
     */
    private static volatile ControllerManager instance;

    private IHSCallback mHSCallback;

    private IControllerTransferManager controllerTransferManager;

    private ControllerManager() {
        LogUtil.info(TAG, "build new instance");
    }

    /**
     * The toast uses the application context, so it does not depend on the lifetime of the context
     * passed in.
     */
    private static void showOpenWifiToast(Context context) {
        ViewUtil.showToast(context.getApplicationContext(), context.getResources().getString(R.string.openWifi));
    }

    public static ControllerManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both passed the outer check from each creating an instance.
        if (instance == null) {
            synchronized (ControllerManager.class) {
                if (instance == null) {
                    instance = new ControllerManager();
                }
            }
        }
        return instance;
    }

    public IControllerTransferManager getControllerTransferManager() {
        return this.controllerTransferManager;
    }

    public IHSCallback getHSCallback() {
        return this.mHSCallback;
    }

    /**
     * Each constant carries the string sent as the "controllerEvent" extra. The constant
     * ReverseMirror maps to the dark-theme string.
     */
    public enum ControllerEvent {
        ReverseMirror("ReverseMirrorDarkTheme"),
        ReverseMirrorDefaultTheme("ReverseMirrorDefaultTheme"),
        QianKunTheme("QianKunTheme");

        private String value;
        private ControllerEvent(String value) {
            this.value = value;
        }
        public String getControllerEvent(){
            return value;
        }
    }

    public void registerHSCallback(IHSCallback callback) {
        this.mHSCallback = callback;
    }

    public void releaseControllerTransferManager() {
        // This only drops the reference. Nothing is closed or unregistered on the manager itself.
        if (controllerTransferManager != null)
            controllerTransferManager = null;
    }

    public void setControllerTransferManager(IControllerTransferManager transferManager) {
        this.controllerTransferManager = transferManager;
    }

    /**
     * 开启控制端投射服务
     *
     * @param context         Context上下文
     * @param controllerEvent 控制事件（主题）
     * @param controlIp       控制端IP
     */
    public void start(Context context, ControllerEvent controllerEvent, String controlIp) {
        // A null or empty IP is logged and ignored, and no page is launched.
        if (TextUtils.isEmpty(controlIp)) {
            LogUtil.error(TAG, "get controlIp empty");
            return;
        }

        if (!WifiP2pTools.isWiFiEnabled(context)) {
            LogUtil.error(TAG, "wifi switch closed, please open");
            // The toast is posted to the main looper because start may run on a thread without a
            // looper, and a toast must be shown from a looper thread.
            new Handler(Looper.getMainLooper()).post(() -> showOpenWifiToast(context));
            return;
        }

        LogUtil.info(TAG, "wifi switch open");


        Intent intent = new Intent();
        // The component is resolved inside the caller's own package, so that package must contain
        // this activity.
        intent.setComponent(new ComponentName(context.getPackageName(), "com.huawei.hmsauto.feeler.connectivity.page.PreConnectServiceActivity"));
        intent.putExtra("controllerEvent", controllerEvent.getControllerEvent());
        intent.putExtra("controlIp", controlIp);
        // NEW_TASK is required because the context may not be an Activity. Starting an activity
        // from a non-activity context throws without it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }

    public void unregisterHSCallback() {
        this.mHSCallback = null;
    }
}
