package com.huawei.it.wmcore.manager;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.constant.WmConstant;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmPathUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Builds every per-user directory as <base>/user/<userDir>/hh/wm/<area>[/<wmId>], where the base
 * is the app cache dir, the files dir or cache/wmtemp. The user segment is re-read on each call,
 * so paths move when the user changes.
 */
@Keep
public class WmPathManager {
    private static final String GUEST_DIR = "guest";

    private static final String TAG = "wema:core:WmPathManager";
    private static final String BUNDLE = "bundle";
    private static final String COMMON_JS = "common_js";
    private static final String DOWNLOAD = "download";
    private static final String RUNTIME = "runtime";
    private static final String SP_CACHE = "sp_cache";

    private static final int USER_ID_MAX_LEN = 128;

    /**
     * 判定指定的文件是否在指定的wmId对应的应用沙盒内,以下目录皆为沙盒内的目录：
     * 1、应用沙盒内的cache目录
     * 2、应用沙盒内的files目录
     *
     * @param file   文件路径
     * @param wmId 应用ID，用于创建应用的运行时的目录
     * @return true：指定文件在应用沙盒内；false：指定文件不在应用沙盒内
     */
    public static boolean isRuntimeSandbox(String wmId, File file) {
        return isRuntimeSandbox(wmId, file, false);
    }

    /**
     * 判定指定的文件是否在指定的wmId对应的应用沙盒内或者在公共目录下,以下目录皆为沙盒内的目录：
     * 1、应用沙盒内的cache目录
     * 2、应用沙盒内的files目录
     *
     * @param file   文件路径
     * @param wmId 应用id，用于创建应用的运行时的目录
     * @return true：指定文件在应用沙盒内或者在公共目录内；false：指定文件不在应用沙盒内且不在公共目录内
     */
    public static boolean isRuntimeSandboxOrPublic(String wmId, File file) {
        return isRuntimeSandboxOrPublic(wmId, file, false);
    }

    /**
     * 判定指定的文件是否在指定的wmId对应的应用沙盒内,以下目录皆为沙盒内的目录：
     * 1、应用沙盒内的cache目录
     * 2、应用沙盒内的files目录
     * 3、应用沙盒内的temp目录（仅在isVerifyTemp为true时判定）
     *
     * @param file         文件路径
     * @param wmId       应用id，用于创建应用的运行时的目录
     * @param isVerifyTemp true：判定指定文件是否在应用沙盒内时，同时判定沙盒内的temp目录false：判定指定文件是否在应用沙盒内时，不判定沙盒内的temp目录
     * @return true: 是应用沙盒内的路径false: 不是应用沙盒内的路径
     */
    public static boolean isRuntimeSandbox(String wmId, File file, boolean isVerifyTemp) {
        // WmId参数缺失
        if (TextUtils.isEmpty(wmId) || file == null) {
            return false;
        }

        // Both sides are canonicalized, so ".." and symlinks cannot steer a path out of the
        // sandbox; the comparison keeps letter case, as the filesystem does.
        String filePath = WmFileUtil.getCanonicalPath(file);

        // 首先判定是否为files目录
        String filesPath = WmFileUtil.getCanonicalPath(getRuntimeSandboxFilesDir(wmId));
        // Appending "/" keeps a sibling such as ".../files/abc2" from matching the sandbox
        // ".../files/abc" by a plain prefix test.
        if (TextUtils.equals(filePath, filesPath) || filePath.startsWith(filesPath + "/")) {
            return true;
        }

        // 判定是否为cache目录
        String cachePath = WmFileUtil.getCanonicalPath(getRuntimeSandboxCacheDir(wmId));
        if (TextUtils.equals(filePath, cachePath) || filePath.startsWith(cachePath + "/")) {
            return true;
        }

        // 需要判定temp的场景，判定是否为temp目录
        if (isVerifyTemp) {
            // The temp dir counts only when the caller asks, so by default a file under wmtemp is
            // outside the sandbox.
            String tempPath = WmFileUtil.getCanonicalPath(getRuntimeSandboxTempDir(wmId));
            return TextUtils.equals(filePath, tempPath) || filePath.startsWith(tempPath + "/");
        }

        return false;
    }

