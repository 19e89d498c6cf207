/*
 * Installs an app package bundled as a zip in the application assets. The public entry validates
 * the asset path, then moves to a background thread, where the zip is copied into a fresh
 * temporary directory, its root plugin.json and project.json are extracted and parsed into a
 * WmAppInfo, the full zip is unpacked into a version-specific install directory, and the local
 * database is updated before the server detail is fetched. Each stage reports its own failure
 * through the callback and returns null, which stops the pipeline; the temporary tree is removed
 * on most failure paths and after a successful unzip. A failed detail fetch still reports success
 * unless the user is logged in, online and the error is not internal.
 */
package com.huawei.it.wmpackage.manager;

import android.text.TextUtils;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.manager.WmUserInfoManager;
import com.huawei.it.wmcore.utils.WmAppLoaderUtil;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmNetworkUtil;
import com.huawei.it.wmcore.utils.WmNumberUtil;
import com.huawei.it.wmcore.utils.WmThreadUtil;
import com.huawei.it.wmpackage.model.db.WmPkgDbManager;
import com.huawei.it.wmpackage.utils.WmPackageUtil;
import com.huawei.it.wmpackage.utils.WmPkgFileUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import java.util.concurrent.CompletionException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 安装Assets资源管理器
 */
public class WmPkgAssetsInstaller {
    private static final String TAG = "wema:package:WmPkgAssetsInstaller";

    /**
     * Base name of the copied zip; with ZIP_FILE_SUFFIX the temporary copy is always named wm.zip
     * inside its UUID directory.
     */
    private static final String DEFAULT_FILE_NAME = "wm";

    private static final String ZIP_FILE_SUFFIX = ".zip";

    /**
     * Only these root entries are extracted in the first pass, just enough for
     * WmAppLoaderUtil.loadAppInfo to read the package identity before the whole archive is
     * unpacked.
     */
    private final List<String> requiredFiles = Arrays.asList("plugin.json", "project.json");

    /**
     * Holder idiom: INSTANCE is created when this class is first initialised, which happens on the
     * first getInstance call, and the JVM runs that initialisation once even under concurrent
     * calls.
     */
    public static class SingletonHolder {
        private static final WmPkgAssetsInstaller INSTANCE = new WmPkgAssetsInstaller();

        private SingletonHolder() {
        }
    }

    /**
     * 获取单例
     *
     * @return INSTANCE 单例
     */
    public static WmPkgAssetsInstaller getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Fallback record used when the server detail is unavailable: reuses the stored detail for the
     * app id or starts a new one, marks status "1" and stores the installed version name and code.
     * Unlike the two-argument overload it leaves user id and display names untouched.
     */
    private void updateWmCodeDetail(WmAppInfo appInfo) {
        WmPkgDbManager manager = WmPkgDbManager.getInstance();

        WmAppDescInfo appDescInfo = manager.getWmDetail(appInfo.getAppId()).orElse(new WmAppDescInfo(
            appInfo.getAppId()));

        appDescInfo.status = "1";
        appDescInfo.localVerName = appInfo.getVersionName();
        appDescInfo.localVerCode = appInfo.getVersionCode();
        manager.insertAppInfo(appDescInfo);
    }

    /**
     * Used when the server detail is valid: copies nameZh, nameEn and domains from the server
     * detail into appInfo, then stamps the current user id and the installed version onto the
     * detail before inserting it.
     */
    private void updateWmCodeDetail(WmAppDescInfo appDescInfo, WmAppInfo appInfo) {
        WmPkgDbManager manager = WmPkgDbManager.getInstance();

        appInfo.setNameZh(appDescInfo.nameZh);
        appInfo.setDomains(appDescInfo.domains);
        appInfo.setNameEn(appDescInfo.nameEn);
        appDescInfo.userId = WmUserInfoManager.getInstance().getUserId();
        appDescInfo.localVerName = appInfo.getVersionName();
        appDescInfo.localVerCode = appInfo.getVersionCode();
        manager.insertAppInfo(appDescInfo);
    }

    /**
     * Rejects null, empty or non-.zip paths first, so the asset lookup only runs on a plausible
     * name; both failures use code 6602501 and reach the callback before false is returned.
     */
    private boolean verifyAssertZipPath(String assertZipPath, IWmCallBack<Boolean> callback) {
        // 源路径为空或者不是zip结尾
        if (TextUtils.isEmpty(assertZipPath) || !assertZipPath.endsWith(ZIP_FILE_SUFFIX)) {
            callback.onFailure(WmError.create(6602501, "zip file path is invalid"));
            return false;
        }

        // 源路劲不存在
        if (!WmPkgFileUtil.isAssetsExist(assertZipPath)) {
            callback.onFailure(WmError.create(6602501, "zip file path is not exist"));
            return false;
        }

        return true;
    }

