/*
 * Static helpers that read the local Bluetooth adapter name after a permission check, validate
 * dotted IPv4 text, test whether two addresses share a subnet, classify the device by screen
 * width, and hash a file. Failures are logged through HSLog and turned into neutral results (an
 * empty string, false, 0 or an array of the digest's length) rather than thrown. isSameSubnet
 * checks both addresses against the precompiled pattern before ipToInt packs them into ints.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {
    private static final String TAG = "CommonUtil";

    private static final int BUFF_LEN = 1024;
    private static final int IP_PART_NUM = 4;
    private static final int THREE_BYTE_OFFSET = 24;
    private static final int ONE_BYTE_OFFSET = 8;
    private static final int SMALLEST_SCREEN_WIDTH_DP = 600;

    private static final int HASH_LENGTH = 32;

    /**
     * The first octet must be 1–255; the later octets accept 0–255 and also forms with one or two
     * leading zeros such as "01" or "001".
     */
    private static final String IP_REG = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\."
        + "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
        + "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\."
        + "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";

    private static final Pattern PATTERN = Pattern.compile(IP_REG);

    /**
     * 获取本地蓝牙名字
     *
     * @param context 上下文
     * @return 本地蓝牙名字
     */
    public static String getBtDeviceName(Context context) {
        if (context == null) {
            HSLog.error(TAG, "getBtDeviceName failed: context is null");
            return "";
        }

        // Up to and including API level R the check is ACCESS_COARSE_LOCATION, above it
        // BLUETOOTH_CONNECT; either missing permission returns "" without touching the adapter.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
                HSLog.error(TAG, "getBtDeviceName failed: permission not granted");
                return "";
            }
        } else {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
                != PackageManager.PERMISSION_GRANTED) {
                HSLog.error(TAG, "getBtDeviceName failed: permission not granted");
                return "";
            }
        }

        BluetoothManager bluetoothManager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        if (bluetoothManager == null) {
            HSLog.error(TAG, "getBtDeviceName failed: bluetoothManager is null");
            return "";
        }
        BluetoothAdapter bluetoothAdapter = bluetoothManager.getAdapter();
        if (bluetoothAdapter == null) {
            HSLog.error(TAG, "getBtDeviceName failed: bluetoothAdapter is null");
            return "";
        }

        return bluetoothAdapter.getName();
    }

    /**
     * 判断两个ip是否相同子网
     *
     * @param firstIp 第一个ip
     * @param secondIp 第二个ip
     * @param netMask 子网掩码
     * @return 是否相同子网
     */
    public static boolean isSameSubnet(String firstIp, String secondIp, String netMask) {
        // netMask is not checked against the pattern; if ipToInt cannot parse it, it becomes 0.
        if (!isIpLegal(firstIp) || !isIpLegal(secondIp)) {
            HSLog.error(TAG, "isSameSubnet error: illegal Ip");
            return false;
        }

        int ip1 = ipToInt(firstIp);
        int ip2 = ipToInt(secondIp);
        int subnetMask = ipToInt(netMask);
        return (ip1 & subnetMask) == (ip2 & subnetMask);
    }

    private static int ipToInt(String ipStr) {
        if (TextUtils.isEmpty(ipStr)) {
            HSLog.error(TAG, "ipToInt error: ipStr is empty");
            return 0;
        }

        String[] ipArray = ipStr.split("\\.");
        if (ipArray.length != IP_PART_NUM) {
            HSLog.error(TAG, "ipToInt error: ipStr length is not enough");
            return 0;
        }

        int result = 0;
        try {
            for (int i = 0; i < IP_PART_NUM; i++) {
                result |= Integer.parseInt(ipArray[i]) << (THREE_BYTE_OFFSET - i * ONE_BYTE_OFFSET);
            }
        } catch (NumberFormatException e) {
            HSLog.error(TAG, "ipToInt error: parseInt exception: {}", e.getMessage());
            return 0;
        }
        return result;
    }

    public static boolean isIpLegal(String ip) {
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        Matcher matcher = PATTERN.matcher(ip);
        // find is used, but the ^ and $ anchors in the pattern make it a whole-string match.
        return matcher.find();
    }

    public static boolean isPhone(Context context, boolean willShowError) {
        if (context == null) {
            HSLog.error(TAG, "isPhone error: context is null");
            // 无法判断时返回调用方给定的默认值
            return willShowError;
        }

        // A smallest width under 600dp counts as a phone; anything wider returns false.
        return context.getResources().getConfiguration().smallestScreenWidthDp < SMALLEST_SCREEN_WIDTH_DP;
    }

    public static byte[] calculateMD5Hash(File file) {
        try (FileInputStream fis = new FileInputStream(file);
            BufferedInputStream bis = new BufferedInputStream(fis, BUFF_LEN)) {
            // The digest is SHA-256, 32 bytes long, fed from the file in 1024-byte chunks.
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[BUFF_LEN];
            int bytesRead;
            while ((bytesRead = bis.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, bytesRead);
            }
            return messageDigest.digest();
        } catch (IOException | NoSuchAlgorithmException e) {
            HSLog.error(TAG, "calculateHash error: {}", e.getMessage());
            // On failure returns a new array of the same 32-byte length as a real digest instead
            // of null.
            return new byte[HASH_LENGTH];
        }
    }
}
