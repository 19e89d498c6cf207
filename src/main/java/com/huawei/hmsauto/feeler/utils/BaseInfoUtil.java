/*
 * Gathers facts about the running app and device: the app label, the SHA-256 of the signing
 * certificate, the Bluetooth adapter name, manifest meta-data values, the package name and the
 * manufacturer and model. The methods share no state and each reads from PackageManager, Build or
 * a system service on its own. Most of them catch lookup failures, log them and return an empty
 * string rather than throwing. getDeviceName takes its context from ContextAgent rather than from
 * a parameter.
 */
package com.huawei.hmsauto.feeler.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.huawei.hmsauto.feeler.context.ContextAgent;

import app.core.CommonUtils2;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

/**
 * 基本信息工具类
 *
 */
public class BaseInfoUtil {
    private static final String TAG = "BaseInfoUtil";

    /**
     * The constructor is private because the class exposes only static methods.
     */
    private BaseInfoUtil() {
        LogUtil.info( TAG,"cannot be instantiated");
    }

    /**
     * 用于获取应用名称
     *
     */
    public static String getAppName(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager == null) {
                LogUtil.error(TAG,"packageManager is null");
                return "";
            }
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            if (packageInfo == null) {
                LogUtil.error(TAG,"packageInfo is null");
                return "";
            }
            // labelRes is the resource id of the app label. A label given as literal text leaves
            // it at 0, and getString(0) throws Resources.NotFoundException, which the catch below
            // turns into an empty string.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return context.getResources().getString(labelRes);
        } catch (PackageManager.NameNotFoundException | Resources.NotFoundException e) {
            LogUtil.error(TAG, e);
        }
        return "";
    }

    /**
     * 用于获取应用证书
     *
     */
    public static String getCert(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            Signature[] signatures;
            // From API 28 (P) signers come from signingInfo via GET_SIGNING_CERTIFICATES. Older
            // releases fill the signatures field via GET_SIGNATURES.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                        PackageManager.GET_SIGNING_CERTIFICATES);
                if (packageInfo == null) {
                    return "";
                }
                signatures = packageInfo.signingInfo.getApkContentsSigners();
            } else {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),
                        PackageManager.GET_SIGNATURES);
                if (packageInfo == null) {
                    return "";
                }
                signatures = packageInfo.signatures;
            }
            // Only the first signer is hashed. The result is 64 uppercase hex characters, or empty
            // when there are no signers.
            if (signatures != null && signatures.length > 0) {
                return shaEncrypt(signatures[0].toByteArray());
            }
            return "";
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error(TAG, e);
        }
        return "";
    }

    /**
     * 获取设备名称
     *
     */
    public static String getDeviceName() {
        boolean isPermissionGranted = false;

        // Up to API 30 (R) the check uses coarse location. From API 31 BLUETOOTH_CONNECT is the
        // runtime permission that guards reading the adapter name.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            isPermissionGranted = ContextCompat.checkSelfPermission(ContextAgent.getInstance().getContext(),
                android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
        } else {
            isPermissionGranted = ContextCompat.checkSelfPermission(ContextAgent.getInstance().getContext(),
                android.Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED;
        }
        LogUtil.info( TAG,"getBtDeviceName, isPermissionGranted: {}", isPermissionGranted);
        BluetoothManager manager =
            (BluetoothManager) ContextAgent.getInstance().getContext().getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter mBluetoothAdapter = manager.getAdapter();
        String name;
        // Without the permission or without an adapter the name is empty, so getName is only
        // called when both are present.
        if (mBluetoothAdapter == null || !isPermissionGranted) {
            name = "";
        } else {
            name = mBluetoothAdapter.getName();
        }
        return name;
    }

    /**
     * 获取 AndroidManifest.xml 中 meta-data 的 string 字段数据
     *
     * @param context 上下文
     * @param key 对应 meta_data 的 key 值
     * @return key 对应的值
     */
    public static String getMetaData(Context context, String key) {
        String data = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo =
                packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // An int value other than 0 is returned as decimal text, for example 42 gives "42".
            // The value 0 is also what getInt returns for an absent key, so it falls through to
            // the string lookup.
            try {
                data = String.valueOf(applicationInfo.metaData.getInt(key));
                if (!data.equals("0")) {
                    return data;
                }
                data = "";
            } catch (ClassCastException e) {
                LogUtil.warn(TAG,"ClassCastException Int {}", key);
            }
            // 非整型值时按字符串读取
            try {
                // getString yields null when the key is absent, and the null check below turns
                // that into an empty string.
                data = applicationInfo.metaData.getString(key);
            } catch (ClassCastException e1) {
                LogUtil.warn(TAG,"ClassCastException String {}", key);
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error(TAG, e);
        }
        if (data == null) {
            data = "";
        }
        return data;
    }

    /**
     * 获取 AndroidManifest.xml 中 meta-data 所引用的字符串资源
     *
     * @param context 上下文
     * @param key 对应 meta_data 的 key 值
     * @return key 对应的值
     */
    public static String getMetaDataStr(Context context, String key) {
        String data = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo =
                packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            try {
                // The entry's int value is resolved as a string resource id. An absent key gives
                // 0, whose lookup throws Resources.NotFoundException and leaves data empty.
                int resId = applicationInfo.metaData.getInt(key);
                data = context.getResources().getString(resId);
            } catch (ClassCastException e) {
                LogUtil.warn(TAG,"ClassCastException String {}", key);
            } catch (Resources.NotFoundException e) {
                LogUtil.warn(TAG,"Resources.NotFoundException String {}", key);
            }
            if (data == null) {
                data = "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error(TAG, e);
        }
        return data;
    }

    /**
     * 用于获取应用包名
     *
     */
    public static String getPackageName(Context context) {
        String packageName = "";
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // The name is read back from the PackageInfo looked up with context.getPackageName().
            // On NameNotFoundException the result stays empty.
            packageName = packageInfo.packageName;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtil.error(TAG, e);
        }
        return packageName;
    }

    /**
     * 获取设备型号
     *
     */
    public static String getPhoneModel() {
        String model = Build.MODEL;
        // The result is built by CommonUtils2.concatThree from the manufacturer, an underscore and
        // Build.MODEL.
        return CommonUtils2.concatThree(Build.MANUFACTURER, "_", model);
    }

    /**
     * Hashes the bytes with SHA-256 and hex-encodes the digest through DataChangeUtil.byte2Hex
     * before uppercasing it. If SHA-256 is unavailable, the uppercased empty string is returned.
     */
    private static String shaEncrypt(byte[] bytes) {
        String hexString = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(bytes);
            hexString = DataChangeUtil.byte2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error(TAG, e);
        }
        return hexString.toUpperCase(Locale.ROOT);
    }
}
