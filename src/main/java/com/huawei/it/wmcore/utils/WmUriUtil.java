/*
 * Provides static helpers for URLs and URIs: appending query parameters, reading one parameter,
 * mapping a local path to a Uri, validating wildcard domain patterns and matching hosts against
 * whitelists. uriVerification chains the scheme check with the whitelist lookup held by
 * WmWhiteListManager. isDomainValid relies on the two single-asterisk predicates near the end of
 * the class. No method keeps state between calls, and getUriByPath chooses between a MediaStore
 * lookup and a plain file Uri by OS level.
 */
package com.huawei.it.wmcore.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmWhiteListManager;
import com.huawei.secure.android.common.webview.UriUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * URI相关处理
 */
@Keep
public class WmUriUtil {
    private static final String TAG = "wema:core:WmUriUtil";

    /**
     * 校验传入的字符段是否为通配符
     *
     * @param segment 路径分段
     * @return true 通配符
     */
    public static boolean isWildcard(String segment) {
        // Only a segment exactly equal to "*" counts, so "*a" is not a wildcard.
        return isAsteriskOne(segment);
    }

    /**
     * 校验传入的字符段是否为通配符
     *
     * @param segment 路径分段
     * @return true 通配符
     */
    public static boolean isWildcardSegment(String segment) {
        return isAsteriskTwo(segment);
    }

    /**
     * 在原URL的Query后面追加参数
     *
     * @param url Url
     * @param query 参数集合
     * @return 追加query参数后的String字符串
     */
    public static String buildUrl(String url, Map<String, String> query) {
        // URI.create throws IllegalArgumentException for a malformed url, which is not caught
        // here; only an encoding failure yields "".
        try {
            // 从URL图中提取查询部分
            URI uri = URI.create(url);

            String path = uri.getPath();

            String querys = uri.getQuery();

            Map<String, String> map = new HashMap<>();

            // 将查询图转换为 Map
            if (querys != null) {
                String[] keys = querys.split("&");
                for (String query1 : keys) {
                    // Limit 2 keeps any further '=' inside the value, so "a=b=c" stores key "a"
                    // with value "b=c"; a pair with no '=' is dropped.
                    String[] keyValiue = query1.split("=", 2);
                    if (keyValiue.length == 2) {
                        map.put(keyValiue[0], keyValiue[1]);
                    }
                }
            }

            // 添加新的参数
            for (Map.Entry<String, String> entry : query.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();

                // Null or empty values are skipped, so they neither add a key nor replace an
                // existing one of the same name.
                if (value != null && !value.isEmpty()) {
                    map.put(key, value);
                }
            }

            // 重新构建查询部分
            StringBuilder newQuery = new StringBuilder();
            // The order of the output follows HashMap iteration, not the order of the original
            // query or of the passed map.
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (newQuery.length() > 0) {
                    newQuery.append("&");
                }

                // Every key and value, from the original query as well as from the new map, goes
                // through form encoding, where a space becomes "+".
                String key = URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8.toString());
                String value = URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8.toString());

