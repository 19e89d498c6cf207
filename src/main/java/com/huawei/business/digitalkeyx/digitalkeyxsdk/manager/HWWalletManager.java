/*
 * Process-wide helper that talks to the wallet and health apps on the device. It opens the
 * wallet's pass-save deep link. It also reads device version strings through each app's content
 * provider, where the value comes back from ContentResolver.getType on a URI built from the device
 * id. For watches the string is split and reshaped, and its first segment is remembered as
 * watchDeviceModel; for other devices an empty provider answer is replaced by a
 * model/display/versionCode string built from system properties and the wallet package version.
 * Failures are logged and returned as null rather than thrown.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.manager;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.WearIcceReq;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.Utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

/**
 * 华为钱包卡片工具类
 */
public class HWWalletManager {
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile HWWalletManager instance;

    private static final Object lock = new Object();

    /**
     * Set by parseVersionInfo or getWearIcceReq, whichever succeeded last; null until one of them
     * succeeds.
     */
    private String watchDeviceModel;

    public static HWWalletManager getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new HWWalletManager();
                }
            }
        }
        return instance;
    }

    private HWWalletManager() {
    }

    public void addDigitalKeyToHWWallet(@Nullable String cardInfo) {
        DKLog.i("HWWalletManager", "addDigitalKeyToHWWallet");
        String str = "wallet://com.huawei.wallet/walletkit/consumer/pass/save?content=" + cardInfo;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
        intent.setPackage("com.huawei.wallet");
        // Starting an activity from the application context needs FLAG_ACTIVITY_NEW_TASK, since
        // there is no calling activity task to join.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            Utils.getApp().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // A missing app is only logged; the caller gets no signal that nothing was opened.
            DKLog.e("HWWalletManager", "[ActivityNotFoundException] " + e);
        }
    }

    @Nullable
    public String getICCEUrl(@Nullable String deviceType, @Nullable String deviceId) {
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(deviceId)) {
            return null;
        }
        Uri uri;
        if ("WATCH".equals(deviceType)) {
            uri = Uri.parse("content://com.huawei.health.thirdprovider/getDeviceVersion/" + deviceId + "/7");
            // parseVersionInfo reshapes the watch answer; unlike the wallet branch, an empty
            // answer has no fallback and gives null.
            return parseVersionInfo(Utils.getApp().getContentResolver().getType(uri));
        }
        uri = Uri.parse("content://com.huawei.wallet.thirdprovider/getDeviceVersion/" + deviceId);
        String version = Utils.getApp().getContentResolver().getType(uri);
        if (TextUtils.isEmpty(version)) {
            DKLog.i("HWWalletManager", "hw wallet version is Empty, use custom hw wallet version");
            // This can still be null if the display id or the wallet version code cannot be read.
            version = buildHwWalletVersion();
        }
        return version;
    }

    @Nullable
    private String buildHwWalletVersion() {
        String model = Build.MODEL; // 获取设备型号
        String display = getDisplayId(); // 获取设备版本号
        String versionCode = getWalletVersionCode(); // 获取钱包App版本号
        // The model alone is not enough: without both display and versionCode the fallback gives
        // null. For example, model M, display D and code 123 give "M/D/123".
        if (TextUtils.isEmpty(display) || TextUtils.isEmpty(versionCode)) {
            return null;
        }
        return model + "/" + display + "/" + versionCode;
    }

    @Nullable
    private String getDisplayId() {
        String display = null;
        try {
            // Reflection keeps this working when the class is absent; every failure below is
            // logged and leaves display null.
            Class<?> clazz = Class.forName("com.huawei.system.BuildEx");
            Field field = clazz.getDeclaredField("DISPLAY");
            field.setAccessible(true); // 设置权限
            display = (String) field.get(null);
        } catch (ClassNotFoundException e) {
            DKLog.e("HWWalletManager", "getDisplayId ClassNotFoundException " + e);
        } catch (NoSuchFieldException e) {
            DKLog.e("HWWalletManager", "getDisplayId NoSuchFieldException " + e);
        } catch (SecurityException e) {
            DKLog.e("HWWalletManager", "getDisplayId SecurityException " + e);
        } catch (IllegalArgumentException | IllegalAccessException e) {
            DKLog.e("HWWalletManager", "getDisplayId IllegalArgumentException/IllegalAccessException " + e);
        } catch (Exception e) {
            DKLog.e("HWWalletManager", "getDisplayId Exception " + e);
        }
        // Falls back to Build.DISPLAY when the reflected value is null, empty, "unknown" or
        // contains "error" in any case; Locale.ENGLISH keeps the lowercasing independent of the
        // device locale.
        if (display == null
                || TextUtils.isEmpty(display)
                || "unknown".equals(display)
                || display.toLowerCase(Locale.ENGLISH).contains("error")) {
            DKLog.i("HWWalletManager", "use Build.DISPLAY");
            display = Build.DISPLAY;
        }

        // 鸿蒙系统下对版本号做特殊格式化
        return isHarmonyOs() ? formatVersion(display) : display;
    }

    private boolean isHarmonyOs() {
        boolean isHarmonyOs = false;
        try {
            Class<?> clazz = Class.forName("com.huawei.system.BuildEx");
            Method method = clazz.getMethod("getOsBrand");
            // getOsBrand is invoked as a static method; any reflection failure leaves the check at
            // false.
            Object osBrand = method.invoke(clazz);
            isHarmonyOs = "harmony".equals(osBrand);
        } catch (ClassNotFoundException e) {
            DKLog.e("HWWalletManager", "checkHarmony ClassNotFoundException " + e);
        } catch (NoSuchMethodException | SecurityException e) {
            DKLog.e("HWWalletManager", "checkHarmony NoSuchMethodException/SecurityException " + e);
        } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
            DKLog.e("HWWalletManager", "checkHarmony IllegalAccessException/IllegalArgumentException/InvocationTargetException " + e);
        } catch (Exception e) {
            DKLog.e("HWWalletManager", "checkHarmony Exception " + e);
        }
        return isHarmonyOs;
    }

    /**
     * Expects "name major.minor..."; a display without a space is returned as it is.
     */
    private String formatVersion(String display) {
        // Example: "Name 2.0.1" splits into "Name" and "2.0.1", the major 2 becomes 12, and the
        // result is "Name 12.0.1". Only the first two space-separated parts are kept, and a
        // non-numeric major returns the input unchanged.
        String[] systemDisplaySplit = display.split(" ");
        String[] versionSplit = systemDisplaySplit.length > 1 ? systemDisplaySplit[1].split("\\.") : new String[0];
        if (versionSplit.length > 0) {
            StringBuilder versionBuilder = new StringBuilder();
            try {
                // 主版本号加10
                versionBuilder.append(Integer.parseInt(versionSplit[0]) + 10);
                for (int version = 0; version < versionSplit.length - 1; version++) {
                    versionBuilder.append(".").append(versionSplit[version + 1]);
                }
                return systemDisplaySplit[0] + " " + versionBuilder;
            } catch (NumberFormatException e) {
                DKLog.e("HWWalletManager", "formatVersion NumberFormatException " + e);
            }
        }
        return display;
    }

    @Nullable
    private String getWalletVersionCode() {
        String versionCode = null;
        PackageManager pm = Utils.getApp().getPackageManager();
        PackageInfo packageInfo;
        try {
            // MATCH_UNINSTALLED_PACKAGES also finds a wallet package that was removed but kept its
            // data; if none is found, versionCode stays null.
            packageInfo = pm.getPackageInfo("com.huawei.wallet",
                    PackageManager.MATCH_UNINSTALLED_PACKAGES);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // getLongVersionCode exists from API 28 (P); older releases only have the int
                // versionCode field.
                versionCode = "" + packageInfo.getLongVersionCode();
            } else {
                versionCode = "" + packageInfo.versionCode;
            }
        } catch (PackageManager.NameNotFoundException e) {
            DKLog.e("HWWalletManager", "getPackageInfo [NameNotFoundException] " + e);
        }
        return versionCode;
    }

    private String parseVersionInfo(@Nullable String versionInfo) {
        if ((versionInfo != null) && !TextUtils.isEmpty(versionInfo)) {
            // Example: "M/V/C" becomes "M/M V/C", so the model is put in front of the second
            // segment, and watchDeviceModel becomes "M"; a single-segment answer is returned as it
            // is.
            String[] avgs = versionInfo.split("/");
            if (avgs.length >= 2) {
                // 第二段前拼接第一段
                avgs[1] = avgs[0] + " " + avgs[1];
            }
            watchDeviceModel = avgs[0];
            return String.join("/", avgs);
        }
        return null;
    }

    public String getWatchDeviceModel() {
        return watchDeviceModel;
    }

    @Nullable
    public WearIcceReq getWearIcceReq(@Nullable String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        Uri uri = Uri.parse("content://com.huawei.health.thirdprovider/getDeviceVersion/" + deviceId + "/7");
        String icceUrl = Utils.getApp().getContentResolver().getType(uri);
        DKLog.i("HWWalletManager", "icceUrl:" + icceUrl);
        if (TextUtils.isEmpty(icceUrl)) {
            return null;
        }
        // Needs at least four slash-separated segments. For example, "T/R/C/A" gives terminal T,
        // ROM version "T R", client version C and app version A. Further segments are ignored, and
        // shorter answers return null.
        String[] avgs = icceUrl.split("/");
        WearIcceReq result;
        if (avgs.length > 3) {
            result = new WearIcceReq();
            result.setTerminal(avgs[0]);
            result.setRomVersion(avgs[0] + " " + avgs[1]);
            result.setClientVersion(avgs[2]);
            result.setAppVersion(avgs[3]);
            result.setAppPackageName("com.huawei.health");
            watchDeviceModel = result.getTerminal();
            return result;
        }
        return null;
    }
}
