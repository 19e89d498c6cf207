/*
 * Exposes the basic JavaScript bridge calls of a mini-program container: each @JavascriptInterface
 * method takes a string parameter and an IWmBridgeCallback, reads state from the base class
 * (activity, context, wm id, proxies, event manager) or from WmCore, and answers through onSuccess
 * or onFailure with a WmError code. Query calls such as app, device, window, domain and permission
 * info fill a WMBasic result object and reply at once. Listener calls hand their callback to the
 * WmEventManager and answer with onSuccessWithoutComplete so the same callback can be fired again
 * later. Work that touches the UI, such as the reload, screenshot prevention and the browser
 * confirmation dialog, is posted to the UI thread through WmThreadUtil. Log calls go either to the
 * per-wm log manager or to WmLog.
 */
package com.huawei.it.wmbridge.jsobject.basic;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.location.LocationManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.DisplayCutout;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.webkit.JavascriptInterface;
import android.widget.Button;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.huawei.it.wmbridge.R;
import com.huawei.it.wmbridge.activity.WmActivityH5;
import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmbridge.manager.WmEventManager;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmInnerProxy;
import com.huawei.it.wmcore.callback.IWmUserProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmDeviceUtil;
import com.huawei.it.wmcore.utils.WmDisplayUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;
import com.huawei.it.wmcore.utils.WmUriUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础接口类
 */
public class WMBasicJSBridge extends WmBridgeBase {
    /**
     * Tag for entries written through WmLog, for example by log() and the empty-content check in
     * checkContent.
     */
    private static final String TAG = "wema:bridge:WMBasicJSBridge";
    /**
     * Tag for entries written through WmCore.wmLogManager() in writeLog, so they can be told apart
     * from the bridge's own WmLog output.
     */
    private static final String WM_LOG_TAG = TAG + ":logManager";
    private static final int FOLDABLE_WIDTH = 2200;
    /**
     * Upper bound on log content in characters, not bytes: 1_048_576 equals 1024 × 1024, and
     * checkContent cuts longer strings to this length.
     */
    private static int MAX_LOG_LENGTH = 1_048_576;

    /**
     * Shared message for every empty-content failure in writeLog and checkContent, all reported
     * with code 6604001.
     */
    public static final String LOG_MANAGER_ERROR_CONTENT_IS_EMPTY = "logManager error, content is empty.";

    /**
     * 构造方法
     *
     * @param bridgeManager 桥接管理器
     */
    public WMBasicJSBridge(WmBridgeManager bridgeManager) {
        // The manager handed to the base class is what getBridgeManager later returns, for example
        // in canIUse.
        super(bridgeManager);
    }