    /**
     * 判定指定的文件是否在指定的wmId对应的应用沙盒内或者在公共目录下,以下目录皆为沙盒内的目录：
     * 1、应用沙盒内的cache目录
     * 2、应用沙盒内的files目录
     * 3、应用沙盒内的temp目录（仅在isVerifyTemp为true时判定）
     *
     * @param file         文件路径
     * @param wmId       应用id，用于创建应用的运行时的目录
     * @param isVerifyTemp true：判定指定文件是否在应用沙盒内时，同时判定沙盒内的temp目录false：判定指定文件是否在应用沙盒内时，不判定沙盒内的temp目录
     * @return true: 是应用沙盒内或者公共目录内的路径false: 不是应用沙盒内且不是公共目录内的路径
     */
    public static boolean isRuntimeSandboxOrPublic(String wmId, File file, boolean isVerifyTemp) {
        // The public-path check runs first and short-circuits, so a public file passes even when
        // wmId is empty.
        return WmFileUtil.isPublicPath(file) || isRuntimeSandbox(wmId, file, isVerifyTemp);
    }


    /**
     * 清理应用运行过程中的临时文件目录
     */
    public static void deleteTempDir() {
        WmLog.d(TAG, "deleteTempDir");
        // 删除成功
        if (WmFileUtil.deleteFileRecursively(getTempDir())) {
            WmLog.d(TAG, "deleteTempDir success");
            return;
        }

        WmLog.e(TAG, "deleteTempDir fail");
    }

    /**
     * 跟随用户的 bundle 缓存目录 根路径
     *
     * @return bundle 缓存目录 根路径
     */
    private static File getBundleCacheDir() {
        return new File(getWmRootCacheDir(), BUNDLE);
    }

    /**
     * 跟随用户的 bundle 持久化目录 根路径
     *
     * @return bundle 持久化目录 根路径
     */
    private static File getBundleFilesDir() {
        return new File(getWmRootFilesDir(), BUNDLE);
    }

    /**
     * 跟随用户的 Bundle 沙盒缓存目录
     *
     * @param wmId 应用ID，用于创建应用的运行时的目录
     * @return Bundle 沙盒缓存目录
     */
    public static File getBundleSandboxCacheDir(String wmId) {
        // wmId参数缺失
        if (TextUtils.isEmpty(wmId)) {
            return null;
        }

        return new File(getBundleCacheDir(), wmId);
    }

    /**
     * 跟随用户的 Bundle 沙盒持久化目录
     *
     * @param wmId 应用ID，用于创建应用的运行时的目录
     * @return Bundle 沙盒持久化目录
     */
    public static File getBundleSandboxFilesDir(String wmId) {
        // wmId参数缺失
        if (TextUtils.isEmpty(wmId)) {
            return null;
        }

        return new File(getBundleFilesDir(), wmId);
    }

    /**
     * 跟随用户的 Bundle 沙盒临时文件目录
     *
     * @param wmId 应用ID，用于创建应用的运行时的目录
     * @return Bundle 沙盒临时文件目录
     */
    public static File getBundleSandboxTempDir(String wmId) {
        // wmId参数缺失
        if (TextUtils.isEmpty(wmId)) {
            return null;
        }

        return new File(getBundleTempDir(), wmId);
    }

    /**
     * 跟随用户的 bundle 临时文件目录 根路径
     *
     * @return bundle 临时文件目录 根路径
     */
    private static File getBundleTempDir() {
        return new File(getWmRootTempDir(), BUNDLE);
    }

    /**
     * 获取全局共享的缓存目录的路径
     *
     * @return 全局共享的缓存目录的路径
     */
    private static File getCacheDir() {
        return WmCore.getApplicationContext().getCacheDir();
    }

    /**
     * wma方案的通用js 缓存目录
     *
     * @return wma方案的通用js 缓存目录
     */
    public static File getCommonJsCacheDir() {
        return new File(getWmRootCacheDir(), COMMON_JS);
    }

    /**
     * wma方案的通用js 持久化目录
     *
     * @return wma方案的通用js 持久化目录
     */
    public static File getCommonJsFilesDir() {
        return new File(getWmRootFilesDir(), COMMON_JS);
    }

    /**
     * wma方案的通用js 临时文件目录
     *
     * @return wma方案的通用js 临时文件目录
     */
    public static File getCommonJsTempDir() {
        return new File(getWmRootTempDir(), COMMON_JS);
    }

