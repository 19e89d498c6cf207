/*
 * Static helpers grouped around a few shared static fields: view and loading-dialog toggles,
 * device system-property lookups cached in cachedRomType, a disk-cache log store, statistics JSON
 * records, JSON masking, AES-GCM with an AndroidKeyStore key, image-header probing and a
 * log-upload job registry. The log store runs in a fixed order: putCacheEntry writes each entry
 * under its key, collectCachedFiles gathers entry bytes up to the holder's capacity, and
 * uploadPendingLogs sends them and deletes what was sent. aesEncrypt and aesDecrypt both depend on
 * getOrCreateSecretKey returning the same stored key. Callers must assign appContext and
 * sensitiveKeys first; while either is null, the method that reads it does nothing or returns its
 * input.
 */
package app.core;

import kotlin.collections.EmptyList;
import com.permissionx.guolindev.request.ExplainScope;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.amap.api.col._3sl.jq;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.model.vehiclecontrol.req.QueryVehicleModelReq;
import com.elvatra.qiankun.vehiclectrl.vehiclemodel.vm.DownloadStatus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import org.json.JSONObject;
import kotlinx.coroutines.internal.Symbol;

public abstract class LoadingHelper {
    public static final Symbol REMOVED_TASK = new Symbol("REMOVED_TASK");
    public static final Symbol CLOSED_EMPTY = new Symbol("CLOSED_EMPTY");
    /**
     * Each name list is lowercase, and containsAny is a case-sensitive substring test, so a caller
     * comparing a manufacturer or brand against these lists must lowercase it first.
     */
    public static final String[] HUAWEI_NAMES = {"huawei"};
    public static final String[] VIVO_NAMES = {"vivo"};
    public static final String[] XIAOMI_NAMES = {"xiaomi"};
    public static final String[] OPPO_NAMES = {"oppo"};
    public static final String[] LEECO_NAMES = {"leeco", "letv"};
    public static final String[] QIHOO_NAMES = {"360", "qiku"};
    public static final String[] ZTE_NAMES = {"zte"};
    public static final String[] ONEPLUS_NAMES = {"oneplus"};
    public static final String[] NUBIA_NAMES = {"nubia"};
    public static final String[] COOLPAD_NAMES = {"coolpad", "yulong"};
    public static final String[] LG_NAMES = {"lg", "lge"};
    public static final String[] GOOGLE_NAMES = {"google"};
    public static final String[] SAMSUNG_NAMES = {"samsung"};
    public static final String[] MEIZU_NAMES = {"meizu"};
    public static final String[] LENOVO_NAMES = {"lenovo"};
    public static final String[] SMARTISAN_NAMES = {"smartisan", "deltainno"};
    public static final String[] HTC_NAMES = {"htc"};
    public static final String[] SONY_NAMES = {"sony"};
    public static final String[] GONEE_NAMES = {"gionee", "amigo"};
    public static final String[] MOTOROLA_NAMES = {"motorola"};
    /**
     * Read by writeCacheFile; while it is null, or its cache directory is null, nothing is
     * written.
     */
    public static Context appContext;
    /**
     * Keys whose values desensitizeElement masks, matched by exact, case-sensitive equality; while
     * it is null, desensitizeJson returns its input unchanged.
     */
    public static HashSet sensitiveKeys;
    /**
     * Created on the first recordResponseStat call and reused after that, with its content
     * replaced before each enqueue; recordRequestStat builds a new record each time instead.
     */
    public static StatsRecord statsRecorder;
    /**
     * Volatile so that the unlocked first check in getRomType sees a value that another thread
     * fully assigned inside the synchronized block.
     */
    public static volatile jq cachedRomType;
    public static ExplainScope sharedConfig = null;

    /**
     * A disabled view is drawn at 40% opacity and also stops taking clicks, so it looks inactive
     * and ignores taps.
     */
    public static void setViewEnabled(View view, boolean isEnabled) {
        view.setEnabled(isEnabled);
        view.setAlpha(isEnabled ? 1.0f : 0.4f);
        view.setClickable(isEnabled);
    }

    public static void showLoading(ToastHost toastHost, int flags) {
        toastHost.showLoading(BaseView.State.NONE, flags);
    }

    /**
     * Bit 0 of flags overrides the requested state: flags 1 or 3 show State.NONE, while flags 0 or
     * 2 pass the caller's state through. No flag bits are forwarded to the host.
     */
    public static void showLoadingWithState(ToastHost toastHost, BaseView.State state, String message, int flags) {
        toastHost.showLoading((flags & 1) != 0 ? BaseView.State.NONE : state, message, true, true, false);
    }