    /**
     * Common path for the four write*Log entry points: parse the option, validate and trim it
     * through checkContent, write it to the wm log manager at the requested level under the
     * current wm id, then report success.
     */
    private void writeLog(WMBasic.LogType logType, String data, final IWmBridgeCallback callback) {
        WMBasic.WriteLogOption writeLogOption = WMBase.parseJsbOption(data, WMBasic.WriteLogParam.class);
        // A missing or unparsable option gets the same failure code and message as blank content.
        if (writeLogOption == null) {
            callback.onFailure(WmError.create(6604001, LOG_MANAGER_ERROR_CONTENT_IS_EMPTY));
            return;
        }
        // checkContent has already sent the failure when it returns null, so the only thing left
        // to do here is return without a second callback.
        String content = checkContent(writeLogOption, callback);
        if (content == null) {
            return;
        }
        // LogType.DEBUG, and any other value not listed, falls through to the default branch and
        // is written at debug level.
        switch (logType) {
            case INFO:
                WmCore.wmLogManager().info(getWmId(), WM_LOG_TAG, content);
                break;
            case WARN:
                WmCore.wmLogManager().warm(getWmId(), WM_LOG_TAG, content);
                break;
            case ERROR:
                WmCore.wmLogManager().error(getWmId(), WM_LOG_TAG, content);
                break;
            default:
                WmCore.wmLogManager().debug(getWmId(), WM_LOG_TAG, content);
                break;
        }
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * Returns the trimmed, length-capped log text, or null after reporting failure on the
     * callback; callers must not call the callback again when they get null.
     */
    @Nullable
    private static String checkContent(WMBasic.WriteLogOption writeLogOption, final IWmBridgeCallback callback) {
        // Rejects null or empty content first; this branch reports the failure without writing to
        // WmLog.
        if (TextUtils.isEmpty(writeLogOption.content)) {
            callback.onFailure(WmError.create(6604001, LOG_MANAGER_ERROR_CONTENT_IS_EMPTY));
            return null;
        }
        // Trimming runs before the second emptiness check, so content such as "   " passes the
        // first test but is rejected here.
        String content = writeLogOption.content.trim();
        if (TextUtils.isEmpty(content)) {
            WmLog.e(TAG, LOG_MANAGER_ERROR_CONTENT_IS_EMPTY);
            callback.onFailure(WmError.create(6604001, LOG_MANAGER_ERROR_CONTENT_IS_EMPTY));
            return null;
        }
        // Example: trimmed content of 1,500,000 characters keeps its first 1,048,576 characters
        // and the call still succeeds; content at or below the limit is returned as is.
        if (content.length() > MAX_LOG_LENGTH) {
            WmLog.e(TAG, "logManager error, content length bigger then 1M, extract substring");
            content = content.substring(0, MAX_LOG_LENGTH);
        }
        return content;
    }

    /**
     * 判断接口是否可用
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void canIUse(String data, final IWmBridgeCallback callback) {
        // Parsed with parseJsbParam, unlike the other calls here that use parseJsbOption; a null
        // result or empty schema ends with code 6604000.
        WMBasic.CanIUseParam canIUseParam = WMBase.parseJsbParam(data, WMBasic.CanIUseParam.class);
        if (canIUseParam == null || TextUtils.isEmpty(canIUseParam.schema)) {
            callback.onFailure(WmError.create(6604000, "Params is invalid !Please check the params before use."));
            return;
        }

        WmBridgeManager bridgeManager = getBridgeManager();
        if (bridgeManager == null) {
            callback.onFailure(WmError.create(6604000, "miss bridgeManager"));
            return;
        }
        WMBasic.CanIUseResult jsbResult = new WMBasic.CanIUseResult();
        // isUseful reflects only whether the bridge manager has an API registered under the given
        // schema string.
        jsbResult.isUseful = bridgeManager.hasApi(canIUseParam.schema);
        callback.onSuccess(jsbResult);
    }

    /**
     * 检测更新完成加载应用接口
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void applyUpdate(String data, final IWmBridgeCallback callback) {
        // The reload runs on the UI thread. No result is sent through the callback here: the call
        // only posts the reload.
        WmThreadUtil.runOnUiThread(() -> reloadForUpdate(WMBasicJSBridge.this));
    }

    /**
     * Asks the web proxy for this bridge to reload the mini-program; it must run on the UI thread,
     * which is how applyUpdate calls it.
     */
    public static void reloadForUpdate(final WMBasicJSBridge wmBasicJsBridge) {
        IWmInnerProxy webProxy = wmBasicJsBridge.getWebProxy();
        webProxy.reloadWm();
    }

    /**
     * 退出小程序
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void exitMiniProgram(String data, final IWmBridgeCallback callback) {
        // An activity is required even though only the user proxy is used afterwards; without one
        // the call fails with code 6604005.
        if (getActivity() == null) {
            callback.onFailure(WmError.create(6604005, "exitMiniProgram error, miss activity."));
            return;
        }
        IWmUserProxy userProxy = getUserProxy();
        if (userProxy == null) {
            callback.onFailure(WmError.create(6604005, "exitMiniProgram error, miss userProxy."));
            return;
        }
        // The close request goes to the host through the user proxy with both arguments null, and
        // success is reported right after it returns.
        userProxy.onWmClose(null, null);
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * 获得授权结果接口
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void getAppAuthorizeSetting(String data, final IWmBridgeCallback callback) {
        // Each flag is a direct permission check through WmCore.permission(); nothing is requested
        // from the user, and the reply is always a success.
        WMBasic.GetAppAuthorizeSettingResult jsbResult = new WMBasic.GetAppAuthorizeSettingResult();
        jsbResult.albumReadAuthorized = WmCore.permission().checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE);
        jsbResult.albumWriteAuthorized = WmCore.permission().checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        jsbResult.bluetoothAuthorized = WmCore.permission().checkPermission(Manifest.permission.BLUETOOTH);
        jsbResult.cameraAuthorized = WmCore.permission().checkPermission(Manifest.permission.CAMERA);
        jsbResult.locationAuthorized = WmCore.permission().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION);
        // True whenever coarse or fine location is missing. Example: coarse granted and fine
        // denied gives true; both granted gives false.
        jsbResult.locationReducedAccuracy = !WmCore.permission().checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                || !WmCore.permission().checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
        jsbResult.microphoneAuthorized = WmCore.permission().checkPermission(Manifest.permission.RECORD_AUDIO);
        jsbResult.notificationAuthorized = WmCore.permission().checkPermission(Manifest.permission.POST_NOTIFICATIONS);
        jsbResult.phoneCalendarReadAuthorized = WmCore.permission().checkPermission(Manifest.permission.READ_CALENDAR);
        jsbResult.phoneCalendarWriteAuthorized = WmCore.permission().checkPermission(Manifest.permission.WRITE_CALENDAR);
        callback.onSuccess(jsbResult);
    }

    /**
     * 获取基础信息接口
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void getAppBaseInfo(String data, final IWmBridgeCallback callback) {
        // Context and wm info are both required; the two failures use different codes (6604021 and
        // 6604005).
        final Context context = getContext();
        if (context == null) {
            callback.onFailure(WmError.create(6604021, "not supported"));
            return;
        }
        WmAppInfo wmInfo = getWmInfo();
        if (wmInfo == null) {
            callback.onFailure(WmError.create(6604005, "miss wmInfo"));
            return;
        }
        WMBasic.GetAppBaseInfoResult jsbResult = new WMBasic.GetAppBaseInfoResult();
        // SDKVersion is the wm info's versionCode turned into a string.
        jsbResult.SDKVersion = String.valueOf(wmInfo.getVersionCode());
        jsbResult.enableDebug = WmCore.isDebug();
        jsbResult.language = WmDeviceUtil.getLanguage();
        jsbResult.appName = WmDeviceUtil.getAppName();
        jsbResult.fontSizeSetting = WmDisplayUtil.getFontSize();
        jsbResult.fontSizeScaleFactor = WmDisplayUtil.getFontScale();
        WMBasic.GetHostInfo hostInfo = new WMBasic.GetHostInfo();
        hostInfo.appId = context.getPackageName();
        jsbResult.host = hostInfo;
        jsbResult.version = WmDeviceUtil.getVersionName();
        // Only the env value "pro" maps to "prod"; every other value is reported as "uat".
        jsbResult.env = WmCore.getEnv().equals("pro") ? "prod" : "uat";
        // Masks uiMode down to its night bits so other mode bits are ignored; UI_MODE_NIGHT_YES
        // gives "dark", while NO or UNDEFINED give "light".
        boolean nightMode = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        if (nightMode) {
            jsbResult.theme = "dark";
        } else {
            jsbResult.theme = "light";
        }
        callback.onSuccess(jsbResult);
    }

    /**
     * 获取设备信息接口
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void getDeviceInfo(String data, final IWmBridgeCallback callback) {
        // Fields come straight from WmDeviceUtil, platform is always "Android", and the call never
        // fails.
        WMBasic.GetDeviceInfoResult jsbResult = new WMBasic.GetDeviceInfoResult();
        jsbResult.deviceID = WmDeviceUtil.getDeviceId();
        jsbResult.system = WmDeviceUtil.getAndroidCode();
        jsbResult.deviceModel = WmDeviceUtil.getDeviceModel();
        jsbResult.platform = "Android";
        callback.onSuccess(jsbResult);
    }

    /**
     * 返回域名信息
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void getDomain(String data, final IWmBridgeCallback callback) {
        // Looks up the stored record for the current wm id; with no record or no domains,
        // rootDomain stays unset but the call still succeeds.
        WmAppDescInfo wmDescInfo = WmCore.pkg().getWmAppInfoFromDb(getWmId());
        WMBasic.GetDomainResult jsbResult = new WMBasic.GetDomainResult();
        if (wmDescInfo != null && wmDescInfo.domains != null) {
            jsbResult.rootDomain = wmDescInfo.domains;
        }
        callback.onSuccess(jsbResult);
    }

    /**
     * 获取系统设置接口
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void getSystemSetting(String data, final IWmBridgeCallback callback) {
        // Needs an activity both for the scope request and for reading the orientation.
        final Activity activity = getActivity();
        if (activity == null) {
            callback.onFailure(WmError.create(6604005, "getSystemSetting failed, not supported"));
            return;
        }
        final WMBasic.GetSystemSettingResult jsbResult = new WMBasic.GetSystemSettingResult();
        // Location state may only be read once the fuzzy-location scope is granted; the remaining
        // settings are collected in the same success callback, so the reply is sent only after the
        // scope request has answered.
        WmCore.permissionManager().requestScope(activity, getWmRequestScopeParams("scope.userFuzzyLocation"),
                new IWmCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean isGranted) {
                        // When the scope is denied, the call still succeeds and locationEnabled
                        // keeps its default value.
                        if (isGranted) {
                            jsbResult.locationEnabled = isLocationEnable();
                        }
                        jsbResult.bluetoothEnabled = isBluetoothEnable();
                        // A missing WifiManager is reported as Wi-Fi disabled rather than as a
                        // failure.
                        WifiManager wifiManager = (WifiManager) getContext().getSystemService(Context.WIFI_SERVICE);
                        jsbResult.wifiEnabled = wifiManager != null && wifiManager.isWifiEnabled();
                        int orientation = activity.getResources().getConfiguration().orientation;
                        // 横屏返回landscape，否则返回portrait
                        jsbResult.deviceOrientation = orientation == Configuration.ORIENTATION_LANDSCAPE ? "landscape" : "portrait";
                        callback.onSuccess(jsbResult);
                    }

                    @Override
                    public void onFailure(WmError wmError) {
                        // A scope failure is passed on with the same code and message as the error
                        // received.
                        callback.onFailure(WmError.create(wmError.getCode(), wmError.getMessage()));
                    }
                });
    }

    /**
     * Location counts as enabled when either the GPS or the network provider is on.
     */
    private boolean isLocationEnable() {
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean isGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return isGPS || isNetwork;
    }

    /**
     * Returns false when the device has no default Bluetooth adapter, so the result is false both
     * for "no adapter" and for "adapter off".
     */
    private boolean isBluetoothEnable() {
        boolean isBluetoothEnable = false;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter != null) {
            isBluetoothEnable = bluetoothAdapter.isEnabled();
        }
        return isBluetoothEnable;
    }

