/*
 * Abstract read contract for an app manifest, covering names, version numbers, URLs, domains,
 * navigation and component maps. WmPlatformInjectedInfo fills the shared fields and defaults, and
 * WmPluginJsonInfo and WmProjectJsonInfo each map their own stored fields onto these getters.
 */
package com.huawei.it.wmcore.beans.manifest;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.WmCustomMessageType;

import java.util.Map;

@Keep
public abstract class WmManifestInfo {

    public abstract String getVersionName();

    public abstract int getVersionCode();

    public abstract String getNameZh();

    public abstract String getNameEn();

    public abstract String getWecodeType();

    public abstract int getMinRuntimeVersion();

    public abstract String getAppId();

    /**
     * Doubles as the Room primary key in WmPluginJsonInfo, while WmProjectJsonInfo answers with
     * wmAppId.
     */
    public abstract String getWmIdOrWmPath();

    public abstract String getMinSdkVersionName();

    public abstract Map<String,String> getExtendsOptions();

    public abstract String getIndexURL();

    public abstract String[] getDomains();

    public abstract String getMainUrl();

    public abstract int getLatestVersionCode();

    public abstract String getImageUrl();

    public abstract String getNavigation();

    public abstract WmAppInfo.NavigationBar getNavigationBar();

    public abstract boolean isMiniProgram();

    public abstract boolean isKeepLoading();

    public abstract String getCodeFolder();

    public abstract boolean isMediaPlayGestureAccess();

    public abstract Map<String,String> getUsingComponents();

    /**
     * Only five setters are declared, so code holding this type can change domains, names, code
     * folder and id but nothing else.
     */
    public abstract void setDomains(String[] domain);

    public abstract void setNameEn(String nameEn);

    public abstract void setNameZh(String nameZh);

    public abstract void setCodeFolder(String codeFolder);

    public abstract void setWmIdOrWmPath(String wmIdOrWmPath);

    public abstract Map<String, WmCustomMessageType> getCustomAuthorizationMessage();

}
