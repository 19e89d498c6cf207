/*
 * Wraps a WmManifestInfo that WmManifestInfoFactory loads from an app's code folder. The
 * constructor is private, so outside code gets instances only through load, which returns empty
 * unless the manifest loaded and has a non-empty app id. Each getter forwards to the manifest and
 * falls back to a fixed default ("", 0, null, an empty map or a boolean) when it is null. Each
 * setter does nothing in that case. getNavigation turns the manifest's free-text navigation value
 * into one of the three NAVIGATION_ codes.
 */
package com.huawei.it.wmcore.beans;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.huawei.it.wmcore.beans.manifest.WmManifestInfo;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.manager.WmManifestInfoFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

@Keep
public class WmAppInfo {
    /**
     * These three codes are the only values getNavigation returns.
     */
    public static final int NAVIGATION_NORMAL = 0;
    public static final int NAVIGATION_TRANSPARENT = 1;
    public static final int NAVIGATION_NONE = 2;
    /**
     * NAV_DEFAULT is also the initial navigationStyle of NavigationBar.
     */
    public static final String NAV_DEFAULT = "default";
    public static final String NAV_CUSTOM = "custom";
    // 导航栏
    public static final String NAV_LIGHT_MODE = "white";
    public static final String NAV_DARK_MODE = "black";

    private static final String NONE = "none";
    private static final String AUTO = "auto";
    private static final String TAG = "wema:core:WmAppInfo";
    // 导航栏为透明
    private static final String TRANSPARENT = "transparent";
    private static final String LANDSCAPE = "landscape";
    /**
     * Set once in the constructor. Every accessor checks it for null, so a failed load never
     * throws here.
     */
    private final WmManifestInfo manifestInfo;

    private WmAppInfo(String codeFolder) {
        manifestInfo = WmManifestInfoFactory.loadManifestInfo(codeFolder);
    }


    /**
     * Builds the wrapper, then validates it. For example, a manifest whose app id is "" makes
     * isValid false, so the result is Optional.empty(). The outcome is logged either way.
     */
    public static Optional<WmAppInfo> load(String codeFolder) {
        WmAppInfo wmAppInfo = new WmAppInfo(codeFolder);
        boolean valid = wmAppInfo.isValid();
        WmLog.i(TAG, "whether app info is valid: " + valid);
        return valid ? Optional.of(wmAppInfo) : Optional.empty();
    }

    public String getAppId() {
        return manifestInfo != null ? manifestInfo.getAppId() : "";
    }

    public String getCodeFolder() {
        return manifestInfo != null ? manifestInfo.getCodeFolder() : null;
    }

    /**
     * With no manifest this returns Collections.emptyMap(), which is immutable, so callers must
     * not put entries into it. getExtendsOptions instead returns a new, writable HashMap.
     */
    public Map<String, WmCustomMessageType> getCustomAuthorizationMessage() {
        return manifestInfo != null ? manifestInfo.getCustomAuthorizationMessage() : Collections.emptyMap();
    }

    /**
     * Unlike most getters, this one falls back to null, as do getCodeFolder, getNavigationBar and
     * getUsingComponents, so callers must check for null.
     */
    public String[] getDomains() {
        return manifestInfo != null ? manifestInfo.getDomains() : null;
    }

    public Map<String, String> getExtendsOptions() {
        return manifestInfo != null ? manifestInfo.getExtendsOptions() : new HashMap<>();
    }

    public String getImageUrl() {
        return manifestInfo != null ? manifestInfo.getImageUrl() : "";
    }

    public String getIndexURL() {
        return manifestInfo != null ? manifestInfo.getIndexURL() : "";
    }

    public int getLatestVersionCode() {
        return manifestInfo != null ? manifestInfo.getLatestVersionCode() : 0;
    }

    public String getMainUrl() {
        return manifestInfo != null ? manifestInfo.getMainUrl() : "";
    }

    public WmManifestInfo getManifestInfo() {
        return manifestInfo;
    }

    public int getMinRuntimeVersion() {
        return manifestInfo != null ? manifestInfo.getMinRuntimeVersion() : 0;
    }

    public String getMinSdkVersionName() {
        return manifestInfo != null ? manifestInfo.getMinSdkVersionName() : "";
    }

    public String getNameEn() {
        return manifestInfo != null ? manifestInfo.getNameEn() : "";
    }

    public String getNameZh() {
        return manifestInfo != null ? manifestInfo.getNameZh() : "";
    }