    /**
     * 获取已使用的应用列表接口
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void getUsedWMs(String data, final IWmBridgeCallback callback) {
        // Converts every used-app record into a GetWMInfoResult; an empty list yields an empty
        // wmList, not a failure.
        WMBasic.GetUsedWMsResult jsbResult = new WMBasic.GetUsedWMsResult();
        // 获取已使用的应用信息
        List<WmAppDescInfo> wmAppDescInfoList = WmCore.pkg().getUsedWmAppList();
        jsbResult.wmList = new ArrayList<>();
        // 对应用信息结果进行赋值
        for (WmAppDescInfo wmDescInfo : wmAppDescInfoList) {
            WMBasic.GetWMInfoResult appInfoResult = new WMBasic.GetWMInfoResult();
            appInfoResult.wmId = wmDescInfo.appId;
            appInfoResult.contacts = wmDescInfo.getContacts();
            appInfoResult.nameEN = wmDescInfo.nameEn;
            appInfoResult.nameZH = wmDescInfo.nameZh;
            // Takes versionCode and versionName here, whereas getWMInfo reports localVerCode and
            // localVerName for the current wm.
            appInfoResult.versionCode = String.valueOf(wmDescInfo.versionCode);
            appInfoResult.versionName = wmDescInfo.versionName;
            jsbResult.wmList.add(appInfoResult);
        }
        callback.onSuccess(jsbResult);
    }

    /**
     * 获取对应应用信息接口
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void getWMInfo(String data, final IWmBridgeCallback callback) {
        // Reads the stored record for the current wm id; the call succeeds whether or not a record
        // exists.
        WmAppDescInfo wmDescInfo = WmCore.pkg().getWmAppInfoFromDb(getWmId());
        WMBasic.GetWMInfoResult jsbResult = new WMBasic.GetWMInfoResult();
        if (wmDescInfo == null) {
            // 在没有找到对应包信息的情况下，只返回wmId
            jsbResult.wmId = getWmId();
            callback.onSuccess(jsbResult);
            return;
        }
        jsbResult.wmId = wmDescInfo.appId;
        jsbResult.contacts = wmDescInfo.getContacts();
        jsbResult.nameEN = wmDescInfo.nameEn;
        jsbResult.nameZH = wmDescInfo.nameZh;
        // Version values come from the local fields of the record, converted to a string for the
        // code.
        jsbResult.versionCode = String.valueOf(wmDescInfo.localVerCode);
        jsbResult.versionName = wmDescInfo.localVerName;
        callback.onSuccess(jsbResult);
    }

    /**
     * 查询窗口信息
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void getWindowInfo(String data, final IWmBridgeCallback callback) {
        // Screen size comes from the real display metrics, which include system bars; window size
        // comes from WmDisplayUtil.
        final Activity activity = getActivity();
        if (activity == null) {
            callback.onFailure(WmError.create(6604005, "getWindowInfo failed, get activity failed."));
            return;
        }
        WMBasic.GetWindowInfoResult jsbResult = new WMBasic.GetWindowInfoResult();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics fills widthPixels, heightPixels and density for the whole display, not
        // just the app window.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);

        int screenWidth = displayMetrics.widthPixels;
        int screenHeight = displayMetrics.heightPixels;

        // 设置像素密度
        jsbResult.pixelRatio = String.valueOf(displayMetrics.density);
        // 设置屏幕宽度
        jsbResult.screenWidth = String.valueOf(screenWidth);
        // 设置屏幕高度
        jsbResult.screenHeight = String.valueOf(screenHeight);
        // 设置可用宽度
        jsbResult.windowWidth = String.valueOf(WmDisplayUtil.getRealScreenWidth());
        // 设置可用高度
        jsbResult.windowHeight = String.valueOf(WmDisplayUtil.getRealScreenHeight());
        // 设置状态栏高度
        jsbResult.statusBarHeight = String.valueOf(WmDisplayUtil.getStatusHeight());
        // 设置可见区域顶部位置
        Rect rect = new Rect();
        // The visible display frame excludes areas such as the status bar, so its top is used both
        // as screenTop and as the starting inset for the safe area.
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        jsbResult.screenTop = rect.top;
        jsbResult.safeArea = getWindowSafeArea(rect);
        // 判断是否为可折叠屏
        jsbResult.isFoldable = WmDisplayUtil.isFoldable();
        callback.onSuccess(jsbResult);
    }

    /**
     * Builds the safe area from the visible frame, then on API 30 and above replaces the four
     * insets with the display cutout's safe insets when a cutout is present; width and height are
     * not changed by that replacement.
     */
    private WMBasic.WmWindowSafeArea getWindowSafeArea(Rect rect) {
        WMBasic.WmWindowSafeArea wmWindowSafeArea = new WMBasic.WmWindowSafeArea();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        wmWindowSafeArea.left = rect.left;
        wmWindowSafeArea.top = rect.top;
        // right is kept only when it is less than the frame width. Example: left 0, right 1080,
        // width 1080 gives 0; the same test on bottom with top 80, bottom 2340, height 2260 also
        // gives 0.
        wmWindowSafeArea.right = rect.right < rect.width() ? rect.right : 0;
        wmWindowSafeArea.bottom = rect.bottom < rect.height() ? rect.bottom : 0;

        wmWindowSafeArea.width = WmDisplayUtil.getRealScreenWidth();
        // Height is computed from the frame's top before any cutout override. Example: a real
        // screen height of 2400 and a top of 80 give 2320.
        wmWindowSafeArea.height = WmDisplayUtil.getRealScreenHeight() - wmWindowSafeArea.top;

        // getCurrentWindowMetrics exists only from API 30 (R); older devices keep the values taken
        // from the visible frame.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = windowManager.getCurrentWindowMetrics();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            DisplayCutout displayCutout = windowInsets.getDisplayCutout();
            if (displayCutout != null) {
                wmWindowSafeArea.left = displayCutout.getSafeInsetLeft();
                wmWindowSafeArea.right = displayCutout.getSafeInsetRight();
                wmWindowSafeArea.top = displayCutout.getSafeInsetTop();
                wmWindowSafeArea.bottom = displayCutout.getSafeInsetBottom();
            }
        }
        return wmWindowSafeArea;
    }

    /**
     * Debug 级别打印日志
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void writeDebugLog(String data, final IWmBridgeCallback callback) {
        // The four write*Log entry points differ only in the LogType they pass; all parsing,
        // trimming and truncation happen in writeLog and checkContent.
        writeLog(WMBasic.LogType.DEBUG, data, callback);
    }

    /**
     * Info 级别打印日志
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void writeInfoLog(String data, final IWmBridgeCallback callback) {
        writeLog(WMBasic.LogType.INFO, data, callback);
    }

    /**
     * Warn 级别打印日志
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void writeWarnLog(String data, final IWmBridgeCallback callback) {
        writeLog(WMBasic.LogType.WARN, data, callback);
    }

    /**
     * Error 级别打印日志
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void writeErrorLog(String data, final IWmBridgeCallback callback) {
        writeLog(WMBasic.LogType.ERROR, data, callback);
    }

    /**
     * 显示日志
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void log(String data, final IWmBridgeCallback callback) {
        // Unlike the write*Log calls, this writes to WmLog under TAG, without the wm id and
        // without trimming or a length cap.
        WMBasic.LogOption logOption = WMBase.parseJsbOption(data, WMBasic.LogParam.class);
        String typeValue = logOption == null ? null : logOption.type;
        String contentValue = logOption == null ? null : logOption.content;
        // Both type and content must be non-empty; a missing option makes both null and fails with
        // code 6604001.
        if (TextUtils.isEmpty(contentValue) || TextUtils.isEmpty(typeValue)) {
            callback.onFailure(WmError.create(6604001, "log error, miss required params."));
            return;
        }
        // Only the exact strings "i", "w" and "e" choose a level; any other type, for example "x"
        // or "I", is logged at debug level.
        switch (typeValue) {
            case "i":
                WmLog.i(TAG, contentValue);
                break;
            case "w":
                WmLog.w(TAG, contentValue);
                break;
            case "e":
                WmLog.e(TAG, contentValue);
                break;
            default:
                WmLog.d(TAG, contentValue);
                break;
        }
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * 用于监听向微服务拉取最新版本信息的结果。
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void onCheckForUpdate(String data, final IWmBridgeCallback callback) {
        // Stores the callback with the event manager and answers without completing it, so the
        // same callback can carry the update-check result later.
        getEventManager().setOnCheckForUpdateListener(callback);
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
    }

    /**
     * 小程序隐藏时触发
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void onHide(String data, final IWmBridgeCallback callback) {
        // Same pattern as the other listener registrations: the callback is stored for future hide
        // events and left open.
        getEventManager().setOnHideListener(callback);
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
    }

    /**
     * 桥接器创建完成的通知
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void onPreload(String data, final IWmBridgeCallback callback) {
        // Sends the immediate success without completing, optionally fires the listener, and only
        // then calls onComplete, so any listener event goes out before the callback is closed.
        IWmInnerProxy wmProxy = getWebProxy();
        if (wmProxy == null) {
            callback.onFailure(WmError.create(6604005, "miss webProxy"));
            return;
        }
        // 正常响应
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
        // 沙箱状态为2时通知监听
        if (wmProxy.getSandboxState() == 2) {
            callback.callbackListener(null, null);
        }
        callback.onComplete();
    }

    /**
     * 用于监听小程序切换到前台
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void onShow(String data, final IWmBridgeCallback callback) {
        // The listener must be stored before eventManager.onShow runs so that an immediate show
        // event reaches this callback.
        WmEventManager eventManager = getEventManager();
        eventManager.setOnShowListener(callback);
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
        IWmInnerProxy webProxy = getWebProxy();
        // When the proxy reports lifecycle state 1 at registration time, the show event is fired
        // at once instead of waiting for the next one.
        if (webProxy.getLifecycleState() == 1) {
            // 生命周期状态为1时立即触发onShow
            eventManager.onShow();
        }
    }

    /**
     * 监听更新失败事件
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void onUpdateFailed(String data, final IWmBridgeCallback callback) {
        // Stores the callback for later update-failed events and leaves it open.
        getEventManager().setOnUpdateFailedListener(callback);
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
    }

    /**
     * 监听更新就绪事件
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void onUpdateReady(String data, final IWmBridgeCallback callback) {
        // Stores the callback for later update-ready events and leaves it open.
        getEventManager().setOnUpdateReadyListener(callback);
        callback.onSuccessWithoutComplete(WMBase.STATUS_SUCCESS);
    }

    /**
     * 打开浏览器链接
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void openBrowser(String data, final IWmBridgeCallback callback) {
        // Parsing and URI checks run on the calling thread; only the dialog is posted to the UI
        // thread, and the browser opens only after the user confirms.
        WMBasic.OpenBrowserOption option = WMBase.parseJsbOption(data, WMBasic.OpenBrowserParam.class);
        if (option == null || TextUtils.isEmpty(option.uri)) {
            callback.onFailure(WmError.create(6604001, "openBrowser error, miss param uri"));
            return;
        }
        // URIs that fail uriVerification for this wm id end with code 6604014 before any dialog is
        // shown.
        if (!WmUriUtil.uriVerification(getWmId(), option.uri)) {
            callback.onFailure(WmError.create(6604014, "openBrowser error, url is invalid or check whitelist fail."));
            return;
        }
        WmThreadUtil.runOnUiThread(() -> showOpenBrowserDialog(this, callback, option));
    }

    /**
     * 打开链接
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void openWebview(String data, final IWmBridgeCallback callback) {
        // Runs entirely on the calling thread and starts WmActivityH5 directly, with no
        // confirmation dialog.
        Activity activity = getActivity();
        if (activity == null) {
            callback.onFailure(WmError.create(6604005, "openWebview failed, not supported."));
            return;
        }
        WMBasic.OpenWebviewOption option = WMBase.parseJsbOption(data, WMBasic.OpenWebviewParam.class);
        if (option == null || TextUtils.isEmpty(option.uri)) {
            callback.onFailure(WmError.create(6604001, "openWebview failed, miss params."));
            return;
        }
        // Checked with isUrlHostInWhitelist, a different check from the uriVerification used by
        // openBrowser; failure gives code 6604006.
        if (!WmUriUtil.isUrlHostInWhitelist(getWmId(), option.uri)) {
            callback.onFailure(WmError.create(6604006, "openWebview failed, check whitelist fail."));
            return;
        }
        WmActivityH5.Param param = new WmActivityH5.Param();
        param.uri = option.uri;
        param.title = option.title;
        param.titleBarBgColor = option.titleBarBgColor;
        param.isPrivacyMode = option.isPrivacyMode;
        param.isShowTitleBar = option.isShowTitleBar;
        // The web proxy's navigation bar color is copied only when set; otherwise the Param keeps
        // its own default.
        Integer navBarBgColor = getWebProxy().getNavBarBgColor();
        if (navBarBgColor != null) {
            param.navigationBarBgColor = navBarBgColor;
        }
        final Intent intent = new Intent(activity, WmActivityH5.class);
        // WmActivityH5 reads its settings from the "openParam" extra, so the key must match what
        // that activity expects.
        intent.putExtra("openParam", param);
        activity.startActivity(intent);
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * 小程序截屏、录屏、多任务预览时查看小程序的可视化效果
     *
     * @param data     参数
     * @param callback 回调方法
     */
    @Keep
    @JavascriptInterface
    public void setVisualEffectOnCapture(String data, final IWmBridgeCallback callback) {
        // visualEffect must be exactly "hidden" or "none"; any other value, or a missing option,
        // fails with code 6604001 before the UI thread is used.
        WMBasic.SetVisualEffectOnCaptureOption setVisualEffectOnCaptureOption = WMBase.parseJsbOption(data, WMBasic.SetVisualEffectOnCaptureParam.class);
        final boolean hidden = setVisualEffectOnCaptureOption != null
                && TextUtils.equals(setVisualEffectOnCaptureOption.visualEffect, "hidden");
        final boolean none = setVisualEffectOnCaptureOption != null
                && TextUtils.equals(setVisualEffectOnCaptureOption.visualEffect, "none");
        if (!hidden && !none) {
            callback.onFailure(WmError.create(6604001, "setVisualEffectOnCapture failed, params is missing or invalid."));
            return;
        }

        // The user proxy call runs on the UI thread, and every outcome, including a missing proxy,
        // is reported from there.
        WmThreadUtil.runOnUiThread(() -> {
            IWmUserProxy userProxy = getUserProxy();
            if (userProxy == null) {
                callback.onFailure(WmError.create(6604000, "setVisualEffectOnCapture error, miss userProxy."));
                return;
            }
            // "hidden" passes true and "none" passes false; a false reply from the host is
            // reported as failure with code 6604000.
            Boolean enable = userProxy.onWmScreenshotPrevention(hidden);
            if (!enable) {
                callback.onFailure(WmError.create(6604000, "setVisualEffectOnCapture fail."));
                return;
            }
            callback.onSuccess(WMBase.STATUS_SUCCESS);
        });
    }

    /**
     * Shows a confirmation dialog with three outcomes: the positive button opens the browser, the
     * negative button fails with 6604015, and dismissing the dialog by other means fails with -1.
     * It must run on the UI thread.
     */
    public static void showOpenBrowserDialog(final WMBasicJSBridge instance,
                                                     final IWmBridgeCallback callback,
                                                     final WMBasic.OpenBrowserOption option) {
        Activity activity = instance.getActivity();
        if (activity == null) {
            callback.onFailure(WmError.create(6604005, "not supported"));
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage(R.string.wm_bridge_open_browser_risk_reminder);
        builder.setPositiveButton(R.string.wm_bridge_continue,
                (dialog, which) -> onOpenBrowserConfirmed(instance, option, callback, dialog, which));
        builder.setNegativeButton(R.string.wm_bridge_cancel,
                (dialog, which) -> onOpenBrowserDeclined(callback, dialog, which));
        // The cancel listener covers dismissals that are not a button press, such as back or a
        // touch outside, so each path still answers the callback.
        builder.setOnCancelListener(dialog -> onOpenBrowserCancelled(callback, dialog));
        AlertDialog dialog = builder.create();
        dialog.show();
        // The buttons are fetched after show(), because AlertDialog creates them only once the
        // dialog is shown; setAllCaps(false) keeps the label text in its own case.
        Button positiveBtn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveBtn.setAllCaps(false);
        Button negativeBtn = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeBtn.setAllCaps(false);
    }

    /**
     * Reached when the dialog is dismissed without a button press; reports code -1 with message
     * "cancel".
     */
    private static void onOpenBrowserCancelled(final IWmBridgeCallback callback, DialogInterface dialog) {
        callback.onFailure(WmError.create(-1, "cancel"));
    }

    /**
     * Negative-button handler; reports a user refusal with code 6604015.
     */
    public static void onOpenBrowserDeclined(final IWmBridgeCallback callback, DialogInterface dialogInterface, int position) {
        callback.onFailure(WmError.create(6604015, "user cancelled"));
    }

    /**
     * Positive-button handler; hands the already validated option to the instance so the browser
     * is opened with this bridge's activity.
     */
    public static void onOpenBrowserConfirmed(final WMBasicJSBridge instance,
                                                      WMBasic.OpenBrowserOption option,
                                                      final IWmBridgeCallback callback,
                                                      DialogInterface dialogInterface,
                                                      int position) {
        instance.openBrowserImpl(option, callback);
    }

    /**
     * The activity is looked up again at confirm time rather than reusing the one that built the
     * dialog; if it is gone the call fails with 6604005.
     */
    private void openBrowserImpl(WMBasic.OpenBrowserOption openBrowserOption, final IWmBridgeCallback callback) {
        Activity activity = getActivity();
        if (activity == null) {
            callback.onFailure(WmError.create(6604005, "not supported"));
            return;
        }
        // An ACTION_VIEW intent with the parsed URI lets the system choose the app that handles
        // it; success is reported right after startActivity returns.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openBrowserOption.uri));
        activity.startActivity(intent);
        callback.onSuccess(WMBase.STATUS_SUCCESS);
    }
}