    /**
     * Returns the number of bytes uploaded, or -1 when the chain isn't ready, nothing is cached,
     * the server rejects the batch or any step throws. Only after an accepted upload are the sent
     * entries removed, or the whole directory deleted when the capacity is Integer.MAX_VALUE.
     */
    public static int uploadPendingLogs(DataHolder dataHolder) {
        DiskCacheConfig diskCacheConfig = null;
        try {
            // Bail out before opening the cache; flush runs only once the chain reports ready.
            if (!dataHolder.capacity.isChainReady()) {
                return -1;
            }
            dataHolder.capacity.flush();
            DiskCacheConfig cacheConfig = DiskCacheConfig.open(new File(dataHolder.directory), dataHolder.cacheVersion);
            ArrayList fileNames = new ArrayList();
            byte[] collectedData;
            int capacity;
            try {
                // fileNames is filled with the keys whose bytes went into collectedData, so the
                // removal loop below deletes exactly what was sent.
                collectedData = collectCachedFiles(cacheConfig, dataHolder, fileNames);
                if (collectedData == null || collectedData.length == 0) {
                    try {
                        cacheConfig.close();
                    } catch (Throwable closeErr) {
                        closeErr.printStackTrace();
                    }
                    return -1;
                }
                // The batch and the holder's key go to CryptoHelper, and the reply bytes are
                // parsed as a JSON object; a reply that is not JSON throws into the outer catch
                // and yields -1.
                CryptoPayload request = new CryptoPayload(collectedData, dataHolder.key);
                CryptoHelper.init();
                byte[] responseBody = CryptoHelper.process(request).data;
                JSONObject response = new JSONObject(new String(responseBody));
                // Success means a "code" field equal to 1. On any other reply, diskCacheConfig is
                // set so the finally block closes the cache while every entry stays on disk for
                // the next attempt.
                if (!response.has("code") || response.getInt("code") != 1) {
                    diskCacheConfig = cacheConfig;
                    return -1;
                }

                // The chain is given the size just sent before the capacity is read back for the
                // branch below.
                CapacityChain capacityChain = dataHolder.capacity;
                if (capacityChain != null) {
                    capacityChain.setLimit(collectedData.length);
                }
                capacity = dataHolder.capacity.getCapacity();
            } catch (Throwable uploadError) {
                diskCacheConfig = cacheConfig;
                throw uploadError;
            }

            // An int can only equal Integer.MAX_VALUE here, so this branch runs only when
            // getCapacity returns exactly that value; then the cache directory is deleted instead
            // of removing entries one by one.
            if (capacity >= Integer.MAX_VALUE) {
                try {
                    cacheConfig.close();
                    DiskCacheConfig.delete(cacheConfig.directory);
                } catch (Throwable thr) {
                    try {
                        Logger3.logError(thr, "ofm", "dlo");
                    } catch (Throwable logError) {
                        diskCacheConfig = cacheConfig;
                        throw logError;
                    }
                }
            } else {
                try {
                    // Removes only the keys that collectCachedFiles accepted; any file skipped by
                    // the capacity cut stays for the next upload.
                    Iterator iterator = fileNames.iterator();
                    while (iterator.hasNext()) {
                        cacheConfig.remove((String) iterator.next());
                    }
                    cacheConfig.close();
                } catch (Throwable thr) {
                    try {
                        Logger3.logError(thr, "ofm", "dlo");
                    } catch (Throwable logError) {
                        diskCacheConfig = cacheConfig;
                        throw logError;
                    }
                }
            }
            return collectedData.length;
        } catch (Throwable uploadError) {
            // Any failure, including one rethrown from the inner blocks, is logged and becomes -1.
            Logger3.logError(uploadError, "leg", "uts");
            return -1;
        } finally {
            // diskCacheConfig is non-null only on the paths that left the cache open (rejected
            // reply or thrown error), so no path closes it twice from here.
            if (diskCacheConfig != null) {
                try {
                    diskCacheConfig.close();
                } catch (Throwable closeErr) {
                    closeErr.printStackTrace();
                }
            }
        }
    }

