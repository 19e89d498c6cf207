/*
 * Helpers for the EDM upload and download flow: they build task ids, turn HTTP responses into
 * HHEdmResult objects, add multipart form fields to an upload request, fill in a missing file
 * extension, parse integers leniently and compute a file's SHA-256 as lowercase hex. getConfig
 * resolves the app id and base URL by falling back from the arguments to HHEdmManager and then to
 * HHEdmProperty, and reports failure through the callback. The methods share no mutable state;
 * only the log tag and the algorithm name are shared. The SHA-256 path reads through a content
 * resolver stream on Android 10 (Q) and later, and reads the file directly before that.
 */
package com.huawei.hh.edm.utils;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.huawei.hh.edm.common.bean.HHEdmConfig;
import com.huawei.hh.edm.common.bean.HHEdmResult;
import com.huawei.hh.edm.common.bean.upload.HHEdmUploadParams;
import com.huawei.hh.edm.config.HHEdmProperty;
import com.huawei.hh.edm.manager.HHEdmManager;
import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.network.common.bean.HHHttpRequest;
import com.huawei.hh.network.common.bean.HHHttpResponse;
import com.huawei.hh.network.common.bean.HHMultipartPart;
import com.huawei.hh.tools.HongHu;
import com.huawei.hh.tools.common.callback.IHHCallBack;
import com.huawei.hh.tools.common.utils.HHJsonUtil;
import com.huawei.hh.tools.common.utils.HHResourceUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Static-only holder; the private constructor blocks instantiation.
 */
@Keep
public class HHEdmUtils {
    private static final String TAG = "hh:edm:HHEdmUtils";

    private static final String ALGORITHM = "SHA-256";

    /**
     * 构造函数
     * 空函数
     */
    private HHEdmUtils() {}

    /**
     * 获取当前最新的taskId
     *
     * @param tag 标识
     * @return UUID+当前时间戳+标识
     */
    public static String getNewTaskId(final String tag) {
        // A random 36-character UUID followed by the current millisecond count and the tag, so two
        // ids made in the same millisecond still differ by the UUID; a null tag is appended as the
        // text "null".
        return UUID.randomUUID().toString() + System.currentTimeMillis() + tag;
    }

    /**
     * 解析HHHttpResponse
     *
     * @param response HHHttpResponse
     * @param typeToken   HHEdmResult类型
     * @param <T>      HHEdmResult类型
     * @return HHEdmResult
     */
    public static <T> HHEdmResult<T> parseHttpResponse(final HHHttpResponse response,
            final TypeToken<HHEdmResult<T>> typeToken) {
        HHEdmResult<T> result = new HHEdmResult<>();
        // A missing response or an empty body yields a result with status -1 rather than null, so
        // callers can read the status without any parsing.
        if (response == null || response.getBytes() == null || response.getBytes().length == 0) {
            result.setStatus(-1);
            result.setMessage("result or bytes is null");
            return result;
        }
        try {
            HHLogger.d(TAG, "parseHttpResponse str :" + response.getBody());
            // The body text is what gets parsed, not the raw bytes checked above; the TypeToken's
            // type carries the generic T into the parser so the result is built as HHEdmResult<T>.
            result = HHJsonUtil.fromJson(response.getBody(), typeToken.getType());
        } catch (JsonSyntaxException e) {
            // Malformed JSON returns null, unlike the empty-response case above, so callers must
            // handle both a null result and status -1.
            result = null;
            HHLogger.e(TAG, "HHHttpResponse getBytes fromJson error," + e.getMessage());
        }
        return result;
    }