    /**
     * 跟随用户的 download 缓存目录
     *
     * @return download 缓存目录
     */
    public static File getDownloadCacheDir() {
        return new File(getWmRootCacheDir(), DOWNLOAD);
    }

    /**
     * download 持久化目录
     *
     * @return download 持久化目录
     */
    public static File getDownloadFilesDir() {
        return new File(getWmRootFilesDir(), DOWNLOAD);
    }

    /**
     * 跟随用户的 download 临时文件目录
     *
     * @return download 临时文件目录
     */
    public static File getDownloadTempDir() {
        return new File(getWmRootTempDir(), DOWNLOAD);
    }

    /**
     * 获取全局共享的 持久化目录的路径
     *
     * @return 全局共享的 持久化目录的路径
     */
    private static File getFilesDir() {
        return WmCore.getApplicationContext().getFilesDir();
    }

    /**
     * App Runtime 跟随用户的 运行时目录 缓存路径
     *
     * @return 运行时目录 缓存路径
     */
    private static File getRuntimeCacheDir() {
        return new File(getWmRootCacheDir(), RUNTIME);
    }

    /**
     * App Runtime 跟随用户的 运行时目录 持久化路径
     *
     * @return 运行时目录 持久化路径
     */
    private static File getRuntimeFilesDir() {
        return new File(getWmRootFilesDir(), RUNTIME);
    }

    /**
     * 跟随用户的 Runtime 运行环境 沙盒缓存目录
     *
     * @param wmId 应用ID，用于创建应用的运行时的目录
     * @return Runtime 运行环境 沙盒缓存目录
     */
    public static File getRuntimeSandboxCacheDir(String wmId) {
        // wmId参数缺失
        if (TextUtils.isEmpty(wmId)) {
            return null;
        }

        return new File(getRuntimeCacheDir(), wmId);
    }

    /**
     * 跟随用户的 Runtime 运行环境 沙盒持久化目录
     *
     * @param wmId 应用ID，用于创建应用的运行时的目录
     * @return Runtime 运行环境 沙盒持久化目录
     */
    public static File getRuntimeSandboxFilesDir(String wmId) {
        // wmId参数缺失
        if (TextUtils.isEmpty(wmId)) {
            return null;
        }

        return new File(getRuntimeFilesDir(), wmId);
    }

    /**
     * 跟随用户的 Runtime 运行环境 沙盒临时文件目录
     *
     * @param wmId 应用ID，用于创建应用的运行时的目录
     * @return Runtime 运行环境 沙盒临时文件目录
     */
    public static File getRuntimeSandboxTempDir(String wmId) {
        // wmId参数缺失
        if (TextUtils.isEmpty(wmId)) {
            return null;
        }

        return new File(getRuntimeTempDir(), wmId);
    }

    /**
     * App Runtime 跟随用户的 运行时目录 临时文件路径
     *
     * @return 运行时目录 临时文件路径
     */
    private static File getRuntimeTempDir() {
        return new File(getWmRootTempDir(), RUNTIME);
    }

    /**
     * 跟随用户的 SpCache 目录
     *
     * @return Sharepreference 缓存目录
     */
    private static File getSpCacheFilesDir() {
        return new File(getWmRootFilesDir(), SP_CACHE);
    }

    /**
     * 跟随用户的 SpCache 沙盒持久化目录
     *
     * @param wmId 应用ID，用于创建应用的运行时的目录
     * @return SpCache 沙盒持久化目录
     */
    public static File getSpCacheSandboxFilesDir(String wmId) {
        // wmId参数缺失
        if (TextUtils.isEmpty(wmId)) {
            return null;
        }

        return new File(getSpCacheFilesDir(), wmId);
    }

    /**
     * 获取全局共享的临时目录的路径
     *
     * @return 全局共享的临时目录的路径
     */
    private static File getTempDir() {
        // Lives inside the app cache dir, so the system may clear it along with the rest of the
        // cache.
        return new File(WmCore.getApplicationContext().getCacheDir(), "wmtemp");
    }

