package com.huawei.it.wmpackage;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmCheckResult;
import com.huawei.it.wmcore.beans.WmError;
import com.huawei.it.wmcore.beans.WmPluginJsonOptions;
import com.huawei.it.wmcore.beans.manifest.WmPluginJsonInfo;
import com.huawei.it.wmcore.beans.manifest.WmProjectJsonInfo;
import com.huawei.it.wmcore.callback.IWmCallBack;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmLoginModeManager;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.modulebus.WmModuleLoader;
import com.huawei.it.wmcore.modules.utils.IWmFileUtil;
import com.huawei.it.wmcore.modules.wecode.IWmPackage;
import com.huawei.it.wmcore.modules.wecode.WmAppVersionVerificationRule;
import com.huawei.it.wmpackage.config.WmPkgProperty;
import com.huawei.it.wmpackage.constant.WmPackageConstant;
import com.huawei.it.wmpackage.constant.WmPkgError;
import com.huawei.it.wmpackage.manager.WmPkgAssetsInstaller;
import com.huawei.it.wmpackage.model.db.WmPkgDbManager;
import com.huawei.it.wmpackage.modules.WmPackageImpl;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

/**
 * wm we code管理模块，包含了获取、更新、删除等等方法
 *
 */
@Keep
public class WmPackage {
    /**
     * Log tag shared by every entry point of this facade, built from the module prefix so package
     * logs can be filtered together.
     */
    private static final String TAG = WmPackageConstant.LOG_TAG + "WmPackage";

    /**
     * 获取 we 应用信息
     *
     * @param wmId wm appId
     * @return we info
     */
    public static WmAppDescInfo getWmAppInfo(String wmId) {
        return getWmAppInfo(wmId, false);
    }

    /**
     * 执行预下载 we.code 操作
     *
     * @param wmId appId
     */
    public static void preDownload(String wmId) {
        WmCore.pkg().preDownload(wmId);
    }

    /**
     * 获取 we 应用详情
     *
     * @param wmId   appId
     * @param getNew 是否获取最新的
     * @return detail info
     */
    public static WmAppDescInfo getWmAppInfo(String wmId, boolean getNew) {
        // getNew selects a network fetch for the latest details; otherwise the locally stored
        // record is returned.
        return getNew ? WmCore.pkg().getWmAppInfoFromNet(wmId) : WmCore.pkg().getWmAppInfoFromDb(wmId);
    }

    /**
     * 执行预下载 we.code 操作
     *
     * @param wmId     appId
     * @param callback we app 信息回调
     */
    public static void preDownload(String wmId, IWmCallBack<Void> callback) {
        WmCore.pkg().preDownload(wmId, callback);
    }

    /**
     * commonJs 检查版本成功
     *
     * @param file commonJs zip
     */
    public static void onCheckCommonJsSuccess(File file) {
        logCommonJsSuccess(file);
    }

    /**
     * commonJs 检查版本失败
     *
     * @param exception exception
     * @return void void
     */
    public static Void onCheckCommonJsFailure(Throwable exception) {
        return logCommonJsFailure(exception);
    }

    /**
     * 批量检查升级
     *
     * @param wmIds we appId 列表
     */
    public static void batchCheckUpgrade(List<String> wmIds) {
        WmCore.pkg().batchUpdate(wmIds);
    }

    /**
     * 批量检查升级
     *
     * @param wmIds    wm appId 列表
     * @param callback data &lt; WmCheckResult &gt; 检查结果 error 错误信息
     */
    public static void batchCheckWmUpgrade(List<String> wmIds, IWmCallBack<List<WmCheckResult>> callback) {
        WmCore.pkg().batchCheckWmUpgrade(wmIds, callback);
    }

    /**
     * 检查 commonJs 版本
     *
     * @return CompletableFuture
     */
    public static CompletableFuture<File> checkCommonJsVersion() {
        return WmCore.pkg().checkCommonJsVersion();
    }

    /**
     * 获取应用id前缀
     *
     * @return 应用id前缀
     */
    public static String getAliasName() {
        return WmPkgProperty.getAppAliasName();
    }

    /**
     * 获取使用过的 wm 应用列表
     *
     * @return 使用过的 wm 应用列表
     */
    public static List<WmAppDescInfo> getUsedWmAppList() {
        return WmCore.pkg().getUsedWmAppList();
    }

    /**
     * 获取所有 we 应用 访客模式返回空列表
     *
     * @return List&lt;WmAppDescInfo&gt;
     */
    public static List<WmAppDescInfo> getWmAppList() {
        // In guest mode the database is never read, and an empty list is returned whatever is
        // installed.
        if (WmLoginModeManager.getInstance().isGuestMode()) {
            return Collections.emptyList();
        } else {
            Optional<List<WmAppDescInfo>> appInfos = WmPkgDbManager.getInstance().getAllWmList();
            // An absent query result becomes an empty list, so callers never receive null from
            // here.
            return appInfos.orElse(Collections.emptyList());
        }
    }