    /**
     * 构造请求体
     *
     * @param requestBuilder HHHttpRequest Builder
     * @param extraInfo      上传额外参数信息
     * @param sourceName     文件名称
     * @param checkCode      检查码
     */
    public static void createMultipartPart(HHHttpRequest.Builder requestBuilder, HHEdmUploadParams extraInfo,
        String sourceName, String checkCode) {
        // Fields are added in a fixed order: fileName, checkCode, isCheckCode, userId, finalSite,
        // cacheSite, then the extend params. Empty strings are left out rather than sent blank.
        // extraInfo is dereferenced and must not be null.
        if (!TextUtils.isEmpty(sourceName)) {
            requestBuilder.multipartPart(new HHMultipartPart("fileName", sourceName));
        }
        if (!TextUtils.isEmpty(checkCode)) {
            requestBuilder.multipartPart(new HHMultipartPart("checkCode", checkCode));
        }
        // The flag is only sent, as "Y", when it is set; no part is added when it is false.
        if (extraInfo.isCheckCode()) {
            requestBuilder.multipartPart(new HHMultipartPart("isCheckCode", "Y"));
        }
        if (!TextUtils.isEmpty(extraInfo.getUserId())) {
            requestBuilder.multipartPart(new HHMultipartPart("userId", extraInfo.getUserId()));
        }
        if (!TextUtils.isEmpty(extraInfo.getFinalSite())) {
            requestBuilder.multipartPart(new HHMultipartPart("finalSite", extraInfo.getFinalSite()));
        }
        if (!TextUtils.isEmpty(extraInfo.getCacheSite())) {
            requestBuilder.multipartPart(new HHMultipartPart("cacheSite", extraInfo.getCacheSite()));
        }

        // Extend params go last, in the map's own iteration order. Entries with empty values are
        // skipped. Keys are not checked, so a key matching a fixed field name adds a second part
        // with that name.
        Map<String, String> params = extraInfo.getExtendParams();
        if (params == null || params.isEmpty()) {
            return;
        }
        Set<Map.Entry<String, String>> paramsEntry = params.entrySet();
        for (Map.Entry<String, String> entry : paramsEntry) {
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            requestBuilder.multipartPart(new HHMultipartPart(entry.getKey(), entry.getValue()));
        }
    }

    /**
     * 修正传入的文件名称：如果传参自定义名称没有后缀，则补齐源文件的后缀名
     *
     * @param sourceName 传入的文件名称
     * @param file       源文件
     * @return 文件名称
     */
    public static String reviseUploadFileName(String sourceName, File file) {
        // Examples: ("report", a.tar.gz) gives "report.gz", because only the text from the last
        // dot is taken; ("v1.report", a.txt) stays unchanged, since any dot counts as an
        // extension; ("", a.txt) gives "a.txt"; a null file returns sourceName as given, even if
        // it is empty.
        if (file == null) {
            return sourceName;
        }
        if (TextUtils.isEmpty(sourceName)) {
            return file.getName();
        }
        if (!sourceName.contains(".")) {
            int pos = file.getName().lastIndexOf('.');
            // A source file name without a dot has no extension to copy, so sourceName is returned
            // without one.
            if (pos >= 0) {
                sourceName = new StringBuilder(sourceName)
                    .append(file.getName().substring(pos))
                    .toString();
            }
        }
        return sourceName;
    }

