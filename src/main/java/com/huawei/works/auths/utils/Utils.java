/*
 * Static helpers around the package manager: locating the target app, checking its version,
 * reading the caller's name, version code and signing digest, and choosing the package name and
 * install URL for the current environment. Every lookup of the target goes through
 * getWeLinkPackageName, which reads the mutable Constants.CURRENT_ENVIRONMENT, so results change
 * if that field changes between calls. Lookup failures are caught and turned into null, false, 0
 * or empty-string results instead of exceptions.
 */
package com.huawei.works.auths.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.huawei.works.auths.constants.Constants;

import java.security.MessageDigest;
import java.util.Locale;

public class Utils {

    /**
     * Formats bytes as uppercase two-digit hex joined by colons; for example {0x0A, 0xFF} gives
     * "0A:FF". Masking with 0xFF stops negative bytes from printing as eight hex digits.
     */
    private static String byte2Hex(byte[] input) {
        StringBuilder hexStr = new StringBuilder();
        int byteLength = input.length;
        String tempStr;
        for (int i = 0; i < byteLength; i++) {
            tempStr = Integer.toHexString(input[i] & 0xFF).toUpperCase(Locale.US);
            if (tempStr.length() == 1) {
                hexStr.append("0");
            }
            hexStr.append(tempStr);
            if (i != byteLength - 1) {
                hexStr.append(":");
            }
        }
        return hexStr.toString();
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static int checkWLApp(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo w3Info = null;
        try {
            w3Info = pm.getPackageInfo(getWeLinkPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装时 w3Info 保持为 null
        }
        if (w3Info == null) {
            return Constants.ERROR_UNINSTALL_WE_LINK;
        } else if (!isSupportAuthVersion(w3Info)) {
            return Constants.ERROR_WE_LINK_VERSION_UNSUPPORT;
        }
        return Constants.SUCCESS;
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static boolean checkWeLinkSupportAuth(Context context) {

        PackageManager pm = context.getPackageManager();
        PackageInfo w3Info = null;
        try {
            w3Info = pm.getPackageInfo(getWeLinkPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装时 w3Info 保持为 null
        }
        if (w3Info == null) {
            return false;
        }
        return isSupportAuthVersion(w3Info);
    }

    public static String getApplicationName(Context context) {

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String applicationName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 16384);
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            // The result is the package name, a dot, then the label, for example "pkg.Label"; it
            // stays an empty string when the lookup fails.
            applicationName = packageInfo.packageName + "." + applicationInfo.loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            // 获取失败时返回空串
        }
        return applicationName;
    }

    public static int getApplicationVersionCode(Context context) {

        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        int versionCode = 0;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 16384);
            // Stays 0 when the caller's own package lookup fails.
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // 获取失败时返回 0
        }
        return versionCode;
    }

    public static String getSHA256StrJava(Context context) {

        try {
            PackageManager pManager = context.getPackageManager();
            PackageInfo packageInfo = pManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);

            if (packageInfo == null) {
                return "";
            }
            // Only the first signature is hashed; any exception, including one from an empty or
            // null signatures array, ends in the empty string.
            byte[] cert = packageInfo.signatures[0].toByteArray();
            if (cert == null || cert.length == 0) {
                return "";
            }
            MessageDigest messageDigest = MessageDigest.getInstance(Constants.SHA256);
            messageDigest.update(cert);
            return byte2Hex(messageDigest.digest());
        } catch (Exception e) {
            // 获取签名失败时返回空串
        }
        return "";
    }

    public static String getWeLinkAppInstallUrl() {
        // Any environment other than UAT, including unknown values, gets the production URL;
        // getWeLinkPackageName below uses the same rule.
        if (Constants.CURRENT_ENVIRONMENT != Constants.UAT_ENVIRONMENT) {
            return Constants.W3M_URL;
        } else {
            return Constants.W3M_BETA_URL;
        }
    }

    public static String getWeLinkPackageName() {
        if (Constants.CURRENT_ENVIRONMENT != Constants.UAT_ENVIRONMENT) {
            return Constants.WE_LINK_PACKAGE_NAME;
        } else {
            return Constants.WE_LINK_UAT_PACKAGE_NAME;
        }
    }

    /**
     * True only for a non-null intent whose wl_token_key extra is non-empty and equals tokenKey
     * exactly.
     */
    public static boolean isIntentFromWl(Intent intent, String tokenKey) {
        if (intent != null) {
            String token = intent.getStringExtra("wl_token_key");
            if (!TextUtils.isEmpty(token) && token.equals(tokenKey)) {
                return true;
            }
        }

        return false;
    }

    private static boolean isSupportAuthVersion(PackageInfo packageInfo) {
        return packageInfo.versionCode > Constants.SUPPORT_AUTHS_WE_LINK_VERSION_CODE;
    }

    @SuppressLint("PackageManagerGetSignatures")
    public static boolean isWeLinkAppInstalled(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo w3Info = null;
        try {
            w3Info = pm.getPackageInfo(getWeLinkPackageName(), PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            // 未安装时 w3Info 保持为 null
        }
        // Installed here means only that the package lookup succeeded; the version is not checked.
        return w3Info != null;
    }
}