    /**
     * 获取user路径的key，SDK的共享目录会随着用户信息的变化而变化，需使用这个key进行SDK共享目录的路径拼接
     *
     * @return user路径的key，优先使用ID生成，若ID生成的过程为空时，以用户名生成；若用户名生成的过程也为空时，则取默认的"guest"
     */
    public static String getUserDir() {
        // The user ID wins, then the user name, then "guest". An overlong key is only logged,
        // never cut, and it is used as a path segment as it stands.
        String userId = WmCore.getUserId();
        if (TextUtils.isEmpty(userId)) {
            userId = WmCore.getUserName();
        }

        if (TextUtils.isEmpty(userId)) {
            return GUEST_DIR;
        }

        if (userId.length() > USER_ID_MAX_LEN) {
            WmLog.w(TAG, "userKey too long " + userId.length());
        }

        return userId;
    }

    /**
     * WM SDK目录缓存目录（跟随用户） 根路径
     *
     * @return WM SDK目录缓存目录根路径
     */
    private static File getWmRootCacheDir() {
        // Example: for user "u1" this gives <cacheDir>/user/u1/hh/wm.
        return new File(getCacheDir(), String.format(Locale.ROOT, "user/%s/hh/wm", getUserDir()));
    }

    /**
     * WM SDK目录 持久化目录（跟随用户）
     *
     * @return WM SDK目录持久化目录
     */
    private static File getWmRootFilesDir() {
        return new File(getFilesDir(), String.format(Locale.ROOT, "user/%s/hh/wm", getUserDir()));
    }

    /**
     * wm应用使用的临时文件根路径
     *
     * @return 路径
     */
    private static File getWmRootTempDir() {
        // 获取全局的临时文件目录
        File rootTempDir = getTempDir();

        // 获取以用户ID为规则拼接的临时文件目录根路径
        String userDir = getUserDir();

        // 返回路径
        return new File(rootTempDir, String.format(Locale.ROOT, "user/%s/hh/wm", userDir));
    }

    /**
     * 根据路径类型获取应用沙盒内的路径
     *
     * @param pathType 文件路径的类型
     * @param wmId   应用id，用于创建应用的运行时的目录
     * @return 应用沙盒内路径
     */
    public static String getWmSandboxPath(WmConstant.PathType pathType, @NonNull String wmId) {
        // A null type falls back to the files directory.
        if (pathType == null) {
            pathType = WmConstant.PathType.WM_FILES_PATH_TYPE;
        }

        String wmSandboxPath;
        switch (pathType) {
            case WM_CACHE_PATH_TYPE:
                wmSandboxPath = WmFileUtil.getCanonicalPath(getRuntimeSandboxCacheDir(wmId));
                break;
            case WM_TEMP_PATH_TYPE:
                wmSandboxPath = WmFileUtil.getCanonicalPath(getRuntimeSandboxTempDir(wmId));
                break;
            case WM_FILES_PATH_TYPE:
            default:
                wmSandboxPath = WmFileUtil.getCanonicalPath(getRuntimeSandboxFilesDir(wmId));
                break;
        }

        // 保证应用使用的基本路径，可以用于应用子级路径的校验
        if (!TextUtils.isEmpty(wmSandboxPath)) {
            wmSandboxPath = wmSandboxPath + "/";
        }

        return wmSandboxPath;
    }

    /**
     * 根据不同输入转化为标准完整路径
     *
     * @param wmId     应用id，用于创建应用的运行时的目录
     * @param filePath 文件地址
     * @return 标准完整路径
     * @throws IOException 文件相关异常
     */
    public static File parseAsFullPath(String wmId, String filePath) throws IOException {
        // 1. 获取应用的默认目录，当前为应用沙盒内的files目录
        File wmBaseDir = getRuntimeSandboxFilesDir(wmId);
        // Only an empty wmId returns null here; the caller must handle null as well as
        // IOException.
        if (wmBaseDir == null) {
            WmLog.e(TAG, "wmId id empty");
            return null;
        }

        // 2. file参数为空时，返回应用的基本目录
        if (TextUtils.isEmpty(filePath)) {
            return wmBaseDir;
        }

        // 3. 对应用传入的文件路径进行统一处理，得到基于base目录的完整路径
        String formatFilePath = WmPathUtil.dealWithFilePath(filePath, wmBaseDir.getPath());

        // 4. 获取处理后filepath的真实路径，给下层模块使用
        String file = new File(formatFilePath).getCanonicalPath();
        File ret = new File(file);

        return ret;
    }
}
