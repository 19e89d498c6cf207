/*
 * Finds and parses an app manifest, project.json or plugin.json, from a directory that is either
 * an APK asset URL or a file system path. loadManifestInfo strips the asset URL prefix to choose
 * the source. getManifestFilePathForExist checks project.json first and falls back to plugin.json,
 * and getManifestFileClass picks the Gson target class from the file name. loadFromConfig parses
 * the stream and stamps the original directory as the code folder through applyCodeFolder. An
 * empty directory, missing file, I/O or JSON error, empty parse, or whitespace-only app id is
 * logged and ends in null.
 */
package com.huawei.it.wmcore.manager;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.JsonSyntaxException;
import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.manifest.WmManifestInfo;
import com.huawei.it.wmcore.beans.manifest.WmPluginJsonInfo;
import com.huawei.it.wmcore.beans.manifest.WmProjectJsonInfo;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmFileUtil;
import com.huawei.it.wmcore.utils.WmJsonUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

@Keep
public class WmManifestInfoFactory {
    private static final String TAG = "wema:core:WmManifestInfoFactory";

    public static Optional<WmManifestInfo> applyCodeFolder(String codeFolder, WmManifestInfo manifestInfo) {
        String appId = manifestInfo.getAppId();
        // A null or empty app id still returns the manifest, but with its code folder left unset.
        if (TextUtils.isEmpty(appId)) {
            WmLog.e(TAG, "appId is null or empty");
            return Optional.of(manifestInfo);
        }

        // The trimmed id is only checked here; it is not written back to the manifest.
        appId = appId.trim();
        if (TextUtils.isEmpty(appId)) {
            WmLog.e(TAG, "appId is empty after trimming");
            // Only a whitespace-only id such as "  " reaches here. The empty Optional becomes null
            // in loadFromConfig.
            return Optional.empty();
        }

        manifestInfo.setCodeFolder(codeFolder);

        return Optional.of(manifestInfo);
    }

    private static InputStream getFileInputStream(String filePath, boolean isRaw) throws IOException {
        if (isRaw) {
            // Asset paths are relative to the assets root, such as "demo/project.json", and are
            // opened through the application context's AssetManager.
            return WmCore.getApplicationContext().getAssets().open(filePath);
        } else {
            File new_file = new File(filePath);

            return new FileInputStream(new_file);
        }
    }

    private static Class<? extends WmManifestInfo> getManifestFileClass(String manifestFile) {
        // Any name not ending in project.json, including plugin.json, maps to WmPluginJsonInfo.
        if (manifestFile.endsWith("project.json")) {
            WmLog.d(TAG, "project.json");

            return WmProjectJsonInfo.class;
        } else {
            WmLog.d(TAG, "plugin.json");

            return WmPluginJsonInfo.class;
        }
    }

    private static WmManifestInfo loadFromConfig(String filePath, boolean isRaw,
                                                 Class<? extends WmManifestInfo> manifestClass,
                                                 String wmDir) {
        // Try-with-resources closes both the stream and the reader, even when parsing throws.
        try (InputStream is = getFileInputStream(filePath, isRaw)) {
            try (InputStreamReader reader = new InputStreamReader(is, StandardCharsets.UTF_8)) {
                // An empty parse result and a rejected app id both turn into null here.
                return WmJsonUtil.fromJson(reader, manifestClass)
                        .flatMap(info -> applyCodeFolder(wmDir, info))
                        .orElse(null);
            }
        } catch (IOException | JsonSyntaxException e) {
            // Only IOException and JsonSyntaxException are caught. Either is logged and the method
            // falls through to return null.
            WmLog.e(TAG, "loadAppInfo Exception " + e.getMessage());
        }
        return null;
    }

    private static String getRawManifestFilePath(String rawProjectJsonFile,
                                                 String rawPluginJsonFile) {
        if (WmFileUtil.isAssetsExist(rawProjectJsonFile)) {
            return rawProjectJsonFile;
        } else if (WmFileUtil.isAssetsExist(rawPluginJsonFile)) {
            return rawPluginJsonFile;
        }

        return null;
    }

    private static String getSandboxManifestFilePath(File sandboxProjectJsonFile,
                                                     File sandboxPluginJsonFile) {
        if (WmFileUtil.exist(sandboxProjectJsonFile)) {
            // Of the two files, the first that exists wins, and its canonical path is returned.
            return WmFileUtil.getCanonicalPath(sandboxProjectJsonFile);
        } else if (WmFileUtil.exist(sandboxPluginJsonFile)) {
            return WmFileUtil.getCanonicalPath(sandboxPluginJsonFile);
        }

        return null;
    }

    private static String getManifestFilePathForExist(String srcDir, boolean isRaw) {
        String projectJsonFilePath;
        String pluginJsonFilePath;

        if (isRaw) {
            // Asset names are joined with a literal slash because AssetManager takes
            // slash-separated relative names.
            projectJsonFilePath = srcDir + "/project.json";
            pluginJsonFilePath = srcDir + "/plugin.json";

            return getRawManifestFilePath(projectJsonFilePath, pluginJsonFilePath);
        } else {
            File projectJson = new File(srcDir, "project.json");
            File pluginJson = new File(srcDir, "plugin.json");

            return getSandboxManifestFilePath(projectJson, pluginJson);
        }
    }

    public static WmManifestInfo loadManifestInfo(String srcDir) {
        if (TextUtils.isEmpty(srcDir)) {
            WmLog.e(TAG, "wm is not exists");

            return null;
        }

        final String rawPrefix = "file:///android_asset/";
        final int rawPrefixLength = rawPrefix.length();
        String manifestFile;
        boolean isRaw;

        if (srcDir.startsWith(rawPrefix)) {
            isRaw = true;
            String assetDir = srcDir.substring(rawPrefixLength);
            manifestFile = getManifestFilePathForExist(assetDir, true);
        } else {
            isRaw = false;
            manifestFile = getManifestFilePathForExist(srcDir, false);
        }

        // Covers both candidate files being absent in the chosen source.
        if (TextUtils.isEmpty(manifestFile)) {
            WmLog.e(TAG, "manifest file is not exist");

            return null;
        }

        // the code folder keeps the original directory, including any asset prefix
        return loadFromConfig(manifestFile, isRaw, getManifestFileClass(manifestFile), srcDir);
    }
}