    /**
     * 通过Assets资源包安装pkg包
     *
     * @param assertZipPath Assets下zip文件路径
     * @param callback 回调
     */
    public void installWmAppPkgByRawZip(String assertZipPath, IWmCallBack<Boolean> callback) {
        // 校验zip包路径
        if (!verifyAssertZipPath(assertZipPath, callback)) {
            // The invalid path has already been reported to the callback by verifyAssertZipPath on
            // the caller's thread; only a log line is added here.
            WmLog.e(TAG, "asset zip path is invalid");
            return;
        }

        // 后台安装zip,保证UI无阻塞
        WmThreadUtil.postOnBackground(() -> {
            installRawZipInBackground(assertZipPath, callback);
        });
    }

    /**
     * Runs the install pipeline directly on the calling thread without verifyAssertZipPath, so the
     * caller must pass a valid asset path and the copy and unzip block that thread.
     */
    public static void runRawZipInstall(WmPkgAssetsInstaller installer, String assertZipPath, IWmCallBack callback) {
        installer.installRawZipInBackground(assertZipPath, callback);
    }

    /**
     * Each of the first three stages returns null only after calling callback.onFailure itself, so
     * a null here needs just a log line and an early return, and no failure is reported twice.
     */
    private void installRawZipInBackground(String assertZipPath, IWmCallBack callback) {
        // 创建临时目录
        File baseTempFile = new File(WmPathManager.getDownloadTempDir(), UUID.randomUUID().toString());
        File tempZipFile = new File(baseTempFile, DEFAULT_FILE_NAME + ZIP_FILE_SUFFIX);
        File tempDir = copyFromAssetsAndUnzip(baseTempFile, tempZipFile, assertZipPath, callback);
        if (tempDir == null) {
            WmLog.e(TAG, "copy from assets and unzip failed");
            return;
        }

        // 加载AppInfo
        WmAppInfo appInfo = loadAppInfoFromTempDir(baseTempFile, tempDir, callback);
        if (appInfo == null) {
            WmLog.e(TAG, "app info is null");
            return;
        }

        // 安装代码
        File installFilePath = installWeCode(baseTempFile, tempZipFile, appInfo, callback);
        if (installFilePath == null) {
            WmLog.e(TAG, "install we code failed");
            return;
        }

        // 更新DB
        updateAppInfo(installFilePath, appInfo, callback);
    }

    /**
     * Returns the manifest directory inside baseTempFile, or null after reporting; the copy and
     * unzip failures delete baseTempFile first, while a failed creation of baseTempFile leaves
     * nothing to delete.
     */
    private File copyFromAssetsAndUnzip(File baseTempFile, File tempZipFile, String assertZipPath,
        IWmCallBack<Boolean> callback) {
        // 创建临时目录
        if (!WmFileUtil.createDirIfNotExists(baseTempFile)) {
            callback.onFailure(WmError.create(6602011, "create dir failed"));
            return null;
        }

        // 将zip从Assets复制到沙箱
        WmError copyError = copyAssetsFile(assertZipPath, tempZipFile);
        if (copyError != null) {
            WmFileUtil.deleteFileRecursively(baseTempFile);
            callback.onFailure(copyError);
            return null;
        }

        // 解压临时目录
        File tempDir = new File(baseTempFile, UUID.randomUUID().toString());
        boolean unzipSuccess = unzipManifestFromAssets(tempZipFile, tempDir);
        if (!unzipSuccess) {
            WmFileUtil.deleteFileRecursively(baseTempFile);
            callback.onFailure(WmError.create(6602011, "unzip file failed."));
            return null;
        }

        return tempDir;
    }

    /**
     * A missing or incomplete WmAppInfo is reported as the same invalid-plugin error, and the
     * whole temporary tree is removed because no later stage runs.
     */
    private WmAppInfo loadAppInfoFromTempDir(File baseTempFile, File tempDir, IWmCallBack<Boolean> callback) {
        Optional<WmAppInfo> checkOptional = WmAppLoaderUtil.loadAppInfo(WmFileUtil.getCanonicalPath(tempDir));
        WmAppInfo appInfo = checkOptional.orElse(null);

        if (!validateWmAppInfo(appInfo)) {
            WmFileUtil.deleteFileRecursively(baseTempFile);
            callback.onFailure(WmError.create(6602011, "pkg plugin is invalid."));
            return null;
        }

        return appInfo;
    }