    /**
     * 获取 we appId 的 plugin.json 信息
     *
     * @param options options
     * @return plugin.json content
     */
    public static WmPluginJsonInfo getWmPluginJson(WmPluginJsonOptions options) {
        return WmCore.pkg().getWmPluginJson(options);
    }

    /**
     * 获取 we 应用 project.json 信息
     *
     * @param wmId appId
     * @return project.json 信息
     */
    public static WmProjectJsonInfo getWmProjectJson(String wmId) {
        return WmCore.pkg().getWmProjectJson(wmId);
    }

    /**
     * 初始化 we code
     */
    public static void init() {
        // The existing IWmPackage registration is removed first so that WmPackageImpl can be
        // registered even when init runs more than once.
        WmModuleLoader.getInstance().unregisterModule(IWmPackage.class);
        // The commonJs check and the built-in commonJs update run only when registration succeeds,
        // because WmCore.pkg() depends on that module being present.
        if (WmModuleLoader.getInstance().registerModule(IWmPackage.class, WmPackageImpl.class)) {
            // The version check is asynchronous and its result is only logged. A failure does not
            // reach the caller of init.
            WmPackage.checkCommonJsVersion()
                .thenAccept(WmPackage::onCheckCommonJsSuccess)
                .exceptionally(WmPackage::onCheckCommonJsFailure);

            // 更新内置 commonJs
            WmPkgDbManager.getInstance().updateBuiltInCommonJs();
        }
    }

    /**
     * 通过内置 zip 安装 we code
     *
     * @param fileName 内置 we code 文件名
     * @param callback 异步回调
     */
    public static void installWmCodeByRawZip(String fileName, IWmCallBack<Boolean> callback) {
        WmPkgAssetsInstaller.getInstance().installWmAppPkgByRawZip(fileName, callback);
    }

    /**
     * commonJs 检查版本成功
     *
     * @param file 成功时返回 commonJs.zip
     */
    private static void logCommonJsSuccess(File file) {
        WmLog.d(TAG, "checkCommonJsVersion success");
    }

    /**
     * commonJs 检查版本失败
     *
     * @param throwable 异常信息
     * @return void void
     */
    private static Void logCommonJsFailure(Throwable throwable) {
        // The message is appended with no separator, and a throwable without a message adds the
        // text "null".
        WmLog.e(TAG, "checkCommonJsVersion failed" + throwable.getMessage());
        // Returning null gives exceptionally() a Void value, which completes the future normally
        // after the failure is logged.
        return null;
    }

    /**
     * 设置应用id前缀
     *
     * @param aliasName 应用id前缀
     */
    public static void setAppAliasName(String aliasName) {
        WmPkgProperty.setAppAliasName(aliasName);
    }

    /**
     * 设置 wm 更新检查时的版本校验规则
     *
     * @param rule 校验规则 {@link WmAppVersionVerificationRule}
     */
    public static void setWmAppVersionVerificationRule(WmAppVersionVerificationRule rule) {
        WmCore.pkg().setWmAppVersionVerificationRule(rule);
    }

    /**
     * 卸载 we code
     *
     * @param wmId     appId
     * @param callback true or false
     */
    public static void uninstallWmCode(String wmId, IWmCallBack<Boolean> callback) {
        // Deletes the database row first; a return of 0 means no row existed, which is logged as a
        // warning rather than treated as an error.
        int deletedLine = WmPkgDbManager.getInstance().deleteWmDetail(wmId);
        WmLog.d(TAG, "deletedLine: " + deletedLine);
        if (deletedLine == 0) {
            WmLog.w(TAG, "there is no line deleted");
            callback.onSuccess(true);
            return;
        }
        // The sandbox directory is looked up by wmId alone; its files are removed only when a
        // database row was deleted.
        File file = WmPathManager.getBundleSandboxFilesDir(wmId);
        IWmFileUtil fileUtil = WmModuleLoader.getInstance().getModule(IWmFileUtil.class);
        if (fileUtil == null) {
            // File deletion needs an IWmFileUtil registered with the module loader; without one
            // the caller gets INTERNAL_ERROR and the files stay on disk.
            callback.onFailure(WmError.create(WmPkgError.INTERNAL_ERROR, "no IWmFileUtil implement"));
        } else {
            callback.onSuccess(fileUtil.deleteFileRecursively(file));
        }
    }

    /**
     * 通过内置 zip 安装 we code
     *
     * @param fileName 内置 we code 文件名
     * @param callback 异步回调
     */
    @Deprecated
    public static void unzipRawfileWeCode(String fileName, IWmCallBack<Boolean> callback) {
        // Same behaviour as installWmCodeByRawZip; both delegate to the same installer call.
        WmPkgAssetsInstaller.getInstance().installWmAppPkgByRawZip(fileName, callback);
    }
}