    /**
     * String 转换成int
     *
     * @param str 传入的字符串
     * @return 转换后的int
     */
    public static int string2Int(String str) {
        int size;
        // Null, empty and unparsable input all map to 0, so a real 0 cannot be told apart from a
        // failure. For example, "12a", " 5" (parseInt does not trim) and "2147483648" (beyond int
        // range) each return 0.
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            size = Integer.parseInt(str);
        } catch (NumberFormatException e) {
            HHLogger.e(TAG, "string2Int error," + e.getMessage());
            size = 0;
        }
        return size;
    }

    /**
     * 获取SHA256的值
     * @param file 文件
     * @return SHA256的值
     */
    public static String sha256(File file) {
        // From Android 10 (API 29) the file is read through a content Uri instead of directly.
        // Both branches return the same 64-character lowercase hex form, or null on any error.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return sha256ForQ(file);
        }
        String result = null;
        // 每次从文件读取的字节数
        final int bufferSize = 1024 * 16;
        try (RandomAccessFile rf = new RandomAccessFile(file, "r")) {
            long bt = System.currentTimeMillis();
            MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
            byte[] buf = new byte[bufferSize];
            int readLength = -1;
            // 已读文件内容的长度
            long total = 0;
            // 文件内容的总长度
            long length = rf.length();
            int step = 0;
            // Each step is either the buffer size or the remaining byte count, so a 40000-byte
            // file is read as 16384, 16384 and 7232 bytes. An empty file skips the loop and yields
            // the digest of zero bytes.
            while (total < length) {
                // 该次读取此文件的字节数
                step = (int) (length - total >= bufferSize ? bufferSize : length - total);
                readLength = rf.read(buf, 0, step);
                digest.update(buf, 0, step);
                total += step;
                // 如果读取结束的话，结束循环
                if (readLength == -1) {
                    break;
                }
            }
            // The hex string is zero-padded to 64 characters, so leading zero bits are kept.
            BigInteger b = new BigInteger(1, digest.digest());
            result = String.format("%064x", b);
            // Logs the elapsed milliseconds for the whole hash.
            HHLogger.i(TAG, "Sha256Util.getSha256ByFile sha256 file time is=%s" + (System.currentTimeMillis() - bt));
        } catch (NoSuchAlgorithmException e) {
            HHLogger.e(TAG, "Sha256Util.getSha256ByFile is NoSuchAlgorithmException, fileName={}" + file.getName(), e);
        } catch (FileNotFoundException e) {
            HHLogger.e(TAG, "Sha256Util.getSha256ByFile is FileNotFoundException, fileName={}" + file.getName());
        } catch (IOException e) {
            HHLogger.e(TAG, "Sha256Util.getSha256ByFile is IOException, fileName={}" + file.getName(), e);
        }
        return result;
    }

    private static String sha256ForQ(File file) {
        String result = null;
        try {
            final int bufferSize = 1024 * 16;
            // The canonical path is turned into a Uri by HHResourceUtil. A null Uri is raised as
            // an IOException so that it reaches the same logging and null return as read failures.
            Uri uri = HHResourceUtil.getUriByPath(file.getCanonicalPath());
            if (uri == null) {
                throw new IOException("uri is null");
            }
            try (InputStream inputStream = HongHu.getApplicationContext()
                    .getContentResolver()
                    .openInputStream(uri)) {
                byte[] buf = new byte[bufferSize];
                MessageDigest digest = MessageDigest.getInstance(ALGORITHM);
                int len;
                // Reads until the stream returns -1, hashing only the bytes actually read in each
                // chunk.
                while ((len = inputStream.read(buf)) > 0) {
                    digest.update(buf, 0, len);
                }
                // Uses the same zero-padded format as the pre-Q branch, so hashes from either
                // branch compare as equal strings.
                result = String.format("%064x", new BigInteger(1, digest.digest()));
            }
        } catch (NoSuchAlgorithmException e) {
            HHLogger.e(TAG, "Sha256Util.getSha256ByFile is NoSuchAlgorithmException, fileName={}" + file.getName(), e);
        } catch (IOException e) {
            HHLogger.e(TAG, "Sha256Util.getSha256ByFile is IOException, fileName={}" + file.getName(), e);
        }
        return result;
    }

    /**
     * 补齐参数
     *
     * @param appIdInner  传入的AppId
     * @param baseUrlInner 传入的BaseUrl
     * @param previousBaseUrl 上一次正确的BaseUrl
     * @param callBack    callBack
     * @return 补齐后的Config
     */
    public static HHEdmConfig getConfig(String appIdInner, String baseUrlInner, String previousBaseUrl,
                                        IHHCallBack callBack) {
        // Empty arguments are filled in: the app id from HHEdmManager, and the base URL from
        // HHEdmManager and then HHEdmProperty.
        appIdInner = getAppId(appIdInner);
        baseUrlInner = getBaseUrl(baseUrlInner);
        // Fails only when the app id is still empty, or when both the resolved base URL and
        // previousBaseUrl are empty. previousBaseUrl is used only in this check and is not copied
        // into the config. On failure the callback gets -1 and null is returned, so callBack must
        // be non-null and callers must check for null.
        if (TextUtils.isEmpty(appIdInner) || (TextUtils.isEmpty(baseUrlInner) && TextUtils.isEmpty(previousBaseUrl))) {

            HHLogger.e(TAG, "EDM must init or reset option.");
            callBack.onFailure(-1, "EDM must init or reset option.");
            return null;
        }

        HHEdmConfig inner = new HHEdmConfig(appIdInner);
        inner.setBaseUrl(baseUrlInner);
        return inner;
    }

    private static String getAppId(String appId) {
        // The argument wins when non-empty; otherwise the manager's stored app id is used, which
        // may itself be empty.
        return TextUtils.isEmpty(appId) ? HHEdmManager.getInstance().getAppId() : appId;
    }

    private static String getBaseUrl(String baseUrl) {
        // Fallback order is the argument, then the manager's stored base URL, then the configured
        // EDM base URL. The result can still be empty if all three are.
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = HHEdmManager.getInstance().getBaseUrl();
        }
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = HHEdmProperty.getInstance().getEdmBaseUrl();
        }
        return baseUrl;
    }
}
