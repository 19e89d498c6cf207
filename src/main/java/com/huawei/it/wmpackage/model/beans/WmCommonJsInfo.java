/*
 * Describes one version of the common JS package, stored as a Room table row keyed by the pair of
 * version name and version code. Because of that key, the same name with two different codes gives
 * two separate rows. Fields are read and written through plain accessors, and isExist checks the
 * file system and bundled assets for the package content.
 */
package com.huawei.it.wmpackage.model.beans;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.annotations.SerializedName;
import com.huawei.it.wmcore.manager.WmPathManager;
import com.huawei.it.wmpackage.utils.WmPkgFileUtil;

/**
 * Keep stops code shrinking from removing or renaming this class, which Room and Gson reach by
 * name and reflection.
 */
@Keep
/*
 * primaryKeys为 versionName 和 versionCode。
 */
@Entity(tableName = "WmCommonJsInfo", primaryKeys = {"versionName", "versionCode"})
public class WmCommonJsInfo {
    // The JSON key is "package", a reserved word in Java, so the field carries another name and
    // the annotation maps it back.
    @SerializedName("package")
    private String packageX;

    @NonNull
    private int versionCode;

    private String installPath;

    private String indexURL;

    private String minSdkVersionName;

    private String packageAlias;

    @NonNull
    private String versionName;

    private String appId;

    public String getAppId() {
        return appId;
    }

    public String getIndexURL() {
        return indexURL;
    }

    public String getInstallPath() {
        return installPath;
    }

    public String getMinSdkVersionName() {
        return minSdkVersionName;
    }

    public String getPackageAlias() {
        return packageAlias;
    }

    public String getPackageX() {
        return packageX;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    // True when either the shared common JS directory exists or installPath names an existing
    // asset; the directory test ignores installPath, so once that directory exists every row
    // reports true.
    public boolean isExist() {
        return WmPathManager.getCommonJsFilesDir().exists()
                || WmPkgFileUtil.isAssetsExist(installPath);
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setIndexURL(String indexURL) {
        this.indexURL = indexURL;
    }

    public void setInstallPath(String installPath) {
        this.installPath = installPath;
    }

    public void setMinSdkVersionName(String minSdkVersionName) {
        this.minSdkVersionName = minSdkVersionName;
    }

    public void setPackageAlias(String packageAlias) {
        this.packageAlias = packageAlias;
    }

    public void setPackageX(String packageX) {
        this.packageX = packageX;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
