/*
 * Base for manifest beans that supplies fields shared across subclasses, with defaults and plain
 * getters, plus setters for code folder, domains and both names. Every field carries Room's
 * @Ignore, so an entity subclass such as WmPluginJsonInfo gets no columns for them and their
 * values are not saved to or loaded from its table.
 */
package com.huawei.it.wmcore.beans.manifest;

import androidx.annotation.Keep;
import androidx.room.Ignore;

import com.huawei.it.wmcore.beans.WmCustomMessageType;

import java.util.Map;

@Keep
public abstract class WmPlatformInjectedInfo extends WmManifestInfo{
    @Ignore
    private static final String NONE = "none";

    /**
     * Defaults: a mini program, not kept loading, navigation set to none and media play gestures
     * allowed, until something overwrites them.
     */
    @Ignore
    private boolean isMiniProgram = true;

    @Ignore
    private boolean keepLoading = false;

    @Ignore
    private String codeFolder;

    @Ignore
    private String navigation = NONE;

    @Ignore
    private boolean mediaPlayGestureAccess = true;

    /**
     * mainUrl, the version codes, imageUrl and minRuntimeVersion start at null or zero, and this
     * class declares no setter for them.
     */
    @Ignore
    private String mainUrl;

    @Ignore
    private int versionCode;

    @Ignore
    private String nameZh;

    @Ignore
    private String nameEn;

    @Ignore
    private int latestVersionCode;

    @Ignore
    private String imageUrl;

    @Ignore
    private String[] domains;

    @Ignore
    private int minRuntimeVersion;

    /**
     * Has no setter here and starts null, so callers of the getter must handle null.
     */
    @Ignore
    private Map<String ,WmCustomMessageType> customAuthorizationMessage = null;

    @Override
    @Ignore
    public String getCodeFolder() {
        return codeFolder;
    }

    @Override
    @Ignore
    public Map<String, WmCustomMessageType> getCustomAuthorizationMessage() {
        return customAuthorizationMessage;
    }

    @Override
    @Ignore
    public String[] getDomains() {
        return domains;
    }

    @Override
    @Ignore
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    @Ignore
    public int getLatestVersionCode() {
        return latestVersionCode;
    }

    @Override
    @Ignore
    public String getMainUrl() {
        return mainUrl;
    }

    @Override
    @Ignore
    public int getMinRuntimeVersion() {
        return minRuntimeVersion;
    }

    @Override
    @Ignore
    public String getNameEn() {
        return nameEn;
    }

    @Override
    @Ignore
    public String getNameZh() {
        return nameZh;
    }

    @Override
    @Ignore
    public String getNavigation() {
        return navigation;
    }

    @Override
    @Ignore
    public int getVersionCode() {
        return versionCode;
    }

    @Override
    @Ignore
    public boolean isKeepLoading() {
        return keepLoading;
    }

    @Override
    @Ignore
    public boolean isMediaPlayGestureAccess() {
        return mediaPlayGestureAccess;
    }

    @Override
    @Ignore
    public boolean isMiniProgram() {
        return isMiniProgram;
    }

    @Override
    @Ignore
    public void setCodeFolder(String codeFolder) {
        this.codeFolder = codeFolder;
    }

    @Override
    @Ignore
    public void setDomains(String[] domain) {
        // The caller's array is kept by reference, so later changes to it show through getDomains.
        this.domains = domain;
    }

    @Override
    @Ignore
    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    @Override
    @Ignore
    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

}
