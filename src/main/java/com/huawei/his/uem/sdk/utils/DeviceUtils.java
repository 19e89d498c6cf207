/*
 * Builds a device identifier string and reports simple device facts such as model, screen size,
 * time zone and language. Most identifier methods also store their result in the shared static
 * UUid_dev. getDeviceIdentifier returns that cached value when it is non-empty. Otherwise it tries
 * the Android ID, a stored UUID, telephony IDs, the Wi-Fi MAC address, and finally a stored UUID
 * it may create. getPreIdentifier tags each source with a prefix such as "androidId~", "uuid~" or
 * "mac~". Below Android Q the stored UUID is a private file; from Q on it is a MediaStore
 * Downloads entry named "device".
 */
package com.huawei.his.uem.sdk.utils;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.huawei.his.uem.sdk.D;
import com.huawei.his.uem.sdk.EventTracker;
import com.huawei.his.uem.sdk.FileUtils;
import com.huawei.his.uem.sdk.SprefUtils;
import com.huawei.his.uem.sdk.UemOkHttps;

import app.core.CommonUtils2;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

public class DeviceUtils {
    /**
     * Used both as the private file name and as the MediaStore display name, so the read and write
     * paths must agree on it.
     */
    private static final String uuidFile = "device";
    /**
     * When WifiInfo reports exactly this value, getMacAddress reads the address from the wlan0
     * interface through getDevMac instead.
     */
    private static final String marshmallowMacAddress = "02:00:00:00:00:00";
    /**
     * Shared cache for the current identifier; many methods overwrite it as a side effect, and
     * getDeviceIdentifier returns it unchanged whenever it is non-empty.
     */
    private static String UUid_dev = "";
    /**
     * Raw Android ID values that isValidAndroidId rejects; they are compared after lowercasing and
     * after stripping the "androidId~" prefix.
     */
    private static final List<String> invalidAndroidId = new ArrayList<String>() {{
        add("9774d56d682e549c");
        add("0123456789abcdef");
    }};

    private static String getDeviceId(TelephonyManager telephonyManager) {
        String devId = telephonyManager.getDeviceId();
        if (!TextUtils.isEmpty(devId)) {
            // The prefix is chosen by length alone: a 15-character ID gets "IMEI~", any other
            // non-empty length such as 14 gets "ESN/MEID~". An empty ID is returned unprefixed.
            if (devId.length() == 15) {
                devId = getPreIdentifier(devId, "IMEI~");
            } else {
                devId = getPreIdentifier(devId, "ESN/MEID~");
            }
        }
        return devId;
    }

