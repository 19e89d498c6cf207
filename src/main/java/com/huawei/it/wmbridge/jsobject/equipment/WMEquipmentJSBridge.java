/*
 * Exposes device features to web pages as JavascriptInterface entry points: network type and
 * signal strength, traffic counters, screen orientation, dialing, code scanning, soft-keyboard
 * mode and vibration. Each entry point takes a JSON string and an IWmBridgeCallback, and reports
 * its outcome through that callback instead of a return value. Mobile network details and scanning
 * first request a named scope for the current activity and go on only inside the permission
 * callback. Orientation and keyboard changes are posted to the UI thread and applied through the
 * user proxy. A signal strength of -100 stands for an unavailable reading throughout.
 */
package com.huawei.it.wmbridge.jsobject.equipment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.ProxyInfo;
import android.net.TrafficStats;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.telephony.CellInfo;
import android.telephony.CellInfoCdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import com.huawei.it.wmbridge.callback.IWmBridgeCallback;
import com.huawei.it.wmbridge.jsobject.base.WMBase;
import com.huawei.it.wmbridge.jsobject.base.WmBridgeBase;
import com.huawei.it.wmbridge.manager.WmBridgeManager;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmScanCodeRequestParams;
import com.huawei.it.wmcore.beans.WmScanCodeResult;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.callback.IWmUserProxy;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmRegexUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;

import java.util.List;

/**
 * 设备功能相关的JS接口
 */
public class WMEquipmentJSBridge extends WmBridgeBase {
    private static final String TAG = "wema:bridge:WMEquipmentJSBridge";

    /**
     * Hands the manager to the base class, whose inherited helpers (getActivity, getUserProxy,
     * getWmRequestScopeParams) the methods below rely on.
     */
    public WMEquipmentJSBridge(WmBridgeManager wmBridgeManager) {
        super(wmBridgeManager);
    }

