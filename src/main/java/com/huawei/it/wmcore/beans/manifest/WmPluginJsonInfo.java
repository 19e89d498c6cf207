/*
 * Room entity for the WeCodePluginJsonInfo table, one row per plugin keyed by wmIdOrWmPath. Its
 * own fields become columns, with the extends-options map and the navigation bar stored as JSON
 * text by WmPluginJsonConverters, while fields inherited from WmPlatformInjectedInfo and the
 * using-components map are ignored by Room and so hold their defaults after a load.
 */
package com.huawei.it.wmcore.beans.manifest;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.huawei.it.wmcore.beans.WmAppInfo;
import com.huawei.it.wmcore.beans.db.WmPluginJsonConverters;

import java.util.Map;

@Keep
@Entity(tableName = "WeCodePluginJsonInfo")
@TypeConverters({WmPluginJsonConverters.class})
public class WmPluginJsonInfo extends WmPlatformInjectedInfo {
    // Must be non-null; Room uses it as the sole key, so two plugins with the same value map to
    // the same row.
    @PrimaryKey
    @NonNull
    private String wmIdOrWmPath;

    private String minSdkVersionName;

    private String wecodeType;

    // Not persisted and with no setter here, so objects read back from the table have it null.
    @Ignore
    private Map<String,String> usingComponents;

    // A null map is written as an empty string by the converter, not as SQL NULL.
    private Map<String,String> extendsOptions;

    private WmAppInfo.NavigationBar navigationBar;

    private String versionName;

    private String indexURL;

    private String appId;

    @Override
    public String getAppId() {
        return appId;
    }

    @Override
    public Map<String, String> getExtendsOptions() {
        return extendsOptions;
    }

    @Override
    public String getIndexURL() {
        return indexURL;
    }

    @Override
    public String getMinSdkVersionName() {
        return minSdkVersionName;
    }

    @Override
    public WmAppInfo.NavigationBar getNavigationBar() {
        return navigationBar;
    }

    @Override
    @Ignore
    public Map<String, String> getUsingComponents() {
        return usingComponents;
    }

    @Override
    public String getVersionName() {
        return versionName;
    }

    @Override
    public String getWecodeType() {
        return wecodeType;
    }

    @NonNull
    @Override
    public String getWmIdOrWmPath() {
        return wmIdOrWmPath;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setExtendsOptions(Map<String, String> extendsOptions) {
        this.extendsOptions = extendsOptions;
    }

    public void setIndexURL(String indexURL) {
        this.indexURL = indexURL;
    }

    public void setMinSdkVersionName(String minSdkVersionName) {
        this.minSdkVersionName = minSdkVersionName;
    }

    public void setNavigationBar(WmAppInfo.NavigationBar navigationBar) {
        this.navigationBar = navigationBar;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setWecodeType(String wecodeType) {
        this.wecodeType = wecodeType;
    }

    @Override
    public void setWmIdOrWmPath(@NonNull String wmIdOrWmPath) {
        this.wmIdOrWmPath = wmIdOrWmPath;
    }

}