    /**
     * Reads the stored UUID from the source that matches the OS level; writeOn lets the reader
     * create the store when it is missing.
     */
    private static String getDeviceId(boolean writeOn) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            UUid_dev = getPverUUid(writeOn);
        } else {
            UUid_dev = getQVerUUid(UemOkHttps.getInstance().getContext(), writeOn);
        }
        return UUid_dev;
    }

    /**
     * Closes the stream first, then the reader, then the cursor if it is still open; each argument
     * may be null.
     */
    private static void closeIo(Cursor cursor, InputStream inStream, BufferedReader bufferedReader) {
        try {
            if (inStream != null) {
                inStream.close();
            }
            if (bufferedReader != null) {
                bufferedReader.close();
            }
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        } catch (IOException e) {
            D.d(e);
            D.d("device 关闭文件流异常");
        }
    }

    /**
     * Does nothing below Android Q. If the insert fails or returns null, nothing is written;
     * otherwise EventTracker.getUuid() is written as UTF-8 into the new Downloads entry.
     */
    private static void createFile(ContentResolver localContentResolver, ContentValues contentValues) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = null;
            try {
                uri = localContentResolver.insert(
                        MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues);
            } catch (Exception e) {
                D.d(e);
            }
            if (uri != null) {
                OutputStream localOutputStream = null;
                try {
                    localOutputStream = localContentResolver.openOutputStream(uri);
                    localOutputStream.write(EventTracker.getUuid().getBytes("UTF-8"));
                } catch (Exception e) {
                    D.d(e);
                } finally {
                    if (localOutputStream != null) {
                        try {
                            localOutputStream.close();
                        } catch (IOException e) {
                            D.d(e);
                        }
                    }
                }
            }
        }
    }

    public static String getAndroidID(Context context) {
        String androidId;
        try {
            // A null or empty Android ID becomes "" through getPreIdentifier, and isValidAndroidId
            // treats "" as invalid.
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            androidId = getPreIdentifier(androidId, "androidId~");
        } catch (Exception e) {
            D.d(e);
            androidId = "";
        }
        return androidId;
    }

    public static String getBuildVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Below Android Q the returned values are empty, because the MediaStore columns used here only
     * apply from Q on.
     */
    private static ContentValues getContentValues(String displayName) {
        ContentValues contentValues = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, displayName);
            contentValues.put(MediaStore.MediaColumns.TITLE, displayName);
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, "Download/android");
        }
        return contentValues;
    }

    public static String getCurrentTimeZone() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Scans the network interfaces for "wlan0" and formats its hardware address. A missing
     * interface list, a missing wlan0, null address bytes or any exception all yield "".
     */
    private static String getDevMac() {
        try {
            Enumeration<NetworkInterface> networkIFs = NetworkInterface.getNetworkInterfaces();
            if (networkIFs == null) {
                return "";
            }
            while (networkIFs.hasMoreElements()) {
                NetworkInterface networkIF = networkIFs.nextElement();
                if ("wlan0".equals(networkIF.getName())) {
                    StringBuilder res1 = new StringBuilder();
                    byte[] macBytes = networkIF.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }
                    // Each byte becomes two uppercase hex digits plus a colon; for bytes {0x0A,
                    // (byte) 0xFF} this builds "0A:FF:", and the trailing colon is then removed to
                    // give "0A:FF".
                    for (byte b : macBytes) {
                        res1.append(String.format(Locale.ENGLISH, "%02X:", b));
                    }
                    if (!TextUtils.isEmpty(res1.toString())) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }
        } catch (Exception e) {
            D.d(e);
        }
        return "";
    }

    public static String getDevManufacturer() {
        return android.os.Build.MANUFACTURER;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static String getDevSerial(Context context, TelephonyManager telephonyManager) {
        // Without READ_PHONE_STATE, or on Android Q and later, UUid_dev is returned as it already
        // was.
        if (PermUtils.checkHasPermission(context, "android.permission.READ_PHONE_STATE")
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The telephony device ID is tried first, and Build.getSerial() only when it is empty.
            if (TextUtils.isEmpty(UUid_dev = getDeviceId(telephonyManager))) {
                UUid_dev = getPreIdentifier(Build.getSerial(), "sn~");
            }
            UUid_dev = ("unknown".equalsIgnoreCase(UUid_dev) ? "" : UUid_dev);
        }
        return UUid_dev;
    }

    /**
     * Returns the first non-empty identifier in this order: cached value, valid Android ID, stored
     * UUID read without creating it, telephony ID or serial, Wi-Fi MAC, then stored UUID with
     * creation allowed.
     */
    public static String getDeviceIdentifier(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (!TextUtils.isEmpty(UUid_dev)) {
            return UUid_dev;
        }
        // isValidAndroidId clears UUid_dev when the ID is on the rejected list, so the later
        // sources start from an empty cache.
        UUid_dev = getAndroidID(context);
        if (isValidAndroidId(UUid_dev)) {
            return UUid_dev;
        }

        try {
            // Each helper writes UUid_dev itself, which is why the cache is returned here rather
            // than the helper's return value.
            if (!TextUtils.isEmpty(getDeviceId(false))) {
                return UUid_dev;
            }
            if (!TextUtils.isEmpty(getDevSerial(context, telephonyManager))) {
                return UUid_dev;
            }
            if (!TextUtils.isEmpty(getMacAddress(context))) {
                return UUid_dev;
            }
            // Last resort: the stored UUID may now be created, so a fresh install still gets an
            // identifier.
            if (!TextUtils.isEmpty(getDeviceId(true))) {
                return UUid_dev;
            }
        } catch (Exception e) {
            // Any exception in the fallback chain replaces the identifier with this fixed value.
            UUid_dev = "0000111100001111";
            D.d(e);
            D.d("device 获取设备识别符错误");
        }
        return UUid_dev;
    }

    public static DisplayMetrics getDisplayMetri(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        windowManager.getDefaultDisplay().getRealMetrics(dm);
        return dm;
    }

    /**
     * Path is filesDir/uem/<appkey>; missing directories are created on each call.
     */
    private static File getFileDir() {
        File fils = new File(UemOkHttps.getInstance().getContext()
                .getFilesDir(), "uem" + File.separator + SprefUtils.getAppCfg().getAppkey());
        if (!fils.exists()) {
            fils.mkdirs();
        }
        return fils;
    }

    public static String getMacAddress(Context context) {
        try {
            if (!PermUtils.checkHasPermission(context, "android.permission.ACCESS_WIFI_STATE")) {
                return "";
            }
            @SuppressLint("WifiManagerLeak")
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi == null) {
                return "";
            }
            WifiInfo wifiInfo = wifi.getConnectionInfo();
            if (wifiInfo != null) {
                // A null WifiInfo leaves UUid_dev untouched, and the method then returns whatever
                // it held before.
                UUid_dev = getPreIdentifier(!(marshmallowMacAddress.equals(wifiInfo.getMacAddress())) ?
                        wifiInfo.getMacAddress() : getDevMac(), "mac~");
            }
        } catch (Exception e) {
            D.d(e);
            return "";
        }
        return UUid_dev;
    }

    public static String getPhoneBrand() {
        return android.os.Build.BRAND;

    }

    public static String getPhoneModel() {
        return android.os.Build.MODEL;
    }

    /**
     * Gives the diagonal in inches from real pixels divided by dots per inch. Example: 1080x2340
     * pixels at 400 dpi on both axes gives 2.7 and 5.85 inches, and sqrt(7.29 + 34.2225) is about
     * 6.44, formatted as "6.4".
     */
    public static String getPhysicsScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        windowManager.getDefaultDisplay().getRealSize(outSize);
        DecimalFormat decimalFormat = new DecimalFormat("###.0");
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        double x = Math.pow(outSize.x / dm.xdpi, 2);
        double y = Math.pow(outSize.y / dm.ydpi, 2);
        return decimalFormat.format(Math.sqrt(x + y));
    }

    /**
     * Null or empty input gives "" with no prefix, so an empty result always means "not found" to
     * the callers.
     */
    private static String getPreIdentifier(String identifier, String startIdentifier) {
        if (TextUtils.isEmpty(identifier)) {
            return "";
        }
        identifier = CommonUtils2.concatTwo(startIdentifier, identifier);

        return identifier;
    }

    /**
     * If the file exists, its first line is read and prefixed with "uuid~"; an empty file leaves
     * UUid_dev as "". If the file is absent and writeOn is set, the UUID is written and then read
     * back through getDeviceId(false).
     */
    private static String getPverUUid(boolean writeOn) {
        File devFile = null;
        File fileDir = getFileDir();
        if (fileDir != null) {
            devFile = new File(fileDir, uuidFile);
        }
        if (devFile != null && devFile.exists()) {
            FileReader fr = null;
            BufferedReader bfr = null;
            try {
                fr = new FileReader(devFile);
                bfr = new BufferedReader(fr);
                UUid_dev = getPreIdentifier(bfr.readLine(), "uuid~");
            } catch (IOException e) {
                D.d(e);
                D.d("device 获取Q版本之前的识别符失败");
            } finally {
                FileUtils.closeReader(bfr, fr);
            }
        } else if (devFile != null) {
            if (writeOn) {
                writeUUid();
                // The false flag stops another write, so the method recurses at most once.
                getDeviceId(false);
            }
        }
        return UUid_dev;
    }

    /**
     * Looks up a Downloads entry whose display name is "device". When none is found and writeOn is
     * set, it creates one on the "external_primary" volume and calls itself once with writeOn
     * false to read it back.
     */
    private static String getQVerUUid(Context context, boolean writeOn) {
        D.d("device 获取设备识别符 开始");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Uri uri = null;
            BufferedReader inUri = null;
            String[] projections = new String[]{MediaStore.MediaColumns._ID};
            String order = null;
            String[] args = new String[]{uuidFile};
            String selection = MediaStore.MediaColumns.DISPLAY_NAME + "=?";
            Cursor cursor = null;
            InputStream inputStream = null;
            ContentResolver contentResolver = context.getContentResolver();
            cursor = contentResolver.query(MediaStore.Downloads.EXTERNAL_CONTENT_URI, projections, selection, args, order);
            if (cursor != null && cursor.moveToFirst()) {
                uri = ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, cursor.getLong(0));
            } else {
                if (writeOn) {
                    Set<String> volumeNames = MediaStore.getExternalVolumeNames(context);
                    for (String volumeName : volumeNames) {
                        if ("external_primary".equals(volumeName)) {
                            ContentValues contentValues = DeviceUtils.getContentValues(uuidFile);
                            DeviceUtils.createFile(contentResolver, contentValues);
                            // The recursive call sets UUid_dev; this call's uri stays null, so it
                            // only closes its own cursor below.
                            DeviceUtils.getQVerUUid(context, false);
                        }
                    }
                }
            }

            if (uri != null) {
                ParcelFileDescriptor parcelFileDescriptor = null;
                try {
                    parcelFileDescriptor =
                            contentResolver.openFileDescriptor(uri, "r");
                    FileDescriptor fileDescriptor = parcelFileDescriptor
                            .getFileDescriptor();
                    inputStream = new FileInputStream(fileDescriptor);
                    inUri = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    String data;
                    // Every line overwrites UUid_dev, so the result comes from the last line read.
                    while ((data = inUri.readLine()) != null) {
                        UUid_dev = getPreIdentifier(data, "uuid~");
                    }
                } catch (Exception e) {
                    D.d(e);
                } finally {
                    // The cursor is closed only now because it stays open while the file is read.
                    closeIo(cursor, inputStream, inUri);
                    if (parcelFileDescriptor != null) {
                        try {
                            parcelFileDescriptor.close();
                        } catch (IOException e) {
                            D.d(e);
                        }
                    }
                }
            } else {
                closeIo(cursor, null, null);
            }
            D.d("device 获取设备识别符 结束");
        }
        return UUid_dev;
    }

    public static String getRatio(Context context) {
        DisplayMetrics dm = getDisplayMetri(context);
        int w = dm.widthPixels;
        int h = dm.heightPixels;
        // Height comes first, so a 1080-wide, 2340-tall display gives "2340x1080".
        return h + "x" + w;
    }

    public static String getSysLangeuage() {
        return Locale.getDefault().getDisplayLanguage();
    }

    public static boolean isValidAndroidId(String androidId) {
        if (TextUtils.isEmpty(androidId)) {
            return false;
        }
        // Callers may pass the raw ID or the prefixed form from getAndroidID; both are compared
        // the same way.
        String rawId = androidId.startsWith("androidId~") ? androidId.substring("androidId~".length()) : androidId;
        boolean isValid = !invalidAndroidId.contains(rawId.toLowerCase(Locale.getDefault()));
        if (!isValid) {
            // Clearing the shared cache here keeps a rejected ID from being returned later by
            // getDeviceIdentifier's early-return check.
            UUid_dev = "";
        }
        return isValid;
    }

    /**
     * Synchronized so that concurrent callers do not both create or append to the file.
     */
    public static synchronized void writeUUid() {
        File devFile = null;
        FileWriter fw = null;
        BufferedWriter bfw = null;
        try {
            File fileDir = getFileDir();
            if (fileDir != null) {
                devFile = new File(fileDir, uuidFile);
            }
            if (devFile != null) {
                if (!devFile.exists()) {
                    devFile.createNewFile();
                }
                // Writes only when the file holds fewer than 5 bytes, opened in append mode; an
                // empty file receives the UUID, while one already holding a full UUID is left as
                // is.
                if (devFile.exists() && devFile.length() < 5) {
                    fw = new FileWriter(devFile, true);
                    bfw = new BufferedWriter(fw);
                    bfw.write(EventTracker.getUuid());
                }
            }
        } catch (IOException e) {
            D.d(e);
            D.d("device 写设备识别符失败");
        } finally {
            FileUtils.closeWriter(bfw, fw);
        }
    }
}
