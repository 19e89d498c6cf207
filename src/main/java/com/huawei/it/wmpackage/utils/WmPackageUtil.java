/*
 * Helpers for installed package version folders, the common JS record, and app and plugin database
 * records. Version folders are named packageName-versionCode-tag. getWmAppInstallParentFile builds
 * such names, and hasValidVersionName, isOtherVersion and compareVersionFiles parse them by
 * splitting on the hyphen, so that clearRedundancyVersions can delete older folders. getWmJs picks
 * the stored common JS record with the highest version. When that record reports it does not
 * exist, getWmJs deletes it and falls back to the built-in one, and getCommonVersionCode and
 * getCommonVersionName read through it. The remaining methods read and rewrite records through the
 * WmPkgDbManager singleton.
 */
package com.huawei.it.wmpackage.utils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmAppDescInfo;
import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.manifest.WmManifestInfo;
import com.huawei.it.wmcore.beans.manifest.WmPluginJsonInfo;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmcore.utils.WmJsonUtil;
import com.huawei.it.wmcore.utils.WmNumberUtil;
import com.huawei.it.wmpackage.model.beans.WmCommonJsInfo;
import com.huawei.it.wmpackage.model.db.WmPkgDbManager;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class WmPackageUtil {
    private static final String TAG = "wema:core:WmPackageUtil";

    /**
     * With fewer valid version folders than this, there is nothing older to remove.
     */
    private static final int MAX_VERSIONS_COUNT = 2;

    private static final String FILE_VER_SEPARATOR = "-";

    /**
     * A valid folder name splits into exactly this many hyphen-separated parts, so a package name
     * or tag that contains a hyphen makes the folder invalid.
     */
    private static final int FILE_VER_LENGTH = 3;

    /**
     * Index of the version code among those parts.
     */
    private static final int VER_CODE_INDEX = 1;

    /**
     * 判断文件是否为其它版本
     *
     * @param versionCode 当前版本号
     * @param file        要检查的文件
     * @return 是否是其它版本
     */
    private static boolean isOtherVersion(int versionCode, File file) {
        // Only called on names that already passed hasValidVersionName, so the split has three
        // parts and index 1 exists.
        String[] versionString = file.getName().split(FILE_VER_SEPARATOR);
        int versionCodeInFile = Integer.parseInt(versionString[VER_CODE_INDEX]);
        return versionCodeInFile != versionCode;
    }

    /**
     * 清理旧的版本
     *
     * @param appId          应用包名
     * @param currentVerCode 当前更新的包版本
     */
    public static void clearRedundancyVersions(String appId, int currentVerCode) {
        File packageRoot = WmPathManager.getBundleSandboxFilesDir(appId);
        if (packageRoot == null) {
            WmLog.e(TAG, "appId is invalid");
            return;
        }

        // listFiles gives null when the path is not a readable directory, and nothing is cleared
        // then.
        File[] files = packageRoot.listFiles();
        if (files == null) {
            return;
        }

        // Folders whose names do not parse as versions are never counted or deleted.
        List<File> matchedVerFiles = Arrays.stream(files).filter(WmPackageUtil::hasValidVersionName)
                .collect(Collectors.toList());

        // Example: folders app-3-a, app-5-b and app-7-c with current code 7 give three matches and
        // the deletable list [3, 5]; min(2, 2) removes both. With current code 9, the deletable
        // list is [3, 5, 7], min(3, 2) removes 3 and 5, and 7 is kept.
        if (matchedVerFiles.size() < MAX_VERSIONS_COUNT) {
            WmLog.i(TAG, "do not need to clear");
            return;
        }

        // 获取待删除的列表，根据版本号进行排序
        List<File> deletableFiles = matchedVerFiles.stream()
                .filter(file -> isOtherVersion(currentVerCode, file)).sorted(WmPackageUtil::compareVersionFiles)
                .collect(Collectors.toList());

        // 删除前 matchedVerFiles.size() - 1 个待删除文件
        deletableFiles.subList(0, Math.min(deletableFiles.size(), matchedVerFiles.size() - 1))
                .forEach(WmPackageUtil::deleteRedundantVersion);
    }

    /**
     * 获取common版本号
     *
     * @return common的版本号
     */
    public static Integer getCommonVersionCode() {
        // Each call goes through getWmJs, which can delete a stored record and write the built-in
        // one, so this getter can change the package database.
        WmCommonJsInfo wmJs = getWmJs();
        if (wmJs != null) {
            WmLog.d(TAG, "commonJsCode:" + wmJs.getVersionCode());
            return wmJs.getVersionCode();
        }
        return 0;
    }

    /**
     * 获取common版本名称
     *
     * @return common的版本名称
     */
    public static String getCommonVersionName() {
        // Same lookup as getCommonVersionCode, giving an empty string instead of 0 when no record
        // is found.
        WmCommonJsInfo wmJs = getWmJs();
        if (wmJs != null) {
            WmLog.d(TAG, "commonJsName:" + wmJs.getVersionName());
            return wmJs.getVersionName();
        }
        return "";
    }

    /**
     * 查询对应包名下的安装文件夹
     *
     * @param packageName  包名
     * @param versionCode  版本号
     * @param packageTag   版本名
     * @return 安装文件夹
     */
    public static File getWmAppInstallParentFile(String packageName, int versionCode, String packageTag) {
        // The name follows the format that isVerFileValid expects. A hyphen in packageName or
        // packageTag would give more than three parts, and clearRedundancyVersions would then
        // ignore the folder.
        File installRootFolder = WmPathManager.getBundleSandboxFilesDir(packageName);
        return new File(installRootFolder, packageName
                + FILE_VER_SEPARATOR + versionCode + FILE_VER_SEPARATOR + packageTag);
    }

    public static File getRuntimeFolder() {
        return null;
    }

    /**
     * Filter used by clearRedundancyVersions to keep only folders whose names parse as versions.
     */
    public static boolean hasValidVersionName(File file) {
        return isVerFileValid(file.getName());
    }

    /**
     * Sorts ascending by version code, so the oldest folders come first and are deleted first;
     * codes 5 and 3 compare as 2, which places 3 first.
     */
    private static int compareVersionFiles(File packageVerFile1, File packageVerFile2) {
        String fileName1 = packageVerFile1.getName();
        String fileName2 = packageVerFile2.getName();
        int verCode1 = Integer.parseInt(fileName1.split(FILE_VER_SEPARATOR)[VER_CODE_INDEX]);
        int verCode2 = Integer.parseInt(fileName2.split(FILE_VER_SEPARATOR)[VER_CODE_INDEX]);
        return verCode1 - verCode2;
    }

    /**
     * Removes the whole folder tree through WmPkgFileUtil, and the boolean result of that deletion
     * is not used here.
     */
    public static void deleteRedundantVersion(File currentVersionFile) {
        WmLog.d(TAG, "clearRedundancyVersions:" + currentVersionFile.getName());
        WmPkgFileUtil.deleteFileRecursively(currentVersionFile);
    }

    public static File getDownloadFolder() {
        return null;
    }

    /**
     * 判断是否有效的版本文件，文件名的正确形式是packageName-packageVerCode-packageVerName
     *
     * @param packageVer 版本文件名
     * @return true 有效版本文件名
     */
    private static boolean isVerFileValid(String packageVer) {
        WmLog.d(TAG, "isVerFileValid：" + packageVer);
        // Example: app-12-release splits into three parts with 12 at index 1 and is valid, while
        // my-app-12-release splits into four parts and is not.
        String[] verStrings = packageVer.split(FILE_VER_SEPARATOR);
        return verStrings.length == FILE_VER_LENGTH && WmNumberUtil.checkNum(verStrings[VER_CODE_INDEX]);
    }

    /**
     * Only the highest stored record is checked, so lower stored records are not examined in this
     * call.
     */
    public static WmCommonJsInfo getWmJs() {
        // An absent database result is treated the same as an empty list.
        List<WmCommonJsInfo> wmCommonJsInfoOptional = WmPkgDbManager.getInstance().getCommonJsInfo()
                .orElse(Collections.emptyList());
        if (!wmCommonJsInfoOptional.isEmpty()) {
            List<WmCommonJsInfo> allCommons = wmCommonJsInfoOptional.stream()
                    .sorted(WmPackageUtil::compareCommonJsVersions).collect(Collectors.toList());
            WmCommonJsInfo wmCommonJsInfo = allCommons.get(0);
            if (wmCommonJsInfo.isExist()) {
                WmLog.i(TAG, "wmCommonJsInfo exist " + wmCommonJsInfo.getVersionCode());
                return wmCommonJsInfo;
            }
            // Once the newest record is removed, the next call considers the next highest stored
            // record.
            WmPkgDbManager.getInstance().deleteCommonJsInfo(wmCommonJsInfo);
        }
        return WmPkgDbManager.getInstance().updateBuiltInCommonJs();
    }

    private static int compareCommonJsVersions(WmCommonJsInfo wmCommonJsInfo1, WmCommonJsInfo wmCommonJsInfo2) {
        // Reversed subtraction sorts in descending order: codes 4 and 9 give 5, so 9 comes first.
        return wmCommonJsInfo2.getVersionCode() - wmCommonJsInfo1.getVersionCode();
    }

    /**
     * 更新数据库
     *
     * @param appInfo    包名
     * @param installDir 安装路径
     */
    public static void updateAppInfoDb(WmAppInfo appInfo, String installDir) {
        WmPkgDbManager wmPkgDbManager = WmPkgDbManager.getInstance();
        // Loads the existing record so that fields not set here, such as status, keep their values
        // when it is written back; a new record keyed by appId is used when none exists.
        WmAppDescInfo wmAppDescInfo = wmPkgDbManager.getWmDetail(appInfo.getAppId()).orElse(new WmAppDescInfo(appInfo.getAppId()));
        wmAppDescInfo.versionCode = appInfo.getVersionCode();
        wmAppDescInfo.versionName = appInfo.getVersionName();
        wmAppDescInfo.installPath = installDir;
        wmPkgDbManager.insertAppInfo(wmAppDescInfo);
    }

    /**
     * 更新包status
     *
     * @param appId  包名
     * @param status 包status
     */
    public static void updateWmAppDescInfoStatus(String appId, String status) {
        WmPkgDbManager manager = WmPkgDbManager.getInstance();
        // Only status changes, and the other loaded fields are written back as they were.
        WmAppDescInfo wmAppDescInfo = manager.getWmDetail(appId).orElse(new WmAppDescInfo(appId));
        wmAppDescInfo.status = status;
        manager.insertAppInfo(wmAppDescInfo);
    }

    /**
     * 判断当前包status
     *
     * @param wmAppDescInfo 包描述信息
     */
    public static boolean isWmAppValid(WmAppDescInfo wmAppDescInfo) {
        // Only the exact string "1" counts as valid, so a null or any other status is invalid.
        return "1".equals(wmAppDescInfo.status);
    }

    public static void insertPluginJsonRecord(WmAppInfo wmAppInfo) {
        WmManifestInfo manifestInfo = wmAppInfo.getManifestInfo();
        WmPluginJsonInfo wmPluginJsonInfo;
        // A manifest that is already plugin JSON is stored as it is; any other manifest, including
        // null, is replaced by a new record carrying only the id or path.
        if (manifestInfo instanceof WmPluginJsonInfo) {
            wmPluginJsonInfo = (WmPluginJsonInfo) manifestInfo;
        } else {
            wmPluginJsonInfo = new WmPluginJsonInfo();
            wmPluginJsonInfo.setWmIdOrWmPath(wmAppInfo.getWmIdOrWmPath());
        }
        WmPkgDbManager.getInstance().insertPluginJsonRecord(wmPluginJsonInfo);
    }

    public static Optional<WmCommonJsInfo> getBuiltInWmJs() {
        // Path inside the app's assets, also set as the install path of the returned record.
        String assetPath = "wm" + File.separator + "plugin.json";
        try (InputStream bis = WmCore.getApplicationContext().getAssets().open(assetPath);
             InputStreamReader isr = new InputStreamReader(bis, StandardCharsets.UTF_8)) {
            // Both streams close through try-with-resources. An empty Optional comes back on read
            // or parse errors, and also whenever fromJson yields none.
            return WmJsonUtil.fromJson(isr, WmCommonJsInfo.class).map((item) -> {
                item.setInstallPath(assetPath);
                return item;
            });
        } catch (IOException | JsonIOException | JsonSyntaxException exception) {
            WmLog.e(TAG, "Failed to read or parse JSON from assets" + assetPath);
            return Optional.empty();
        }
    }
}