    /**
     * Requires a non-empty app id, a version code accepted by WmNumberUtil.hasNumber and a
     * non-empty version name; these three values later name the install directory.
     */
    private boolean validateWmAppInfo(WmAppInfo plugInfo) {
        if (plugInfo == null) {
            WmLog.e(TAG, "app info is null");
            return false;
        }

        if (TextUtils.isEmpty(plugInfo.getAppId())) {
            WmLog.e(TAG, "app id is empty");
            return false;
        }

        if (!WmNumberUtil.hasNumber(plugInfo.getVersionCode())) {
            WmLog.e(TAG, "version code is not number");
            return false;
        }

        if (TextUtils.isEmpty(plugInfo.getVersionName())) {
            WmLog.e(TAG, "version name is empty");
            return false;
        }

        return true;
    }

    /**
     * copyAssetsFile.
     *
     * @param assertZipPath 路径
     * @param file 文件
     */
    @SuppressWarnings("all")
    private WmError copyAssetsFile(String assertZipPath, File file) {
        // Returns null on success or a WmError; opening the asset is separated from the copy so a
        // missing asset is reported before the output file is created.
        InputStream in;
        OutputStream out;
        try {
            in = WmCore.getApplicationContext().getAssets().open(assertZipPath);
        } catch (IOException e) {
            return WmError.create(6602501, "invalid params");
        }

        try (InputStream inputStream = in; OutputStream outputStream = new FileOutputStream(file)) {
            out = outputStream;
            // available() is taken as the asset size; 6291456 is 6 x 1024 x 1024, the 6 MB in the
            // message. By this point the output file already exists empty, and the caller removes
            // it with baseTempFile.
            if (inputStream.available() > 6291456) {
                return WmError.create(6602011, "the maximum file size is 6 MB.");
            }
            byte[] buf = new byte[1024];
            int len;
            // Copies in 1 KB chunks until read returns -1; an IOException anywhere yields the same
            // invalid-params error as a failed open.
            while ((len = inputStream.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            out.flush();
        } catch (IOException e) {
            return WmError.create(6602501, "invalid params");
        }
        return null;
    }

    /**
     * Writes the canonical install path and the plugin.json record before the network call, so the
     * local database reflects the install even if the detail request fails; the callback fires
     * only when the detail future completes.
     */
    private void updateAppInfo(File installFilePath, WmAppInfo appInfo, IWmCallBack<Boolean> callback) {
        String newPath = WmFileUtil.getCanonicalPath(installFilePath);

        // 更新plugin.json安装目录信息
        WmPackageUtil.updateAppInfoDb(appInfo, newPath);

        appInfo.setWmIdOrWmPath(appInfo.getAppId());
        WmPackageUtil.insertPluginJsonRecord(appInfo);

        // 更新wmappinfo表
        WmPkgVersionManager check = new WmPkgVersionManager();
        check.getWmAppDetail(appInfo.getAppId()).thenAccept(appDetail -> {
            applyAppDetailResult(callback, newPath, appInfo, appDetail);
        }).exceptionally(throwable -> applyAppDetailError(appInfo, callback, throwable));
    }

    /**
     * A null detail means the response could not be parsed and is the only failure here; any
     * non-null detail ends in success, with only the server status written when the detail is
     * invalid, or the full record updated through the two-argument updateWmCodeDetail.
     */
    public void applyAppDetailResult(IWmCallBack<Boolean> callback, String newPath, WmAppInfo appInfo,
        WmAppDescInfo appDetail) {
        // 详情解析失败
        if (appDetail == null) {
            callback.onFailure(WmError.create(6602011, "http body of getWmAppDetail result "
                + "parse error"));
            return;
        }

        // installPath is set before the validity check so it is stored with the detail record in
        // the valid branch.
        appDetail.installPath = newPath;

        // 是否服务端是否返回有效数据
        if (!WmPackageUtil.isWmAppValid(appDetail)) {
            WmPackageUtil.updateWmAppDescInfoStatus(appInfo.getAppId(), appDetail.status);
        } else {
            updateWmCodeDetail(appDetail, appInfo);
        }

        callback.onSuccess(true);
    }

    /**
     * Unwraps one CompletionException layer, then matches only WmError codes 6602502 and 6602003.
     * Example: a CompletionException wrapping WmError 6602003 gives true; a plain IOException or
     * WmError 6602011 gives false.
     */
    private boolean isInternalError(Throwable throwable) {
        Throwable cause = throwable instanceof CompletionException && throwable.getCause() != null
            ? throwable.getCause() : throwable;
        if (!(cause instanceof WmError)) {
            return false;
        }

        WmError error = (WmError) cause;
        return error.getCode() == 6602502 || error.getCode() == 6602003;
    }

    /**
     * Decides whether a failed detail request still counts as success. Only a logged-in user with
     * network access and a non-internal error gets onFailure; no login, no network or an internal
     * error all fall back to the local status "1" record and report success. Returns null to fit
     * exceptionally's Void result.
     */
    private Void applyAppDetailError(WmAppInfo appInfo, IWmCallBack<Boolean> callback, Throwable throwable) {
        WmLog.e(TAG, "getWmAppDetail failed:" + throwable.getMessage());

        // 如果已经登陆，处理异常
        if (WmUserInfoManager.getInstance().isLogin()) {
            // 无网络
            if (!WmNetworkUtil.hasInternet(WmCore.getApplicationContext())) {
                updateWmCodeDetail(appInfo);
                callback.onSuccess(true);
            } else {
                // 有网络且非内部异常，直接返回失败
                if (!isInternalError(throwable)) {
                    callback.onFailure(WmError.create(6602011, throwable.getMessage()));
                } else {
                    updateWmCodeDetail(appInfo);
                    callback.onSuccess(true);
                }
            }
        } else {
            updateWmCodeDetail(appInfo);
            callback.onSuccess(true);
        }

        return null;
    }

    /**
     * Returns the final install directory or null after reporting. The directory is derived from
     * app id, version code and version name, so reinstalling the same version is refused rather
     * than overwritten.
     */
    private File installWeCode(File baseTempFile, File tempZipFile, WmAppInfo appInfo,
        IWmCallBack<Boolean> callback) {
        // 安装包目录
        File tempWmPkgPath = WmPackageUtil.getWmAppInstallParentFile(appInfo.getAppId(), appInfo.getVersionCode(),
            appInfo.getVersionName());
        if (WmFileUtil.exist(tempWmPkgPath)) {
            WmFileUtil.deleteFileRecursively(baseTempFile);
            callback.onFailure(WmError.create(6602011, "target version bundle is exist."));
            return null;
        }

        // 清理过期文件
        WmPackageUtil.clearRedundancyVersions(appInfo.getAppId(), appInfo.getVersionCode());

        // 创建最终文件目录
        if (!WmFileUtil.createDirIfNotExists(tempWmPkgPath)) {
            WmFileUtil.deleteFileRecursively(baseTempFile);
            callback.onFailure(WmError.create(6602011, "create dir failed"));
            return null;
        }

        // 解压文件
        boolean hasUnzip = WmPkgFileUtil.unzipFiles(tempZipFile, tempWmPkgPath);
        if (!hasUnzip) {
            WmFileUtil.deleteFileRecursively(tempWmPkgPath);
            WmFileUtil.deleteFileRecursively(baseTempFile);
            callback.onFailure(WmError.create(6602011, "unzip file failed."));
            return null;
        }

        // 删除临时目录
        WmFileUtil.deleteFileRecursively(baseTempFile);

        return tempWmPkgPath;
    }


    /**
     * 解压pkg包的plugin和project到临时目录
     *
     * @param zipFile 压缩包资源文件
     * @param destDir 解压缩目录
     * @return true :解压成功; false:解压失败.
     */
    private boolean unzipManifestFromAssets(File zipFile, File destDir) {
        // Returns true even when neither manifest is present in the archive root, leaving the next
        // stage to judge what was extracted.
        if (!WmFileUtil.createDirIfNotExists(destDir)) {
            WmLog.e(TAG, "create dir failed");
            return false;
        }

        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                String entryName = zipEntry.getName();
                // 跳过目录和子目录（不需要解压）
                if (!zipEntry.isDirectory() && !entryName.contains("/")) {
                    if (requiredFiles.contains(entryName)) {
                        File destFile = new File(destDir, entryName);
                        try (BufferedOutputStream bos = new BufferedOutputStream(
                            new FileOutputStream(destFile))) {
                            byte[] buffer = new byte[1024];
                            int bytesRead;
                            // Reading from zis stops at the end of the current entry, so each file
                            // receives only its own bytes.
                            while ((bytesRead = zis.read(buffer)) != -1) {
                                bos.write(buffer, 0, bytesRead);
                            }
                        }
                    }
                    zis.closeEntry();
                }
            }
            return true;
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException is caught alongside IOException, so a malformed entry also
            // yields false instead of escaping the background task.
            WmLog.e(TAG, "IOException: unzip file failed");
            return false;
        }
    }
}