    /**
     * Detection runs once per process; a later call returns the cached value. If detection throws,
     * the cache stays null, null is returned and the next call retries.
     */
    public static jq getRomType() {
        if (cachedRomType == null) {
            synchronized (LoadingHelper.class) {
                if (cachedRomType == null) {
                    try {
                        jq romType = detectRomType(Build.MANUFACTURER);
                        // When the manufacturer match gives a value whose a() is empty, each
                        // listed constant's a() string is fed back into detectRomType as if it
                        // were the manufacturer, so every branch's property probe runs in list
                        // order; the first result with a non-empty a() wins, otherwise jq.Other.
                        if ("".equals(romType.a())) {
                            List<String> romTypeNames = Arrays.asList(jq.MIUI.a(), jq.Flyme.a(),
                                    jq.RH.a(), jq.ColorOS.a(), jq.FuntouchOS.a(), jq.SmartisanOS.a(),
                                    jq.AmigoOS.a(), jq.Sense.a(), jq.LG.a(), jq.Google.a(), jq.NubiaUI.a());
                            for (String romTypeName : romTypeNames) {
                                romType = detectRomType(romTypeName);
                                if (!"".equals(romType.a())) {
                                    break;
                                }
                            }
                            if ("".equals(romType.a())) {
                                romType = jq.Other;
                            }
                        }
                        cachedRomType = romType;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return cachedRomType;
    }

    /**
     * Returns jq.Other for a null or empty manufacturer, a manufacturer equal (ignoring case) to
     * no constant's a(), or a match whose probing property is empty. getSystemProperty returning
     * null counts as empty through TextUtils.isEmpty.
     */
    public static jq detectRomType(String manufacturer) {
        String miuiVersionName;
        String incremental;
        if (manufacturer != null && manufacturer.length() > 0) {
            // The presence check and the version source differ here: ro.miui.ui.version.name must
            // be non-empty, but the parsed version comes from ro.build.version.incremental.
            if (manufacturer.equalsIgnoreCase(jq.MIUI.a())) {
                miuiVersionName = getSystemProperty("ro.miui.ui.version.name");
                if (!TextUtils.isEmpty(miuiVersionName)) {
                    incremental = getSystemProperty("ro.build.version.incremental");
                    parseRomVersion(jq.MIUI, incremental);
                    jq.MIUI.b(incremental);
                    return jq.MIUI;
                }
            } else {
                String display;
                // Either of the two properties being non-empty is enough, and the version is then
                // taken from ro.build.display.id.
                if (manufacturer.equalsIgnoreCase(jq.Flyme.a())) {
                    miuiVersionName = getSystemProperty("ro.flyme.published");
                    incremental = getSystemProperty("ro.meizu.setupwizard.flyme");
                    if (!TextUtils.isEmpty(miuiVersionName) || !TextUtils.isEmpty(incremental)) {
                        display = getSystemProperty("ro.build.display.id");
                        parseRomVersion(jq.Flyme, display);
                        jq.Flyme.b(display);
                        return jq.Flyme;
                    }
                } else if (manufacturer.equalsIgnoreCase(jq.RH.a())) {
                    miuiVersionName = getSystemProperty("ro.build.version.emui");
                    if (!TextUtils.isEmpty(miuiVersionName)) {
                        parseRomVersion(jq.RH, miuiVersionName);
                        jq.RH.b(miuiVersionName);
                        return jq.RH;
                    }
                } else if (manufacturer.equalsIgnoreCase(jq.ColorOS.a())) {
                    miuiVersionName = getSystemProperty("ro.build.version.opporom");
                    if (!TextUtils.isEmpty(miuiVersionName)) {
                        parseRomVersion(jq.ColorOS, miuiVersionName);
                        jq.ColorOS.b(miuiVersionName);
                        return jq.ColorOS;
                    }
                } else if (manufacturer.equalsIgnoreCase(jq.FuntouchOS.a())) {
                    miuiVersionName = getSystemProperty("ro.vivo.os.build.display.id");
                    if (!TextUtils.isEmpty(miuiVersionName)) {
                        parseRomVersion(jq.FuntouchOS, miuiVersionName);
                        jq.FuntouchOS.b(miuiVersionName);
                        return jq.FuntouchOS;
                    }
                } else if (manufacturer.equalsIgnoreCase(jq.SmartisanOS.a())) {
                    miuiVersionName = getSystemProperty("ro.smartisan.version");
                    if (!TextUtils.isEmpty(miuiVersionName)) {
                        parseRomVersion(jq.SmartisanOS, miuiVersionName);
                        jq.SmartisanOS.b(miuiVersionName);
                        return jq.SmartisanOS;
                    }
                } else if (manufacturer.equalsIgnoreCase(jq.AmigoOS.a())) {
                    miuiVersionName = getSystemProperty("ro.build.display.id");
                    // The display id must match the whole pattern, for example "amigo3.5a"
                    // matches, while "amigo" alone or "os-amigo3" does not.
                    if (!TextUtils.isEmpty(miuiVersionName) && miuiVersionName.matches("amigo([\\d.]+)[a-zA-Z]*")) {
                        parseRomVersion(jq.AmigoOS, miuiVersionName);
                        jq.AmigoOS.b(miuiVersionName);
                        return jq.AmigoOS;
                    }
                } else if (manufacturer.equalsIgnoreCase(jq.EUI.a())) {
                    miuiVersionName = getSystemProperty("ro.letv.release.version");
                    if (!TextUtils.isEmpty(miuiVersionName)) {
                        parseRomVersion(jq.EUI, miuiVersionName);
                        jq.EUI.b(miuiVersionName);
                        return jq.EUI;
                    }
                } else if (manufacturer.equalsIgnoreCase(jq.Sense.a())) {
                    miuiVersionName = getSystemProperty("ro.build.sense.version");
                    if (!TextUtils.isEmpty(miuiVersionName)) {
                        parseRomVersion(jq.Sense, miuiVersionName);
                        jq.Sense.b(miuiVersionName);
                        return jq.Sense;
                    }
                } else if (manufacturer.equalsIgnoreCase(jq.LG.a())) {
                    miuiVersionName = getSystemProperty("sys.lge.lgmdm_version");
                    if (!TextUtils.isEmpty(miuiVersionName)) {
                        parseRomVersion(jq.LG, miuiVersionName);
                        jq.LG.b(miuiVersionName);
                        return jq.LG;
                    }
                } else if (manufacturer.equalsIgnoreCase(jq.Google.a())) {
                    String googleIdBase = getSystemProperty("ro.com.google.clientidbase");
                    // This branch requires an exact property value instead of a non-empty one, and
                    // passes the numeric SDK level to a() instead of parsing a version string.
                    if ("android-google".equals(googleIdBase)) {
                        display = getSystemProperty("ro.build.version.release");
                        jq.Google.a(Build.VERSION.SDK_INT);
                        jq.Google.b(display);
                        return jq.Google;
                    }
                } else if (manufacturer.equalsIgnoreCase(jq.NubiaUI.a())) {
                    miuiVersionName = getSystemProperty("ro.build.nubia.rom.code");
                    if (!TextUtils.isEmpty(miuiVersionName)) {
                        parseRomVersion(jq.NubiaUI, miuiVersionName);
                        jq.NubiaUI.b(miuiVersionName);
                        return jq.NubiaUI;
                    }
                }
            }

            // A matched branch whose property check fails ends here, not in a later branch.
            return jq.Other;
        }
        return jq.Other;
    }

    /**
     * Returns the first output line of the getprop command for the property, or null when the
     * process cannot be started or prints nothing.
     */
    public static String getSystemProperty(String propName) {
        String line = null;
        BufferedReader input = null;
        if (!TextUtils.isEmpty(null)) {
            throw null;
        } else {
            try {
                // The name is appended to the command as is, and only the first line of output is
                // read.
                Process p = Runtime.getRuntime().exec("getprop ".concat(propName));
                input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
                line = input.readLine();
                input.close();
            } catch (IOException ignored) {
                line = null;
            } finally {
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            return line;
        }
    }

    /**
     * Takes the first run of digits and dots in the version string, passes it to a() as a string,
     * then passes its leading number to a() as an int. With no digits nothing is called; if the
     * leading number fails to parse, only the string call has happened.
     */
    public static void parseRomVersion(jq romType, String version) {
        // Example: "X_10.1.0" finds "10.1.0", giving the string "10.1.0" and the int 10; with
        // "V12.5.ABC" the run "12.5." keeps its trailing dot, and the split still gives 12.
        Matcher matcher = Pattern.compile("([\\d.]+)[^\\d]*").matcher(version);
        if (matcher.find()) {
            try {
                String versionStr = matcher.group(1);
                romType.a(versionStr);
                String[] versionSplit = versionStr.split("\\.");
                // A run starting with a dot, such as ".5", splits to an empty first part, so
                // parseInt throws and is caught after the string value has already been set.
                int versionSpCode = Integer.parseInt(versionSplit[0]);
                romType.a(versionSpCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Values are concatenated without escaping. Example: time 120, path "/a", status true gives
     * {"RequestPath":"/a","ResponseTime":120,"Success":true}.
     */
    public static String buildResponseStatJson(long time, String path, boolean status) {
        try {
            return "{\"RequestPath\":\"" + path + "\",\"ResponseTime\":" + time + ",\"Success\":" + status + "}";
        } catch (Throwable e) {
            Logger3.logError(e, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }

    /**
     * Splits the URL at its first "?" into path and query. "/v1/x?a=1" gives path "/v1/x" and
     * query "a=1"; "/v1/x?" gives an empty query; "?a=1" has index 0, so the whole string is the
     * path. A null URL throws into the catch and returns null.
     */
    public static String buildRequestStatJson(String url, boolean isCache) {
        try {
            String para = "";
            String url2 = "";
            int index = url.indexOf("?");
            int len = url.length();
            if (index > 0) {
                url2 = url.substring(0, index);
                ++index;
                if (index < len) {
                    para = url.substring(index);
                }
            } else {
                url2 = url;
            }

            return "{\"RequestPath\":\"" + url2 + "\",\"RequestParm\":\"" + para + "\",\"IsCacheRequest\":" + isCache + "}";
        } catch (Throwable e) {
            Logger3.logError(e, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }

    public static void recordResponseStat(Context context, String path, long time, boolean status) {
        try {
            String data = buildResponseStatJson(time, path, status);
            if (data != null && data.length() > 0) {
                // Lazy creation without a lock; the same record object is reused for every later
                // response statistic.
                if (statsRecorder == null) {
                    statsRecorder = new StatsRecord(context, "sea", "9.7.4", "O002");
                }

                statsRecorder.setContent(data);
                CoroutineIntrinsics.enqueueTask(statsRecorder, context);
            }
        } catch (Throwable e) {
            Logger3.logError(e, "StatisticsUtil", "recordResponseAction");
        }
    }

    /**
     * Writes one value under key in the named preferences file using mode 0 (private). A null
     * value throws at getClass before anything is written.
     */
    public static void putSharedPreference(Context context, String sharedName, String key, Object value) {
        String type = value.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(sharedName, 0);
        SharedPreferences.Editor editor = sp.edit();
        // Dispatch is by simple class name, so only String, Integer, Boolean, Float and Long are
        // stored; any other type, for example Double, puts nothing, but commit still runs.
        if ("String".equals(type)) {
            editor.putString(key, (String) value);
        } else if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) value);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) value);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) value);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) value);
        }

        // commit writes synchronously on the calling thread and returns its success flag, which is
        // ignored here.
        editor.commit();
    }

    /**
     * Unlike recordResponseStat, a fresh record is created on every call, so queued request
     * records never share one content field.
     */
    public static void recordRequestStat(Context context, String path, boolean isCache) {
        try {
            String data = buildRequestStatJson(path, isCache);
            if (data != null && data.length() > 0) {
                StatsRecord statistics = new StatsRecord(context, "sea", "9.7.4", "O006");
                statistics.setContent(data);
                CoroutineIntrinsics.enqueueTask(statistics, context);
            }
        } catch (Throwable e) {
            Logger3.logError(e, "StatisticsUtil", "recordResponseAction");
        }
    }

    /**
     * Replaces fileName in the app cache directory with data encoded in the platform default
     * charset. Errors are swallowed, so a failed write leaves no file and no signal.
     */
    public static void writeCacheFile(String fileName, String data) {
        FileOutputStream fos = null;
        try {
            if (appContext != null && appContext.getCacheDir() != null) {
                String cacheDir = appContext.getCacheDir().getAbsolutePath();
                File file = new File(cacheDir + "/" + fileName);
                String filePath = file.getAbsolutePath();
                // Any existing file is deleted first, so the new data never mixes with old
                // content.
                if (file.exists()) {
                    file.delete();
                }

                fos = new FileOutputStream(file);
                fos.write(data.getBytes());
            }
        } catch (Exception e) {
            e.toString();
        } finally {
            try {
                fos.close();
            } catch (Exception closeErr) {
                closeErr.printStackTrace();
            }

        }

    }

    /**
     * Stores data under key in the holder's disk cache after passing it through entryChain. If a
     * file named key plus ".0" already exists, the call returns without writing, so a key is never
     * overwritten. Checked cache and crypto exceptions propagate to the caller, while the stream
     * and cache are still closed.
     */
    public static void putCacheEntry(String key, byte[] data, DataHolder dataHolder) throws IOException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        DiskCacheConfig diskCacheConfig = null;
        OutputStream outputStream = null;
        try {
            File cacheFile;
            try {
                // Uses the same key.0 name that collectCachedFiles strips back to a key; a failure
                // of the check is logged and the write proceeds.
                cacheFile = new File(dataHolder.directory, key + ".0");
                if (cacheFile.exists()) {
                    return;
                }
            } catch (Throwable e) {
                Logger3.logError(e, "leg", "fet");
            }

            // The directory is created on first use so DiskCacheConfig.open has a place to keep
            // its files.
            cacheFile = new File(dataHolder.directory);
            if (!cacheFile.exists()) {
                cacheFile.mkdirs();
            }

            diskCacheConfig = DiskCacheConfig.open(cacheFile, dataHolder.cacheVersion);

            // Clamp the entry limit to the range 10..10000
            int maxLimit = dataHolder.maxEntries;
            if (maxLimit < 10) {
                maxLimit = 10;
            } else if (maxLimit > 10000) {
                maxLimit = 10000;
            }
            // Example: a configured limit of 5 becomes 10, 20000 becomes 10000 and 500 stays 500.
            diskCacheConfig.maxEntries = maxLimit;

            // The stored bytes are the transformed ones, so readers get entryChain's output and
            // not the raw input.
            byte[] processedData = dataHolder.entryChain.transformRecursive(data);
            DiskCacheEditor editor = diskCacheConfig.edit(key);
            outputStream = editor.newOutputStream();
            outputStream.write(processedData);
            editor.commit();
            // Trimming and flushing the journal happen under the cache's lock, and a closed cache
            // (null journal) throws instead of trimming.
            synchronized (diskCacheConfig) {
                if (diskCacheConfig.journal == null) {
                    throw new IllegalStateException("cache is closed");
                }

                diskCacheConfig.trim();
                diskCacheConfig.journal.flush();
            }
        } finally {
            // Closing happens in this order whether or not the write succeeded; close errors are
            // only printed, so they never replace an exception already in flight.
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Throwable closeErr) {
                    closeErr.printStackTrace();
                }
            }

            if (diskCacheConfig != null) {
                try {
                    diskCacheConfig.close();
                } catch (Throwable closeErr) {
                    closeErr.printStackTrace();
                }
            }

        }
    }

    /**
     * Concatenates the bytes of cached entries into holder.buffer until the running total would
     * exceed the chain capacity, adding each accepted key to resultList. Returns null when no
     * bytes were counted and an empty array when the directory is missing or anything throws.
     */
    public static byte[] collectCachedFiles(DiskCacheConfig cache, DataHolder holder, ArrayList resultList) {
        try {
            File cacheDir = cache.directory;
            // A missing directory yields an empty array, which uploadPendingLogs treats like null:
            // nothing to send.
            if (cacheDir == null || !cacheDir.exists()) {
                return new byte[0];
            }

            // Each call collects afresh, so the bytes match the names listed in resultList.
            holder.buffer.reset();
            // File.list does not guarantee an order, so which entries fit under the capacity can
            // vary between runs; a null listing throws into the catch and yields an empty array.
            String[] cacheFileNames = cacheDir.list();
            int fileCount = cacheFileNames.length;
            int index = 0;

            int totalSize;
            for (totalSize = 0; index < fileCount; ++index) {
                String fileName = cacheFileNames[index];
                // Any name containing ".0" is taken, and the key is the text before the first dot,
                // for example "abc.0" gives "abc".
                if (fileName.contains(".0")) {
                    String baseFileName = fileName.split("\\.")[0];
                    byte[] fileBytes = ChargeSdkConfig.readAllBytes(cache, baseFileName);
                    totalSize += fileBytes.length;
                    // The entry that crosses the limit is neither listed nor written. Example:
                    // capacity 100 and entries of 40, 50 and 30 bytes accept 40 and 50 (total 90),
                    // then 120 > 100 stops the loop, returning 90 bytes and two keys.
                    if (totalSize > holder.capacity.getCapacity()) {
                        break;
                    }

                    resultList.add(baseFileName);
                    holder.buffer.write(fileBytes);
                }
            }

            // totalSize includes the rejected entry, so when even the first entry is over capacity
            // this returns an empty array, not null.
            if (totalSize <= 0) {
                return null;
            } else {
                byte[] collected = holder.buffer.toByteArray();
                return collected;
            }
        } catch (Throwable e) {
            // Logged and treated as nothing collected.
            Logger3.logError(e, "leg", "gCo");
            return new byte[0];
        }
    }

    /**
     * Builds a placeholder VehicleModelData carrying only the brand code and VIN, with two empty
     * lists, two empty strings and DownloadStatus.MISSINGMETADATA.
     */
    public static final VehicleModelData buildVehicleModelRequest(QueryVehicleModelReq model) {
        return new VehicleModelData(
                model.getBrandCode(),
                model.getVin(),
                EmptyList.INSTANCE,
                EmptyList.INSTANCE,
                "",
                "",
                DownloadStatus.MISSINGMETADATA
        );
    }

    // Masks the values of sensitive keys in a JSON string
    public static String desensitizeJson(String rawJson) {
        // Returns the input unchanged when there are no sensitive keys, the input is null or it is
        // not valid JSON. Otherwise the parsed tree is masked in place and serialized again, so
        // spacing in the result may differ from the input.
        HashSet targetKeys = LoadingHelper.sensitiveKeys;
        if (targetKeys != null && rawJson != null) {
            try {
                JsonElement parsedJson = JsonParser.parseString(rawJson);
                // A top-level primitive has no key to match, so the whole raw string is masked.
                if (parsedJson.isJsonPrimitive()) {
                    return CommonUtils3.desensitize(rawJson);
                } else {
                    LoadingHelper.desensitizeElement(parsedJson);
                    String masked = parsedJson.toString();
                    return masked;
                }
            } catch (JsonSyntaxException e) {
                // Invalid JSON is logged and passed through as is.
                Logger2 logger = Logger2.INSTANCE;
                Logger2.printError("JsonDesensitizeUtil", "jsonSyntaxException", e, false);
                return rawJson;
            }
        } else {
            return rawJson;
        }
    }

    /**
     * Walks the tree in place: arrays recurse into each element, and objects mask primitive values
     * whose key is sensitive. A sensitive key holding an array of strings has each string masked,
     * and every other nested value is searched further. Null elements do nothing.
     */
    public static void desensitizeElement(JsonElement jsonData) {
        if (LoadingHelper.sensitiveKeys == null) {
            return;
        }
        if (jsonData.isJsonArray()) {
            JsonArray jsonArray = jsonData.getAsJsonArray();
            Iterator iterator = jsonArray.iterator();
            while (iterator.hasNext()) {
                JsonElement it = (JsonElement) iterator.next();
                desensitizeElement(it);
            }
        } else if (jsonData.isJsonObject()) {
            JsonObject jsonObject = jsonData.getAsJsonObject();

            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                String key = entry.getKey();
                JsonElement value = entry.getValue();
                // A primitive value is masked only by its own key; non-sensitive primitives are
                // left as they are.
                if (value.isJsonPrimitive()) {
                    String keyName = entry.getKey();
                    HashSet keys = LoadingHelper.sensitiveKeys;
                    if (keys.contains(keyName)) {
                        // getAsString turns numbers and booleans into text, so {"phone":13800}
                        // becomes a masked string value, not a masked number.
                        String originalString = entry.getValue().getAsString();
                        String maskedString = CommonUtils3.desensitize(originalString);
                        entry.setValue(new JsonPrimitive(maskedString));
                    }
                } else {
                    HashSet keys = LoadingHelper.sensitiveKeys;
                    // A sensitive key holding an object, or an array with any non-string element,
                    // is not masked whole; it falls through to the recursion below, which masks
                    // only sensitive keys inside it.
                    if (keys.contains(key) && value.isJsonArray()) {
                        JsonArray valueArray = (JsonArray) value;
                        // Only arrays made up entirely of strings are masked in place
                        boolean allStrings = true;
                        for (JsonElement elementJson : valueArray) {
                            if (!elementJson.isJsonPrimitive() || !elementJson.getAsJsonPrimitive().isString()) {
                                allStrings = false;
                                break;
                            }
                        }

                        if (allStrings) {
                            JsonArray valueClone = value.getAsJsonArray();
                            int size = valueClone.size();

                            for (int i = 0; i < size; ++i) {
                                JsonElement subElement = valueClone.get(i);
                                if (subElement.isJsonPrimitive() && subElement.getAsJsonPrimitive().isString()) {
                                    // Each string goes back through desensitizeJson, so a string
                                    // that parses as a JSON object is masked by its own keys, one
                                    // that parses as a primitive is masked whole, and invalid JSON
                                    // text is kept unchanged.
                                    String subMasked = desensitizeJson(subElement.getAsString());
                                    valueClone.set(i, new JsonPrimitive(subMasked));
                                }
                            }
                            continue;
                        }
                    }
                    // Recursion covers nested objects and arrays under every key, sensitive or
                    // not.
                    desensitizeElement(value);
                }
            }
        }

    }