    /**
     * Opens the dialer with the number prefilled through ACTION_DIAL, which needs no call
     * permission and does not place the call itself. An empty number builds "tel:" and opens an
     * empty dialer. Success is reported as soon as startActivity returns. A missing activity, or
     * no app able to handle the intent, fails with 6604021.
     */
    @SuppressLint("QueryPermissionsNeeded")
    private void callPhone(String phoneNumber, IWmBridgeCallback bridgeCallback) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phoneNumber);
        intent.setData(data);
        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604021, "get activity failed"));
            return;
        }
        try {
            activity.startActivity(intent);
            bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
        } catch (ActivityNotFoundException e) {
            bridgeCallback.onFailure(WmError.create(6604021, "no activity for phone call" + e.getMessage()));
        }
    }

    /**
     * Returns a TelephonyManager bound to the SIM that currently carries mobile data, or null when
     * the input is null or no data subscription is valid. From Android R the active data
     * subscription is used; earlier releases only offer the default one.
     */
    private TelephonyManager getCurrentDataSimTm(TelephonyManager tm) {
        if (tm == null) {
            return null;
        }

        // 通过SubscriptionId来判断是否当前的数据网络
        int defaultDataSubId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            defaultDataSubId = SubscriptionManager.getActiveDataSubscriptionId();
        } else {
            defaultDataSubId = SubscriptionManager.getDefaultDataSubscriptionId();
        }

        if (defaultDataSubId == SubscriptionManager.INVALID_SUBSCRIPTION_ID) {
            return null;
        }

        // Scoping the manager makes the later getNetworkType and getAllCellInfo calls describe the
        // data SIM rather than the device default, which matters on dual-SIM phones.
        return tm.createForSubscriptionId(defaultDataSubId);
    }

    /**
     * Maps the radio technology code to a generation label. For example NETWORK_TYPE_HSPAP gives
     * "3g" and NETWORK_TYPE_LTE gives "4g". Any code not listed, including NETWORK_TYPE_UNKNOWN,
     * falls to "none".
     */
    @SuppressLint("MissingPermission")
    private String getMobileNetworkType(TelephonyManager tm) {
        int mobileType = tm.getNetworkType();
        String mNetType;
        switch (mobileType) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                mNetType = "2g";
                break;
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
                mNetType = "3g";
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                mNetType = "4g";
                break;
            case TelephonyManager.NETWORK_TYPE_NR:
                mNetType = "5g";
                break;
            default:
                mNetType = "none";
                break;
        }
        return mNetType;
    }

    /**
     * Returns the dBm of the first registered cell. It returns -100 when no cell info exists, when
     * no cell is registered, or, before Android R, when the cell is not one of the four handled
     * subtypes. Before R, getCellSignalStrength exists only on each subtype, hence the casts.
     * Despite its name, asu holds a dBm value.
     */
    @SuppressLint("MissingPermission")
    private int getMobileSignalStrength(TelephonyManager tm) {
        List<CellInfo> cellInfoList = tm.getAllCellInfo();
        if (cellInfoList == null || cellInfoList.isEmpty()) {
            WmLog.w(TAG, "CellInfo is null");
            return -100;
        }
        CellInfo serverCell = null;
        // The registered cell is the one serving the device; neighbour cells in the same list are
        // skipped.
        for (CellInfo cellInfo : cellInfoList) {
            if (cellInfo.isRegistered()) {
                serverCell = cellInfo;
                break;
            }
        }
        if (serverCell == null) {
            WmLog.w(TAG, "server cell is null");
            return -100;
        }
        int asu;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            asu = serverCell.getCellSignalStrength().getDbm();
        } else if (serverCell instanceof CellInfoGsm) {
            asu = ((CellInfoGsm)serverCell).getCellSignalStrength().getDbm();
        } else if (serverCell instanceof CellInfoWcdma) {
            asu = ((CellInfoWcdma)serverCell).getCellSignalStrength().getDbm();
        } else if (serverCell instanceof CellInfoLte) {
            asu = ((CellInfoLte)serverCell).getCellSignalStrength().getDbm();
        } else if (serverCell instanceof CellInfoCdma) {
            asu = ((CellInfoCdma)serverCell).getCellSignalStrength().getDbm();
        } else {
            WmLog.w(TAG, "instanceof cellInfo is invalid");
            return -100;
        }

        return asu;
    }

    /**
     * Asks for the "scope.networkType" scope before reading telephony data. On grant it returns
     * the data SIM's generation and dBm. On denial it still succeeds, with "none" and -100 but
     * with the caller's proxy flag kept. Scope-request errors are forwarded unchanged, and a
     * missing activity fails with 6604005.
     */
    private void getNetworkTypeInMobile(boolean useProxy, IWmBridgeCallback bridgeCallback) {
        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "get activity failed"));
            return;
        }
        WmCore.permissionManager().requestScope(activity, getWmRequestScopeParams("scope.networkType"),
                new IWmCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean granted) {
                        if (granted) {
                            WMEquipment.GetNetworkTypeResult result = processMobileDetails(useProxy);
                            bridgeCallback.onSuccess(result);
                        } else {
                            bridgeCallback.onSuccess(new WMEquipment.GetNetworkTypeResult("none",
                                    -100, useProxy));
                        }
                    }

                    @Override
                    public void onFailure(WmError error) {
                        bridgeCallback.onFailure(error);
                    }
                });
    }

    /**
     * Returns the Wi-Fi RSSI in signalStrength with an empty message. When WifiManager or the
     * connection info is null, signalStrength instead carries the positive code 6604021, which
     * validateNetworkStatus turns into a failure.
     */
    private WMEquipment.GetNetworkTypeDetails getWifiSignalStrength(Context context) {
        WifiManager wifiManage = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
        WMEquipment.GetNetworkTypeDetails result = new WMEquipment.GetNetworkTypeDetails(
                6604021, "device not or no connected wifi");
        if (wifiManage == null) {
            WmLog.e(TAG, "wifiManage is null");
            return result;
        }
        WifiInfo wifiInfo = wifiManage.getConnectionInfo();
        if (wifiInfo == null) {
            WmLog.e(TAG, "wifiInfo is null");
            return result;
        }
        return new WMEquipment.GetNetworkTypeDetails(wifiInfo.getRssi(), "");
    }

    /**
     * True when both http.proxyHost and http.proxyPort system properties are non-empty. Otherwise,
     * from Android R, it is true only if the default proxy has a non-empty host. Below R, with no
     * system properties set, it is always false.
     */
    private boolean isUsingNetworkProxy() {
        String proxyHost = System.getProperty("http.proxyHost");
        String proxyPort = System.getProperty("http.proxyPort");
        // The empty branch falls through to the final return true.
        if (!TextUtils.isEmpty(proxyHost) && !TextUtils.isEmpty(proxyPort)) {
            // 系统属性中已配置HTTP代理
        } else {
            ConnectivityManager connMgr = (ConnectivityManager)WmCore.getApplicationContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connMgr == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                return false;
            }
            ProxyInfo proxyInfo = connMgr.getDefaultProxy();
            if (proxyInfo == null || TextUtils.isEmpty(proxyInfo.getHost())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Must run on the UI thread; setKeyboardMode posts it there. Only the exact, case-sensitive
     * modes "adjustPan" and "adjustResize" are accepted. A null param or any other mode fails with
     * 6604001, and a missing user proxy fails with 6604005.
     */
    public void applyKeyboardMode(IWmBridgeCallback bridgeCallback, WMEquipment.SetKeyboardModeOption param) {
        final IWmUserProxy userProxy = getUserProxy();
        if (userProxy == null) {
            bridgeCallback.onFailure(WmError.create(6604005,
                    "setKeyboardMode failed, userProxy is null."));
            return;
        }
        if (param != null && TextUtils.equals(param.mode, "adjustPan")) {
            userProxy.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
        } else if (param != null && TextUtils.equals(param.mode, "adjustResize")) {
            userProxy.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
        } else {
            bridgeCallback.onFailure(WmError.create(6604001, "invalid param"));
        }
    }

    /**
     * Passes an ActivityInfo orientation constant to the user proxy and reports success once the
     * proxy call returns. A missing proxy fails with code 6604001.
     */
    private void applyScreenOrientation(IWmBridgeCallback bridgeCallback, int param) {
        IWmUserProxy userProxy = getUserProxy();
        if (userProxy == null) {
            bridgeCallback.onFailure(WmError.create(6604001,
                    "setScreenOrientation failed, userProxy is null."));
            return;
        }
        userProxy.onWmSetScreenOrientation(param);
        bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * Builds the mobile result for the data SIM. With no data subscription it returns "none" and
     * -100, with useProxy false whatever argument was passed.
     */
    private WMEquipment.GetNetworkTypeResult processMobileDetails(boolean useProxy) {
        Context context = WmCore.getApplicationContext();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // The system manager is replaced by one scoped to the data subscription; the result is
        // null when no data subscription exists.
        tm = getCurrentDataSimTm(tm);
        if (tm == null) {
            WmLog.w(TAG, "TelephonyManager is null");
            return new WMEquipment.GetNetworkTypeResult("none", -100, false);
        }
        String netType = getMobileNetworkType(tm);
        int asu = getMobileSignalStrength(tm);
        WMEquipment.GetNetworkTypeResult result;
        result = new WMEquipment.GetNetworkTypeResult(netType, asu, useProxy);
        return result;
    }

    /**
     * Runs only after the scan scope is granted. It looks the activity up again, failing with
     * 6604005 if it is gone. Unparseable arguments fail with 6604001. The onlyFromCamera and
     * enableMultiMode options are copied into the core request. On success only the result text
     * and scan type are passed back; core errors are forwarded unchanged.
     */
    private void scanCodeImpl(final String jsbArgs, IWmBridgeCallback bridgeCallback) {
        Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "scancode gets activity failed."));
            return;
        }
        WMEquipment.ScanCodeOption param = WMBase.parseJsbOption(jsbArgs, WMEquipment.ScanCodeParam.class);
        if (param == null) {
            bridgeCallback.onFailure(WmError.create(6604001, "parameters are illegal"));
            return;
        }
        WmScanCodeRequestParams scpRequestParams = new WmScanCodeRequestParams();
        scpRequestParams.setOnlyFromCamera(param.onlyFromCamera);
        scpRequestParams.setEnableMultiMode(param.enableMultiMode);

        WmCore.scanCode().scan(activity, scpRequestParams, new IWmCallBack<WmScanCodeResult>() {
            @Override
            public void onSuccess(WmScanCodeResult scpResult) {
                WMEquipment.ScanCodeResult scanCodeResult = new WMEquipment.ScanCodeResult();
                scanCodeResult.result = scpResult.getResult();
                scanCodeResult.scanType = scpResult.getScanType();
                bridgeCallback.onSuccess(scanCodeResult);
            }

            @Override
            public void onFailure(WmError error) {
                bridgeCallback.onFailure(error);
            }
        });
    }

    /**
     * The callback is invoked later from the UI thread, after this method has already returned to
     * the bridge.
     */
    private void setScreenOrientation(int orientation, IWmBridgeCallback bridgeCallback) {
        WmThreadUtil.runOnUiThread(() -> applyScreenOrientation(bridgeCallback, orientation));
    }

    /**
     * Because signalStrength doubles as an error code, one value decides the outcome. A Wi-Fi RSSI
     * of -60 succeeds as {"wifi", -60, useProxy}, while an unavailable Wi-Fi gives 6604021 and
     * fails. Ethernet passes a fixed -50, so it always succeeds.
     */
    private void validateNetworkStatus(String status, WMEquipment.GetNetworkTypeDetails details,
                                       boolean useProxy, IWmBridgeCallback bridgeCallback) {
        if (details.signalStrength >= 0) {
            // 信号强度非负时表示错误码
            bridgeCallback.onFailure(WmError.create(details.signalStrength, details.message));
        } else {
            bridgeCallback.onSuccess(new WMEquipment.GetNetworkTypeResult(status, details.signalStrength, useProxy));
        }
    }

    /**
     * Checks the VIBRATE permission first (6604002), then that a vibrator exists (6604021), then
     * fires a single pulse of duration milliseconds at default amplitude.
     * VibrationEffect.createOneShot rejects non-positive durations, so callers must pass a value
     * above zero.
     */
    private void vibrate(int duration, IWmBridgeCallback bridgeCallback) {
        if (!WmCore.permission().checkPermission(Manifest.permission.VIBRATE)) {
            bridgeCallback.onFailure(WmError.create(6604002, "request permission failed"));
            return;
        }

        Context context = WmCore.getApplicationContext();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            bridgeCallback.onFailure(WmError.create(6604021, "device not support"));
            return;
        }

        vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE));
        bridgeCallback.onSuccess(WMBase.STATUS_SUCCESS);
    }

    /**
     * 判断网络状态
     *
     * @return none: 无网络 2g:2g网络 3g:3g网络 4g:4g网络 5g:5g网络 wifi:wifi网络 ethernet:以太网 unknown:未知网络
     */
    @JavascriptInterface
    public void getNetworkType(String dataJson, IWmBridgeCallback bridgeCallback) {
        // Answers from the active connection type. With no connectivity service or no active
        // network it succeeds with "none", -100 and false. The Wi-Fi and ethernet answers are
        // synchronous, while the mobile answer arrives after the scope request completes. Any
        // other transport type yields "unknown".
        Context context = WmCore.getApplicationContext();
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            bridgeCallback.onSuccess(new WMEquipment.GetNetworkTypeResult("none", -100, false));
            return;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            bridgeCallback.onSuccess(new WMEquipment.GetNetworkTypeResult("none", -100, false));
            return;
        }
        // The proxy flag is computed only once a network is active; the "none" and "unknown"
        // answers always report false.
        boolean useProxy = isUsingNetworkProxy();
        boolean parameterInError = false;
        switch (networkInfo.getType()) {
            case ConnectivityManager.TYPE_MOBILE:
                getNetworkTypeInMobile(useProxy, bridgeCallback);
                break;
            case ConnectivityManager.TYPE_WIFI:
                validateNetworkStatus("wifi",
                        getWifiSignalStrength(context), useProxy, bridgeCallback);
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                validateNetworkStatus("ethernet",
                        new WMEquipment.GetNetworkTypeDetails(-50, ""), useProxy, bridgeCallback);
                break;
            default:
                // unknown
                parameterInError = true;
        }
        // An unrecognised transport is reported as a success with "unknown" and -100, not as a
        // failure.
        if (parameterInError) {
            bridgeCallback.onSuccess(new WMEquipment.GetNetworkTypeResult("unknown", -100, false));
            return;
        }
    }

    /**
     * 获取总接收流量
     */
    @JavascriptInterface
    public void getTotalRxBytes(String jsonData, IWmBridgeCallback bridgeCallback) {
        // Byte count received across all interfaces since device boot. TrafficStats.UNSUPPORTED
        // (-1) is turned into failure 6604000.
        final long rxBytes = TrafficStats.getTotalRxBytes();
        if (rxBytes == TrafficStats.UNSUPPORTED) {
            bridgeCallback.onFailure(WmError.create(6604000, "The iface map in bof is invalid"));
        } else {
            bridgeCallback.onSuccess(new WMEquipment.GetTotalRxBytesResult(rxBytes));
        }
    }

    /**
     * 获取总发送流量
     */
    @JavascriptInterface
    public void getTotalTxBytes(String jsonData, IWmBridgeCallback bridgeCallback) {
        // The transmit counterpart of getTotalRxBytes, with the same UNSUPPORTED handling and
        // error code.
        final long txBytes = TrafficStats.getTotalTxBytes();
        if (txBytes == TrafficStats.UNSUPPORTED) {
            bridgeCallback.onFailure(WmError.create(6604000, "The iface map in bof is invalid"));
        } else {
            bridgeCallback.onSuccess(new WMEquipment.GetTotalTxBytesResult(txBytes));
        }
    }

    /**
     * 用户界面切换为横屏
     */
    @JavascriptInterface
    public void horizontalScreen(String dataJson, IWmBridgeCallback bridgeCallback) {
        // Landscape is applied on the UI thread, and the callback fires from there.
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, bridgeCallback);
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    public void makePhoneCall(String jsonData, IWmBridgeCallback bridgeCallback) {
        // A missing or empty number opens an empty dialer instead of failing. A non-empty number
        // must pass WmRegexUtil.checkPhones, otherwise the call fails with 6604001, so only
        // validated numbers reach the tel: URI.
        WMEquipment.MakePhoneCallOption param = WMBase.parseJsbOption(jsonData, WMEquipment.MakePhoneCallParam.class);
        if (param == null || TextUtils.isEmpty(param.phoneNumber)) {
            callPhone("", bridgeCallback);
            return;
        }
        if (!WmRegexUtil.checkPhones(param.phoneNumber)) {
            bridgeCallback.onFailure(WmError.create(6604001,
                    "Params is invalid !Please check the params before use."));
            return;
        }
        callPhone(param.phoneNumber, bridgeCallback);
    }

    /**
     * 取消横屏，恢复竖屏
     */
    @JavascriptInterface
    public void offHorizontalScreen(String dataJson, IWmBridgeCallback bridgeCallback) {
        // Portrait is applied the same way horizontalScreen applies landscape.
        setScreenOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, bridgeCallback);
    }

    /**
     * 调用扫码
     */
    @JavascriptInterface
    public void scanCode(final String jsbArgs, final IWmBridgeCallback bridgeCallback) {
        // Works in two steps: request the "scope.scan" scope, then run scanCodeImpl only if it is
        // granted. A user denial fails with 6604002, and scope-request errors are forwarded
        // unchanged.
        final Activity activity = getActivity();
        if (activity == null) {
            bridgeCallback.onFailure(WmError.create(6604005, "scancode gets activity failed."));
            return;
        }
        WmCore.permissionManager().requestScope(activity, getWmRequestScopeParams("scope.scan"),
                new IWmCallBack<Boolean>() {
                    @Override
                    public void onSuccess(Boolean granted) {
                        if (!granted) {
                            bridgeCallback.onFailure(WmError.create(
                                    6604002, "scan permission denied by user"));
                            return;
                        }
                        scanCodeImpl(jsbArgs, bridgeCallback);
                    }

                    @Override
                    public void onFailure(WmError error) {
                        bridgeCallback.onFailure(error);
                    }
                });
    }

    /**
     * 设置软键盘显示模式
     */
    @JavascriptInterface
    public void setKeyboardMode(String dataJson, IWmBridgeCallback bridgeCallback) {
        // Parsing runs on the calling thread, and only applying the mode is posted to the UI
        // thread. A parse that yields null reaches applyKeyboardMode and fails there as an invalid
        // param.
        final WMEquipment.SetKeyboardModeOption param = WMBase.parseJsbOption(dataJson, WMEquipment.SetKeyboardModeParam.class);
        WmThreadUtil.runOnUiThread(() -> applyKeyboardMode(bridgeCallback, param));
    }

    /**
     * 调用设备长震动
     */
    @JavascriptInterface
    public void vibrateLong(String dataJson, IWmBridgeCallback bridgeCallback) {
        // The long pulse lasts 400 ms.
        vibrate(400, bridgeCallback);
    }

    /**
     * 调用设备短震动
     */
    @JavascriptInterface
    public void vibrateShort(String dataJson, IWmBridgeCallback bridgeCallback) {
        // The short pulse lasts 15 ms.
        vibrate(15, bridgeCallback);
    }

}