    // 导航栏
    public int getNavigation() {
        // A missing manifest or an empty navigation value both give NAVIGATION_NORMAL.
        if (manifestInfo == null) {
            return NAVIGATION_NORMAL;
        }
        String navigation = manifestInfo.getNavigation();
        if (TextUtils.isEmpty(navigation)) {
            return NAVIGATION_NORMAL;
        }
        // Locale.ROOT makes the lowercasing the same on every device locale, so "NONE" or "Auto"
        // still match the constants.
        String nav = navigation.toLowerCase(Locale.ROOT);


        // For example, "Auto" lowercases to "auto" and gives NAVIGATION_NONE (2).
        if (TextUtils.equals(nav, NONE) || TextUtils.equals(nav, AUTO)) {
            // content部分占据整个wema页面
            return NAVIGATION_NONE;
        }

        // "transparent" and "landscape" both give NAVIGATION_TRANSPARENT (1).
        if (TextUtils.equals(nav, TRANSPARENT) || TextUtils.equals(nav, LANDSCAPE)) {
            // content部分占据整个wema页面
            return NAVIGATION_TRANSPARENT;
        }

        // Any other non-empty value, such as "default" or "custom", falls through to
        // NAVIGATION_NORMAL (0).
        return NAVIGATION_NORMAL;
    }

    public NavigationBar getNavigationBar() {
        return manifestInfo != null ? manifestInfo.getNavigationBar() : null;
    }

    public Map<String, String> getUsingComponents() {
        return manifestInfo != null ? manifestInfo.getUsingComponents() : null;
    }

    /**
     * wecode应用code版本号，int型
     */
    public int getVersionCode() {
        return manifestInfo != null ? manifestInfo.getVersionCode() : 0;
    }

    /**
     * wecode应用code版本名，string型
     */
    public String getVersionName() {
        return manifestInfo != null ? manifestInfo.getVersionName() : "";
    }

    public String getWecodeType() {
        return manifestInfo != null ? manifestInfo.getWecodeType() : "";
    }

    /**
     * Never null here; with no manifest it returns "".
     */
    @NonNull
    public String getWmIdOrWmPath() {
        return manifestInfo != null ? manifestInfo.getWmIdOrWmPath() : "";
    }

    public boolean isKeepLoading() {
        return manifestInfo != null ? manifestInfo.isKeepLoading() : false;
    }

    /**
     * 用来获取web容器针对音视频默认手势触发播放的设置，默认是需要
     *
     * @return 是否要手势触发播放，默认true
     */
    public boolean isMediaPlayGestureAccess() {
        return manifestInfo != null ? manifestInfo.isMediaPlayGestureAccess() : true;
    }

    public boolean isMiniProgram() {
        return manifestInfo != null ? manifestInfo.isMiniProgram() : false;
    }

    /**
     * load calls this once. None of the setters below touches the app id, so they cannot change
     * the result.
     */
    public boolean isValid() {
        if (manifestInfo != null) {
            return !TextUtils.isEmpty(manifestInfo.getAppId());
        }
        WmLog.d(TAG, "manifest info is null");
        return false;
    }

    /**
     * Writes into the same WmManifestInfo object that getManifestInfo returns, so anyone holding
     * that object sees the change. It does nothing silently when no manifest was loaded.
     */
    public void setCodeFolder(String folder) {
        if (manifestInfo != null) {
            manifestInfo.setCodeFolder(folder);
        }
    }

    public void setDomains(String[] domains) {
        if (manifestInfo != null) {
            manifestInfo.setDomains(domains);
        }
    }

    public void setNameEn(String nameEn) {
        if (manifestInfo != null) {
            manifestInfo.setNameEn(nameEn);
        }
    }

    public void setNameZh(String nameZh) {
        if (manifestInfo != null) {
            manifestInfo.setNameZh(nameZh);
        }
    }

    public void setWmIdOrWmPath(@NonNull String wmIdOrWmPath) {
        if (manifestInfo != null) {
            manifestInfo.setWmIdOrWmPath(wmIdOrWmPath);
        }
    }

    /**
     * navigationBarText starts as "" and navigationStyle as NAV_DEFAULT. The four colour fields
     * have no default and can be null, so callers must handle a missing colour.
     */
    @Keep
    public static class NavigationBar {
        private String navigationBarText = "";
        private String navigationStyle = NAV_DEFAULT;
        private String menuButtonColor;
        private String menuButtonBgColor;
        private String navigationBarBgColor;
        private String navigationBarTextColor;

        public String getMenuButtonBgColor() {
            return menuButtonBgColor;
        }

        public String getMenuButtonColor() {
            return menuButtonColor;
        }

        public String getNavigationBarBgColor() {
            return navigationBarBgColor;
        }

        public String getNavigationBarText() {
            return navigationBarText;
        }

        public String getNavigationBarTextColor() {
            return navigationBarTextColor;
        }

        public String getNavigationStyle() {
            return navigationStyle;
        }
    }
}
