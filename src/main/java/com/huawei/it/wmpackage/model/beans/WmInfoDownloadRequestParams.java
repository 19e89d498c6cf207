/*
 * Carries what the download and install step needs: where to fetch the package, which app and
 * target version it is, where to install it, and which version is installed now. In the update
 * strategy it is produced from a check result and then given the current version code and name
 * before being passed to the downloader.
 */
package com.huawei.it.wmpackage.model.beans;

import java.io.File;

public class WmInfoDownloadRequestParams {
    private String downUrl;
    private String appId;
    private int downloadVerCode;
    private String downloadVerName;
    /**
     * The cur fields describe the installed version and the download fields describe the target;
     * int codes read 0 until set.
     */
    private int curVerCode;
    private String curVerName;
    private File installPath;

    public String getAppId() {
        return appId;
    }

    public int getCurVerCode() {
        return curVerCode;
    }

    public String getCurVerName() {
        return curVerName;
    }

    public String getDownUrl() {
        return downUrl;
    }

    public int getDownloadVerCode() {
        return downloadVerCode;
    }

    public String getDownloadVerName() {
        return downloadVerName;
    }

    public File getInstallPath() {
        return installPath;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCurVerCode(int curVerCode) {
        this.curVerCode = curVerCode;
    }

    public void setCurVerName(String curVerName) {
        this.curVerName = curVerName;
    }

    public void setDownUrl(String downUrl) {
        this.downUrl = downUrl;
    }

    public void setDownloadVerCode(int downloadVerCode) {
        this.downloadVerCode = downloadVerCode;
    }

    public void setDownloadVerName(String downloadVerName) {
        this.downloadVerName = downloadVerName;
    }

    public void setInstallPath(File installPath) {
        this.installPath = installPath;
    }
}