                newQuery.append(key).append("=").append(value);
            }

            // 构建最终的 URL
            StringBuilder newUrl = new StringBuilder();
            // The URL is rebuilt from its parts: raw user info and raw fragment keep their
            // escapes, while the path comes from getPath.
            newUrl.append(uri.getScheme()).append("://");
            if (uri.getRawUserInfo() != null) {
                newUrl.append(uri.getRawUserInfo()).append("@");
            }
            newUrl.append(uri.getHost());
            if (uri.getPort() != -1) {
                newUrl.append(":").append(uri.getPort());
            }
            newUrl.append(path);
            if (newQuery.length() > 0) {
                newUrl.append("?").append(newQuery.toString());
            }
            if (uri.getRawFragment() != null) {
                newUrl.append("#").append(uri.getRawFragment());
            }

            return newUrl.toString();
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }

    /**
     * 获取附件主机
     *
     * @param url 参数
     * @return 附件主机
     */
    public static String getHost(String url) {
        return UriUtil.getHostByURI(url);
    }

    /**
     * 获取url中的参数值
     *
     * @param url url
     * @param parameterName 参数名称
     * @return 参数值
     */
    public static String getQueryParameter(String url, String parameterName) {
        // Null is returned for empty input, and also when the parameter is absent.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(parameterName)) {
            return null;
        }

        String value = null;
        Uri uri = Uri.parse(url);

        try {
            // Uri.getQueryParameter throws for opaque URIs such as "mailto:a@b"; the exception is
            // logged and the caller gets null.
            value = uri.getQueryParameter(parameterName);
        } catch (UnsupportedOperationException e) {
            WmLog.e(TAG, "this isn't a hierarchical URI, " + e.getMessage());
        }

        return value;
    }

    /**
     * 拓展功能，根据本地文件路径获取uri
     *
     * @param context 上下文
     * @param path 路径
     * @return uri
     */
    public static Uri getUriByPath(Context context, String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        File file = new File(path);
        String filePath = WmFileUtil.getCanonicalPath(file);
        // The path must already be in canonical form: "/sdcard/a/../b.txt" canonicalizes to
        // "/sdcard/b.txt", differs from the input and yields null.
        if (!filePath.equals(path)) {
            WmLog.e(TAG, "getUriByPath path invalid");
            return null;
        }
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
            return getUriByPathAboveP(context, path);
        } else {
            return Uri.fromFile(file);
        }
    }

    private static Uri getUriByPathAboveP(Context context, String path) {
        ContentResolver contentResolver = context.getContentResolver();
        Uri baseUri = MediaStore.Files.getContentUri("external");

        String[] projection = new String[]{MediaStore.Files.FileColumns._ID};
        String selection = MediaStore.Files.FileColumns.DATA + "=? ";
        String[] selectionArgs = new String[]{path};
        Cursor cursor = contentResolver.query(baseUri, projection, selection, selectionArgs, null, null);

        int idIndex = 0;
        if (cursor != null && cursor.moveToFirst()) {
            idIndex = cursor.getInt(cursor.getColumnIndex(MediaStore.Files.FileColumns._ID));
            cursor.close();

            Uri uri = Uri.withAppendedPath(baseUri, "" + idIndex);
            return uri;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            File file = new File(path);
            if (file.exists()) {
                if (file.canRead() && file.canWrite()) {
                    return Uri.fromFile(file);
                } else {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.Files.FileColumns.DATA, path);
                    Uri uri = contentResolver.insert(baseUri, values);
                    return uri;
                }
            }
            return null;
        }
    }

    /**
     * 在用于访问权限表达式中时，合法的域名是：
     * 1. 不带通配符的域名称本身，包括IP
     * 2. 带一个通配符【*】的域名，且必须出现在首段【.】之前
     * 3. 综上所述，【*】出现的情况有：
     * 1) 不带通配符
     * 2) 带唯一的通配符，且在首段
     *
     * @param domain 域名
     * @return true 合法
     */
    public static boolean isDomainValid(String domain) {
        // Limit -1 keeps trailing empty strings, so both "a.com." and "a..com" are rejected by the
        // empty-segment check.
        String[] splitRes = domain.split("\\.", -1);
        for (String res : splitRes) {
            if (res.isEmpty()) {
                return false;
            }
        }

        // With no "*" segment, any dotted name made of non-empty segments passes, including an IP.
        if (!Arrays.stream(splitRes).anyMatch(WmUriUtil::isWildcard)) {
            return true;
        }

        long cnt = Arrays.stream(splitRes).filter(WmUriUtil::isWildcardSegment).count();

        if (cnt != 1) {
            return false;
        }

        // Examples: "*.example.com" passes; "a.*.com" fails here; "*.*.com" fails the count above;
        // "*.com" has only 2 segments and fails below.
        if (!splitRes[0].equals("*")) {
            return false;
        }

        // 要求：至少为“*.xxx.com”，至少3段
        return splitRes.length >= 3;
    }

    /**
     * scheme支持校验
     *
     * @param url 待校验的url地址
     * @return true 校验通过
     */
    public static boolean isSupportScheme(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        return "https".equalsIgnoreCase(scheme) || "http".equalsIgnoreCase(scheme);
    }

    /**
     * 判断url是否在白名单中
     *
     * @param wemakey wemakey
     * @param url     url
     * @return true 存在白名单中
     */
    public static boolean isUrlHostInWhitelist(String wemakey, String url) {
        return WmWhiteListManager.getInstance().checkWmWhiteList(wemakey, url);
    }

    /**
     * 判断host是否在白名单内
     *
     * @param host      hos
     * @param whiteList 白名单List
     * @return 是否含有
     */
    public static boolean isUrlInWhiteList(String host, List<String> whiteList) {
        if (TextUtils.isEmpty(host)) {
            WmLog.e(TAG, "isUrlInWhiteList failed, host is null");
            return false;
        }

        for (String wmPathSegment : whiteList) {
            if (wmPathSegment.contains("*")) {
                // The regex removes everything up to and including the last '*', so
                // "*.example.com" becomes ".example.com", which matches host "a.example.com" but
                // not "example.com".
                if (host.endsWith(wmPathSegment.replaceAll(".*\\*", ""))) {
                    return true;
                }
            } else {
                // Entries without '*' need an exact, case-sensitive host match.
                if (host.equals(wmPathSegment)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * isAsteriskOne and isAsteriskTwo apply the same exact test; isDomainValid uses one to detect
     * any wildcard and the other to count them.
     */
    private static boolean isAsteriskOne(String segment) {
        return segment.equals("*");
    }

    private static boolean isAsteriskTwo(String segment) {
        return segment.equals("*");
    }

    /**
     * URI校验
     *
     * @param wemakey wemakey
     * @param url     url
     * @return true 校验通过
     */
    public static boolean uriVerification(String wemakey, String url) {
        // 1. scheme校验（当前，包括http和https）
        if (!isSupportScheme(url)) {
            // The scheme is checked first, so a non-http(s) URL fails here without consulting the
            // whitelist.
            WmLog.e(TAG, "Scheme not supported!");
            return false;
        }
        // 2. 路径白名单校验
        if (!isUrlHostInWhitelist(wemakey, url)) {
            WmLog.e(TAG, "checkWmWhiteList, url not in white list.");
            return false;
        }
        return true;
    }
}
