/*
 * Static entry point to the SDK. It keeps the application context, the debug flag and the
 * environment name as process-wide static fields. It hands out each feature module (account, event
 * bus, bridge, network and others) by asking WmModuleLoader's single instance for the object of
 * that module's interface type. init must run first, or getApplicationContext returns null. The
 * user name and id are fetched from WmUserInfoManager on every call and are not kept here.
 */
package com.huawei.it.wmcore;

import android.content.Context;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmUserInfoManager;
import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.adapter.IWmAccount;
import com.huawei.it.wmcore.modules.adapter.IWmEventBus;
import com.huawei.it.wmcore.modules.adapter.IWmFileTransfer;
import com.huawei.it.wmcore.modules.adapter.IWmLogManager;
import com.huawei.it.wmcore.modules.adapter.IWmMediaManager;
import com.huawei.it.wmcore.modules.adapter.IWmNetwork;
import com.huawei.it.wmcore.modules.adapter.IWmPermission;
import com.huawei.it.wmcore.modules.adapter.IWmPush;
import com.huawei.it.wmcore.modules.adapter.IWmScanCode;
import com.huawei.it.wmcore.modules.adapter.IWmShare;
import com.huawei.it.wmcore.modules.adapter.IWmUemTracker;
import com.huawei.it.wmcore.modules.adapter.IWmWatermark;
import com.huawei.it.wmcore.modules.utils.IWmSecurityFoundation;
import com.huawei.it.wmcore.modules.wecode.IWmBridge;
import com.huawei.it.wmcore.modules.wecode.IWmPackage;
import com.huawei.it.wmcore.modules.wecode.IWmPermissionManager;

@Keep
public class WmCore {
    private static final String TAG = "wema:core:WmCore";
    /**
     * Null until init runs; init stores the application context rather than the context it is
     * given.
     */
    private static Context sContext;
    private static boolean sDebug = false;
    /**
     * Defaults to "pro" until setEnv replaces it.
     */
    private static String sEnv = "pro";

    public static Context getApplicationContext() {
        return sContext;
    }

    public static String getUserName() {
        return WmUserInfoManager.getInstance().getUserName();
    }

    public static String getUserId() {
        return WmUserInfoManager.getInstance().getUserId();
    }

    public static boolean isDebug() {
        return sDebug;
    }

    public static void setDebug(boolean open) {
        sDebug = open;
    }

    public static void init(Context context) {
        // A null context throws NullPointerException here. Calling init again replaces the stored
        // context.
        sContext = context.getApplicationContext();
        // Logs the SDK version at warn level on each init call.
        WmLog.w(TAG, "sdkVersion: " + sdkVersion());
    }

    public static void setEnv(String env) {
        // Stored as given, with no check of the value, so null or any other string is kept.
        sEnv = env;
    }

    public static String getEnv() {
        return sEnv;
    }


    public static String sdkVersion(){
        // Returns the WM_SDK_VERSION constant from this package's BuildConfig unchanged.
        return BuildConfig.WM_SDK_VERSION;
    }

    public static IWmAccount account() {
        // Each accessor from here down passes its interface class to getModule and returns the
        // result as is. This class does no check of its own on what comes back.
        return WmModuleLoader.getInstance().getModule(IWmAccount.class);
    }

    public static IWmEventBus event() {
        return WmModuleLoader.getInstance().getModule(IWmEventBus.class);
    }

    public static IWmBridge bridge() {
        // IWmBridge, IWmPackage and IWmPermissionManager come from the wecode package, unlike the
        // adapter interfaces used by the other accessors.
        return WmModuleLoader.getInstance().getModule(IWmBridge.class);
    }

    public static IWmPackage pkg() {
        return WmModuleLoader.getInstance().getModule(IWmPackage.class);
    }

    public static IWmUemTracker uemTracker() {
        return WmModuleLoader.getInstance().getModule(IWmUemTracker.class);
    }

    public static IWmPermissionManager permissionManager() {
        return WmModuleLoader.getInstance().getModule(IWmPermissionManager.class);
    }

    public static IWmPermission permission() {
        // IWmPermission is a different interface from IWmPermissionManager, so this call and
        // permissionManager() each look up their own module.
        return WmModuleLoader.getInstance().getModule(IWmPermission.class);
    }

    public static IWmNetwork network() {
        return WmModuleLoader.getInstance().getModule(IWmNetwork.class);
    }

    public static IWmMediaManager mediaManager() {
        return WmModuleLoader.getInstance().getModule(IWmMediaManager.class);
    }

    public static IWmFileTransfer fileTransfer() {
        return WmModuleLoader.getInstance().getModule(IWmFileTransfer.class);
    }

    public static IWmSecurityFoundation securityFoundation() {
        // IWmSecurityFoundation is taken from the utils package, not the adapter package.
        return WmModuleLoader.getInstance().getModule(IWmSecurityFoundation.class);
    }

    public static IWmPush push() {
        return WmModuleLoader.getInstance().getModule(IWmPush.class);
    }

    public static IWmScanCode scanCode() {
        return WmModuleLoader.getInstance().getModule(IWmScanCode.class);
    }

    public static IWmWatermark watermark() {
        return WmModuleLoader.getInstance().getModule(IWmWatermark.class);
    }

    public static IWmShare share() {
        return WmModuleLoader.getInstance().getModule(IWmShare.class);
    }

    public static IWmLogManager wmLogManager() {
        return WmModuleLoader.getInstance().getModule(IWmLogManager.class);
    }
}