    // Throws IllegalArgumentException with the given message when the condition is false
    public static void checkArgument(String label, boolean flag) {
        if (!flag) {
            throw new IllegalArgumentException(label);
        }
    }

    // Encrypts with AES-GCM and returns Base64 of the IV followed by the ciphertext
    public static String aesEncrypt(String source) {
        // Returns null on any failure: no cipher, a key that fails init, a failed doFinal or a
        // Base64 error. Each step runs only when the previous one produced a value.
        String encryptedData = null;
        Object encryptChain = null;

        try {
            encryptChain = Cipher.getInstance("AES/GCM/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            Logger2.INSTANCE.printError("AesUtils", "Cipher.getInstance()", e, false);
        } catch (NoSuchPaddingException e) {
            Logger2.INSTANCE.printError("AesUtils", "Cipher.getInstance()", e, false);
        }

        if (encryptChain != null) {
            // Mode 1 is Cipher.ENCRYPT_MODE. No IV is passed, so the provider chooses one, which
            // the key's randomized-encryption setting requires.
            try {
                ((Cipher) encryptChain).init(1, (Key) getOrCreateSecretKey());
            } catch (InvalidKeyException e) {
                Logger2.INSTANCE.printError("AesUtils", "Cipher.init()", e, false);
                encryptChain = null;
            }

            if (encryptChain != null) {
                ObjectPair encryptResult = null;

                try {
                    byte[] plaintextBytes = source.getBytes(StandardCharsets.UTF_8);
                    Logger2.INSTANCE.debugArgs("AesUtils", "sourceBytes.size=" + plaintextBytes.length);
                    // The GCM output holds the ciphertext followed by its authentication tag; the
                    // IV is read afterwards because the cipher chose it during init.
                    byte[] encodeSrc = ((Cipher) encryptChain).doFinal(plaintextBytes);
                    byte[] iv = ((Cipher) encryptChain).getIV();
                    encryptResult = new ObjectPair(encodeSrc, iv);
                } catch (IllegalBlockSizeException e) {
                    Logger2.INSTANCE.printError("AesUtils", "Cipher.doFinal()", e, false);
                } catch (BadPaddingException e) {
                    Logger2.INSTANCE.printError("AesUtils", "Cipher.doFinal()", e, false);
                }

                if (encryptResult != null) {
                    byte[] encodeSrc = (byte[]) encryptResult.getFirst();
                    byte[] iv = (byte[]) encryptResult.getSecond();
                    Logger2.INSTANCE.debugArgs("AesUtils", StringFormatter.concatInt("encryptedBytes.size=", encodeSrc.length),
                            StringFormatter.concatInt(" iv.size=", iv.length));

                    // The layout is IV then ciphertext; aesDecrypt reads it back in the same
                    // order.
                    ByteBuffer byteBuffer = ByteBuffer.allocate(iv.length + encodeSrc.length);
                    byteBuffer.put(iv);
                    byteBuffer.put(encodeSrc);

                    byte[] ciphertextWithIv = byteBuffer.array();
                    if (ciphertextWithIv != null) {
                        Logger2.INSTANCE.debugArgs("AesUtils", StringFormatter.concatInt("ciphertextWithIv.size=", ciphertextWithIv.length));
                        try {
                            // Base64.DEFAULT wraps lines in the output, which Base64.decode in
                            // aesDecrypt accepts.
                            encryptedData = Base64.encodeToString(ciphertextWithIv, Base64.DEFAULT);
                        } catch (AssertionError e) {
                            Logger2.INSTANCE.printError("AesUtils", "Base64.encodeToString()", e, false);
                        }
                    }
                }
            }
        }

        return encryptedData;
    }

    // Decrypts Base64 of a 12-byte IV followed by the AES-GCM ciphertext
    public static String aesDecrypt(String rawText) {
        // Returns null when the cipher is unavailable, the text is not Base64, init fails or
        // authentication fails. Input that decodes to fewer than 12 bytes makes ByteBuffer.get
        // throw BufferUnderflowException, which is not caught here.
        String decryptedContent = null;
        Cipher decryptionEngine = null;
        byte[] rawBinary = null;

        try {
            decryptionEngine = Cipher.getInstance("AES/GCM/NoPadding");
        } catch (NoSuchAlgorithmException e) {
            Logger2.INSTANCE.printError("AesUtils", "Cipher.getInstance()", e, false);
        } catch (NoSuchPaddingException e) {
            Logger2.INSTANCE.printError("AesUtils", "Cipher.getInstance()", e, false);
        }

        if (decryptionEngine != null) {
            try {
                // Uses the same flag as the encoder so line breaks in the input are accepted.
                rawBinary = Base64.decode(rawText, Base64.DEFAULT);
            } catch (IllegalArgumentException e) {
                Logger2.INSTANCE.printError("AesUtils", "Base64.decode()", e, false);
            }

            if (rawBinary != null) {
                ByteBuffer decoder = ByteBuffer.wrap(rawBinary);

                // The first 12 bytes are taken as the IV, which matches aesEncrypt's output when
                // the provider chose a 12-byte IV; the rest is ciphertext with its tag.
                byte[] iv = new byte[12];
                decoder.get(iv);
                Logger2.INSTANCE.debugArgs("AesUtils", StringFormatter.concatInt("ciphertextWithIv.size=", rawBinary.length), " iv.size=12");

                byte[] cipherData = new byte[decoder.remaining()];
                decoder.get(cipherData);

                try {
                    // The 128-bit tag length must match the one used to encrypt, or doFinal fails
                    // authentication.
                    GCMParameterSpec spec = new GCMParameterSpec(128, iv);
                    decryptionEngine.init(Cipher.DECRYPT_MODE, (Key) getOrCreateSecretKey(), spec);
                } catch (InvalidKeyException e) {
                    Logger2.INSTANCE.printError("AesUtils", "Cipher.init()", e, false);
                    cipherData = null;
                } catch (InvalidAlgorithmParameterException e) {
                    Logger2.INSTANCE.printError("AesUtils", "Cipher.init()", e, false);
                    cipherData = null;
                }

                if (cipherData != null) {
                    Logger2.INSTANCE.debugArgs("AesUtils", StringFormatter.concatInt("encryptedBytes.size=", cipherData.length));

                    byte[] decryptedResult = null;
                    try {
                        // Altered ciphertext, a different key or a wrong IV fail the GCM tag
                        // check; that AEADBadTagException is a BadPaddingException, so the method
                        // returns null.
                        decryptedResult = decryptionEngine.doFinal(cipherData);
                    } catch (IllegalBlockSizeException e) {
                        Logger2.INSTANCE.printError("AesUtils", "Cipher.doFinal()", e, false);
                    } catch (BadPaddingException e) {
                        Logger2.INSTANCE.printError("AesUtils", "Cipher.doFinal()", e, false);
                    }

                    if (decryptedResult != null) {
                        Logger2.INSTANCE.debugArgs("AesUtils", StringFormatter.concatInt("decryptedBytes.size=", decryptedResult.length));
                        decryptedContent = new String(decryptedResult, StandardCharsets.UTF_8);
                    }
                }
            }
        }

        return decryptedContent;
    }

    // Generates or loads the SecretKey from AndroidKeyStore
    public static SecretKey getOrCreateSecretKey() {
        // Returns the AES key stored in AndroidKeyStore under "AESKeyAlias", creating it on first
        // use. Returns null when the store cannot load or generation fails; other errors, such as
        // from containsAlias or getKey, are rethrown unchecked through sneakyThrow.
        try {
            SecretKey secretKey = null;
            KeyStore keyStore = null;

            try {
                keyStore = KeyStore.getInstance("AndroidKeyStore");
                // AndroidKeyStore must be loaded with null parameters before any alias lookup.
                keyStore.load(null);
            } catch (KeyStoreException e) {
                Logger2.INSTANCE.printError("KeyStoreHelper", "KeyStore.getInstance()", e, false);
                keyStore = null;
            } catch (IOException e) {
                Logger2.INSTANCE.printError("KeyStoreHelper", "KeyStore.load()", e, false);
                keyStore = null;
            } catch (NoSuchAlgorithmException e) {
                Logger2.INSTANCE.printError("KeyStoreHelper", "KeyStore.load()", e, false);
                keyStore = null;
            } catch (CertificateException e) {
                Logger2.INSTANCE.printError("KeyStoreHelper", "KeyStore.load()", e, false);
                keyStore = null;
            }

            if (keyStore != null) {
                // Both aesEncrypt and aesDecrypt call this, so they get the same key as long as
                // the alias exists; removing the alias makes earlier ciphertext undecryptable.
                boolean containAlias = keyStore.containsAlias("AESKeyAlias");
                if (!containAlias) {
                    KeyGenerator keyGenerator = null;
                    try {
                        keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
                    } catch (NoSuchAlgorithmException e) {
                        Logger2.INSTANCE.printError("KeyStoreHelper", "KeyGenerator.generateKey()", e, false);
                    } catch (NoSuchProviderException e) {
                        Logger2.INSTANCE.printError("KeyStoreHelper", "KeyGenerator.generateKey()", e, false);
                    }

                    if (keyGenerator != null) {
                        try {
                            // The key is limited to GCM with no padding at 128 bits, and
                            // randomized encryption forbids callers supplying their own IV when
                            // encrypting, which is why aesEncrypt passes none.
                            KeyGenParameterSpec keyGenParameterSpec = (new KeyGenParameterSpec.Builder(
                                    "AESKeyAlias", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT))
                                    .setBlockModes("GCM")
                                    .setEncryptionPaddings("NoPadding")
                                    .setKeySize(128)
                                    .setRandomizedEncryptionRequired(true)
                                    .build();

                            keyGenerator.init(keyGenParameterSpec);
                            Logger2.INSTANCE.debugArgs("KeyStoreHelper", "KeyGenerator.generateKey()");
                            secretKey = keyGenerator.generateKey();
                        } catch (InvalidAlgorithmParameterException e) {
                            Logger2.INSTANCE.printError("KeyStoreHelper", "KeyGenerator.init()", e, false);
                        } catch (Exception e) {
                            Logger2.INSTANCE.printError("KeyStoreHelper", "KeyGenerator.generateKey()", e, false);
                        }
                    }
                } else {
                    Logger2.INSTANCE.debugArgs("KeyStoreHelper", "KeyStore.containsAlias()");
                    // A stored entry that is not a SecretKey yields null, not an exception.
                    Key key = keyStore.getKey("AESKeyAlias", null);
                    if (key instanceof SecretKey) {
                        secretKey = (SecretKey) key;
                    }
                }
            }

            return secretKey;
        } catch (Throwable thrown) {
            // Lets the checked exceptions from containsAlias and getKey leave a method that
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Fetches application package version name safely
    public static String getAppVersionName() {
        // Returns "" when the package name is blank or the package lookup fails; otherwise returns
        // versionName exactly as PackageInfo holds it.
        String packageName = AppContext2.getContext().getPackageName();
        boolean blank = FileUtils2.isBlank(packageName);
        String versionName = "";
        if (!blank) {
            try {
                PackageManager packageManager = AppContext2.getContext().getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                if (packageInfo != null) {
                    versionName = packageInfo.versionName;
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }

        return versionName;
    }

    /**
     * Asks each parser in list order for the orientation and returns the first value other than
     * -1, or -1 when the stream is null or no parser finds one.
     */
    public static int parseImageOrientation(ArrayPool arrayPool,
                                            InputStream inputStream,
                                            List orientationParsers) throws IOException {
        if (inputStream == null) {
            return -1;
        } else {
            // Every parser must start from the same position, which needs mark/reset; a stream
            // without it is wrapped in a pooled buffer.
            if (!inputStream.markSupported()) {
                inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
            }

            // The mark allows 5 MiB (5 × 1024 × 1024 bytes) to be read before reset may fail, so a
            // parser that reads further can break the reset for the next parser.
            inputStream.mark(5242880);
            int orientation = -1;
            int parserCount = orientationParsers.size();

            for (int iterator = 0; iterator < parserCount; ++iterator) {
                ImageHeaderParser imageHeaderParser = (ImageHeaderParser) orientationParsers.get(iterator);

                int orientationNow;
                // reset runs in finally, so even a parser that throws leaves the stream back at
                // the mark before the exception propagates.
                try {
                    orientationNow = imageHeaderParser.getOrientation(inputStream, arrayPool);
                } finally {
                    inputStream.reset();
                }

                if (orientationNow != -1) {
                    orientation = orientationNow;
                    break;
                }
            }

            return orientation;
        }
    }

    // Reads a system property, falling back to build.prop, SystemProperties and Build.DISPLAY
    public static String getDeviceProperty(String propertyName) {
        // Looks up a property through getprop, then /system/build.prop, then SystemProperties by
        // reflection, then Build.DISPLAY in lowercase, and finally the literal "unknown". A later
        // source is used only when the earlier ones gave an empty result.
        String result = "";
        // An empty name skips all three lookups and goes straight to the Build.DISPLAY fallback.
        if (!TextUtils.isEmpty(propertyName)) {
            BufferedReader inputReader = null;
            String value = null;

            try {
                Runtime runtime = Runtime.getRuntime();
                String command = "getprop ".concat(propertyName);
                Process process = runtime.exec(command);
                InputStreamReader reader = new InputStreamReader(process.getInputStream());
                int bufferSize = 1024;
                inputReader = new BufferedReader(reader, bufferSize);
                value = inputReader.readLine();
            } catch (IOException ignored) {
            } finally {
                if (inputReader != null) {
                    try {
                        inputReader.close();
                    } catch (IOException ignored) {
                    }
                }
            }

            // getprop printing nothing leaves value null and result empty, which moves on to
            // build.prop.
            if (value != null) {
                result = value;
            }

            if (TextUtils.isEmpty(result)) {
                result = getPropertyFromBuildFile(propertyName);
            }

            if (TextUtils.isEmpty(result)) {
                result = getPropertyByReflection(propertyName);
            }
        }

        // A literal "unknown" from any source is also replaced by Build.DISPLAY, so "unknown" is
        // returned only when the display id is empty too.
        if (TextUtils.isEmpty(result) || result.equals("unknown")) {
            try {
                String display = Build.DISPLAY;
                if (!TextUtils.isEmpty(display)) {
                    result = display.toLowerCase();
                }
            } catch (Throwable ignored) {
            }
        }

        if (TextUtils.isEmpty(result)) {
            result = "unknown";
        }

        return result;
    }

    /**
     * Reads the property from build.prop in the system root directory; an unreadable file or a
     * missing key gives "".
     */
    private static String getPropertyFromBuildFile(String propertyName) {
        String value = "";

        try {
            Properties properties = new Properties();
            try (FileInputStream stream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                properties.load(stream);
                value = properties.getProperty(propertyName, "");
            }
        } catch (Exception ignored) {
        }

        return value;
    }

    /**
     * Calls SystemProperties.get through reflection only below API level 28; from 28 on it returns
     * "" without trying.
     */
    private static String getPropertyByReflection(String propertyName) {
        String value = "";
        if (Build.VERSION.SDK_INT < 28) {
            try {
                Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                Method getMethod = systemProperties.getMethod("get", String.class, String.class);
                // get is static, so the receiver argument is ignored; "" is its default for a
                // missing property.
                value = (String) getMethod.invoke(systemProperties, propertyName, "");
            } catch (Exception ignored) {
            }

        }
        return value;
    }

    /**
     * Same mark-and-reset loop as parseImageOrientation, returning the first type other than
     * UNKNOWN; a null stream or no match gives UNKNOWN.
     */
    public static ImageHeaderParser.ImageType getImageType(ArrayPool imagePool, InputStream byteSource, List typeParsers) throws IOException {
        if (byteSource == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            if (!byteSource.markSupported()) {
                byteSource = new RecyclableBufferedInputStream(byteSource, imagePool);
            }

            byteSource.mark(5242880);
            int parserCount = typeParsers.size();

            for (int index = 0; index < parserCount; ++index) {
                ImageHeaderParser parserInstance = (ImageHeaderParser) typeParsers.get(index);

                ImageHeaderParser.ImageType result;
                try {
                    result = parserInstance.getType(byteSource);
                } finally {
                    byteSource.reset();
                }
                if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                    return result;
                }
            }
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * The buffer version of getImageType: each parser reads from the start of the buffer instead
     * of from a marked stream.
     */
    public static ImageHeaderParser.ImageType getImageTypeFromBuffer(List typeParsers, ByteBuffer dataBuffer) throws IOException {
        if (dataBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            int parserCount = typeParsers.size();

            for (int index = 0; index < parserCount; ++index) {
                ImageHeaderParser parser = (ImageHeaderParser) typeParsers.get(index);

                ImageHeaderParser.ImageType result;
                try {
                    result = parser.getType(dataBuffer);
                } finally {
                    // Rewinding in finally returns the buffer to position 0 for the next parser
                    // and for the caller, even when a parser throws.
                    ByteBufferUtil.rewind(dataBuffer);
                }

                if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                    return result;
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    // Returns true if either string contains any of the given values
    public static boolean containsAny(String first, String second, String... candidates) {
        // Example: containsAny("xiaomi", "", "mi") is true. An empty candidate always matches
        // because every string contains "", no candidates gives false and a null first or second
        // string throws.
        for (String candidate : candidates) {
            if (first.contains(candidate) || second.contains(candidate)) {
                return true;
            }
        }

        return false;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /** The log-upload jobs submitted, by type; a later submit of a type replaces the earlier one. */
    public static final java.util.concurrent.ConcurrentHashMap<String, LogUploadConfig> uploadJobs = new java.util.concurrent.ConcurrentHashMap<>();

    /** Registers a log-upload job: 0 when taken, -1 when it lacks its context, type or payload packer. */
    public static int submit(LogUploadConfig config) {
        // config is checked for null before its fields are read, so an incomplete config returns
        // -1 without throwing.
        if (config == null || config.context == null || config.type == null || config.payloadProvider == null) {
            return -1;
        }
        uploadJobs.put(config.type, config);
        return 0;
    }
}
